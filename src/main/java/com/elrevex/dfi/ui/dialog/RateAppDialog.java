/*
 * Shows a single button that hands off to IronMarketUtil.startRateApp with the dialog's context;
 * the dialog is not dismissed afterwards.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.elrevex.dfi.R;
import com.talrotra.util.IronMarketUtil;

public class RateAppDialog extends BaseDialog implements View.OnClickListener{

    private Button mButton;

    public RateAppDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_rate_app);
        initView();
    }

    private void initView() {
        mButton = (Button) findViewById(R.id.dialog_rate_app_btn);
        mButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the rate button is registered with this listener, so the switch has a single case.
        switch (v.getId()){
            case R.id.dialog_rate_app_btn:
                IronMarketUtil.startRateApp(mContext);
                break;
        }
    }
}
