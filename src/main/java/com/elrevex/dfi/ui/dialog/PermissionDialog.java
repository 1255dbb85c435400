/*
 * Asks the user to allow a permission and reports the outcome through OnDialogPermissionListener:
 * onAllow when allow is pressed, onDismiss when the dialog closes any other way. The dialog
 * registers itself as its own dismiss listener, and the allow flag lets that shared dismiss path
 * tell the two cases apart.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.elrevex.dfi.R;

public class PermissionDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener{

    public interface OnDialogPermissionListener{
        void onAllow();

        void onDismiss();
    }

    private OnDialogPermissionListener mOnAllowPermissionListener;

    public PermissionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_permisson);
        initViews();
    }

    private View mAllowButton;
    private View mCancel;

    private void initViews() {

        mAllowButton = findViewByIdAndCast(R.id.dialog_permission_btn_allow);
        mCancel = findViewByIdAndCast(R.id.dialog_permission_btn_cancel);

        mAllowButton.setOnClickListener(this);
        mCancel.setOnClickListener(this);

        setOnDismissListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.dialog_permission_btn_allow:
                if (mOnAllowPermissionListener != null) {
                    mOnAllowPermissionListener.onAllow();
                }
                // The flag is set before dismiss, because dismiss triggers onDismiss below, which
                // must already see that allow was pressed.
                mIsAllowClicked = Boolean.TRUE;
                dismiss();
                break;

            case R.id.dialog_permission_btn_cancel:
                dismiss();
                break;

        }

    }

    private Boolean mIsAllowClicked = Boolean.FALSE;
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every close, including cancel and back press; with no listener set nothing
        // happens.
        if (mOnAllowPermissionListener != null) {
            if (!mIsAllowClicked) {
                mOnAllowPermissionListener.onDismiss();
            }
        }
    }

    public void setOnAllowPermissionListener(OnDialogPermissionListener listener) {
        mOnAllowPermissionListener = listener;
    }

}
