/*
 * Shows a title, message and confirm button, with an optional cancel button, and reports which
 * button closed it. Both buttons go through onClick to dismissDialog, which calls the optional
 * listener with CONFIRM or CANCEL and then dismisses.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrevex.dfi.R;

public class AppAlertDialog extends BaseDialog implements View.OnClickListener{

    public interface OnDialogDismissListener{
        void onDissmis(DismissType type);
    }

    public AppAlertDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_alert);
        initViews();
    }

    public enum DismissType {

        NONE,
        CONFIRM,
        CANCEL,


    }

    private OnDialogDismissListener mDialogDismissListener;

    private TextView mTitle;
    private TextView mText;
    private Button mConfirm;
    private Button mCancel;
    private View mSep;

    /**
     * The listener runs before dismiss, so it sees the dialog still open; NONE is never passed
     * from this class.
     */
    private void dismissDialog(DismissType type) {

        if (mDialogDismissListener != null) {
            mDialogDismissListener.onDissmis(type);
        }
        dismiss();

    }

    private void initViews() {

        mTitle = findViewByIdAndCast(R.id.dialog_alert_title);
        mText = findViewByIdAndCast(R.id.dialog_alert_text);
        mConfirm = findViewByIdAndCast(R.id.dialog_alert_btn_confirm);
        mCancel = findViewByIdAndCast(R.id.dialog_alert_btn_cancel);
        mSep = findViewByIdAndCast(R.id.dialog_alert_sep);

        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.dialog_alert_btn_cancel:
                dismissDialog(DismissType.CANCEL);
                break;

            case R.id.dialog_alert_btn_confirm:
                dismissDialog(DismissType.CONFIRM);
                break;


        }

    }

    /**
     * The cancel button and separator become visible only through this call, which also gives
     * confirm the right-panel background drawable.
     */
    public void setCancelText(int resId) {
        mConfirm.setBackgroundResource(R.drawable.btn_pannel_right_bg);
        mCancel.setVisibility(View.VISIBLE);
        mSep.setVisibility(View.VISIBLE);
        mCancel.setText(resId);
    }

    public void setConfirmText(int resId) {
        mConfirm.setText(resId);
    }

    public void setDialogDismissListener(OnDialogDismissListener listener) {
        mDialogDismissListener = listener;
    }

    public void setText(int resId) {
        mText.setText(resId);
    }

    /**
     * Overrides Dialog.setTitle so the text lands in the layout's title view rather than the
     * window title.
     */
    @Override
    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

}
