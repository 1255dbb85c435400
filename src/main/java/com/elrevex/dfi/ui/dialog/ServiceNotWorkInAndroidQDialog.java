/*
 * Shows a warning dialog with a help button and a continue button, both reported through a
 * ServiceDialogListener that is set after construction. A checkbox stores a don't-show-again
 * choice in AppSetting. Clicks that arrive before setServiceDialogListener is called are dropped.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.elrevex.dfi.R;
import com.elrevex.dfi.util.pref.AppSetting;

public class ServiceNotWorkInAndroidQDialog extends BaseDialog {

    private CheckBox mCheckBoxRemeber;

    private Button mButtonHelp;

    private Button mButtonCancel;

    private ServiceDialogListener mServiceDialogListener;

    public interface ServiceDialogListener {
        void onContinue();

        void showHelp();
    }


    public ServiceNotWorkInAndroidQDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_service_not_work_in_android_q);
        InitView();
    }

    private void InitView() {
        mCheckBoxRemeber = (CheckBox) findViewByIdAndCast(R.id.dialog_service_not_work_dont_show);
        // Each toggle is written to AppSetting at once, so ticking the box takes effect even if
        // the user never presses continue, and unticking it undoes the choice.
        mCheckBoxRemeber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSetting.setDontShowWarningAndroidQ(isChecked);
            }
        });

        mButtonHelp = (Button) findViewByIdAndCast(R.id.dialog_service_not_work_help);
        mButtonHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mServiceDialogListener != null)
                    mServiceDialogListener.showHelp();
            }
        });

        // The field named mButtonCancel holds the continue button. Neither button calls dismiss()
        // here, so closing the dialog is left to the listener.
        mButtonCancel = (Button) findViewByIdAndCast(R.id.dialog_service_not_work_continue);
        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mServiceDialogListener != null)
                    mServiceDialogListener.onContinue();
            }
        });
    }


    public void setServiceDialogListener(ServiceDialogListener mServiceDialogListener) {
        this.mServiceDialogListener = mServiceDialogListener;
    }
}
