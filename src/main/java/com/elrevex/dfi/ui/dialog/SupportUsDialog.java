/*
 * Shows a support message dialog whose single button closes it. The class is its own click
 * listener and dismisses only when the clicked view has that button's id.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.elrevex.dfi.R;

public class SupportUsDialog extends BaseDialog implements View.OnClickListener {

    private Button mButton;


    public SupportUsDialog(@NonNull Context context) {
        super(context);

        setContentView(R.layout.dialog_support_us);

        initView();
    }

    private void initView() {
        // The constructor sets the content view first because this lookup searches that layout.
        mButton = (Button) findViewById(R.id.dialog_support_us_btn);
        mButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_support_us_btn) {
            dismiss();
        }
    }
}
