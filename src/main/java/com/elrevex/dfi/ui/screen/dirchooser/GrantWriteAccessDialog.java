/*
 * Shows a write-access prompt built from the dialog_write_grant_access layout, with a confirm
 * button and a cancel button. The constructor loads the layout, then wires both buttons to
 * onClick. A click maps the button id to a DismissType, reports it to the optional listener, then
 * closes the dialog. setCancelText also makes the cancel button and separator visible and changes
 * the confirm button's background.
 */
package com.elrevex.dfi.ui.screen.dirchooser;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.dialog.BaseDialog;

public class GrantWriteAccessDialog extends BaseDialog implements View.OnClickListener{



    private Button mConfirm;
    private Button mCancel;



    /**
     * onClick only ever reports CONFIRM or CANCEL, never NONE.
     */
    public enum DismissType {
        NONE,
        CONFIRM,
        CANCEL
    }

    private View mSep;

    public interface OnDialogDismissListener {
        void onDissmis(DismissType dismissType);
    }

    private OnDialogDismissListener mDialogDismissListener;

    public GrantWriteAccessDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_write_grant_access);
        initViews();
    }
    /**
     * The listener hears the result before dismiss() runs. With no listener set, the dialog simply
     * closes.
     */
    private void dismissDialog(DismissType dismissType) {
        if (mDialogDismissListener != null) {
            mDialogDismissListener.onDissmis(dismissType);
        }
        dismiss();
    }
    /**
     * Runs after setContentView, because the buttons and separator are looked up in that layout.
     */
    private void initViews() {
        mConfirm = (Button) findViewByIdAndCast(R.id.dialog_alert_btn_confirm);
        mCancel = (Button) findViewByIdAndCast(R.id.dialog_alert_btn_cancel);
        mSep = findViewByIdAndCast(R.id.dialog_alert_sep);
        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_alert_btn_confirm:
                dismissDialog(DismissType.CONFIRM);
                break;

            case R.id.dialog_alert_btn_cancel:
                dismissDialog(DismissType.CANCEL);
                break;

        }
    }

    /**
     * Besides the cancel text, this switches confirm to the right-panel background and shows the
     * cancel button and separator.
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

    public void setDialogDismissListener(OnDialogDismissListener dismissListener) {
        mDialogDismissListener = dismissListener;
    }
}
