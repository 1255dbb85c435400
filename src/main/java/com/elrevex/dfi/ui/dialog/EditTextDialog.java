/*
 * Shows an editable text field prefilled with a given string, plus confirm and cancel buttons.
 * Either button passes through dismissDialog, which hands the listener the dismiss type and the
 * field's current text, then closes the dialog.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elrevex.dfi.R;

public class EditTextDialog extends BaseDialog implements View.OnClickListener{

    public interface OnDialogDismissListener{
        void onDissmis(DismissType type, String newEntry);
    }

    public EditTextDialog(Context context, String current) {
        super(context);
        setContentView(R.layout.dialog_edit_text);
        initViews();

        // Must follow initViews, which finds the EditText that populateView writes to.
        populateView(current);
    }

    /**
     * NONE is declared but never produced by this class's clicks.
     */
    public enum DismissType {

        NONE,
        CONFIRM,
        CANCEL,


    }

    private OnDialogDismissListener mDialogDismissListener;

    private EditText mEditText;
    private Button mConfirm;
    private Button mCancel;

    /**
     * The text is sent for CANCEL too, so a listener must check the type before using the entry;
     * with no listener the dialog simply closes.
     */
    private void dismissDialog(DismissType type) {

        if (mDialogDismissListener != null) {
            mDialogDismissListener.onDissmis(type,mEditText.getText().toString());
        }
        dismiss();

    }

    private void initViews() {

        mEditText= findViewByIdAndCast(R.id.dialog_edit_text_text);
        mConfirm = findViewByIdAndCast(R.id.dialog_edit_text_btn_confirm);
        mCancel = findViewByIdAndCast(R.id.dialog_edit_text_btn_cancel);

        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);

    }

    private void populateView(String string){
        mEditText.setText(string);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.dialog_edit_text_btn_confirm:
                dismissDialog(DismissType.CONFIRM);
                break;

            case R.id.dialog_edit_text_btn_cancel:
                dismissDialog(DismissType.CANCEL);
                break;

        }

    }

    public void setDialogDismissListener(OnDialogDismissListener listener) {
        mDialogDismissListener = listener;
    }

}
