/*
 * Shows a progress layout whose message text callers set by resource id or by string.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.elrevex.dfi.R;

public class AppProgressDialog extends BaseDialog {


    public AppProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_progress);
        initView();
    }

    private TextView mTitle;
    private TextView mText;

    private void initView() {
        mTitle = (TextView) findViewById(R.id.dialog_progress_title);
        mText = (TextView) findViewById(R.id.dialog_progress_text);
    }

    public void setText(int resId) {
        mText.setText(resId);
    }

    /**
     * Disables both back-press cancel and outside-touch cancel before showing, so the caller must
     * dismiss it in code.
     */
    public void showNotCancelable(){
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
    }

    public void setText(String text) {
        mText.setText(text);
    }

}
