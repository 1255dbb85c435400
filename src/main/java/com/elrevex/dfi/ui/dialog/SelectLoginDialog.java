/*
 * Shows a login-choice dialog whose five views are looked up once in initView, after the layout is
 * set, and each given its own click handler. Two rows open the sign-in screens AuthActivity and
 * AuthOldActivity through IronIntentUtil. Two help rows open TutorialActivity with tutorial
 * numbers 5 and 6. The cancel view dismisses the dialog. The handlers use the base class's
 * mContext, and only the cancel handler closes the dialog.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.screen.activity.AuthActivity;
import com.elrevex.dfi.ui.screen.activity.AuthOldActivity;
import com.elrevex.dfi.ui.screen.help.interactive.TutorialActivity;
import com.talrotra.util.IronIntentUtil;

public class SelectLoginDialog extends BaseDialog {

    private View mLoginWay1;

    private View mLoginWay2;

    private View mHelp;

    private View mHelpForget;

    private View mBtnCancel;


    public SelectLoginDialog(@NonNull Context context) {
        super(context);

        // initView looks its views up inside this layout, so the content view has to be set before
        // initView is called.
        setContentView(R.layout.dialog_select_login);

        initView();
    }

    private void initView() {
        mLoginWay1 = findViewByIdAndCast(R.id.dialog_select_login_way_1);
        mLoginWay2 = findViewByIdAndCast(R.id.dialog_select_login_way_2);
        mHelp = findViewByIdAndCast(R.id.dialog_select_login_help);
        mHelpForget = findViewByIdAndCast(R.id.dialog_select_login_help_forget);
        mBtnCancel = findViewByIdAndCast(R.id.dialog_select_login_btn_cancel);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mLoginWay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the sign-in screen leaves this dialog showing, because only the cancel
                // handler calls dismiss().
                IronIntentUtil.startActivity(mContext, AuthActivity.class);
            }
        });

        mLoginWay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IronIntentUtil.startActivity(mContext, AuthOldActivity.class);
            }
        });

        mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number passed to ShowTutorial picks which tutorial TutorialActivity shows;
                // the forgotten-password row below uses 6 instead of 5.
                TutorialActivity.ShowTutorial(mContext, 5);
            }
        });

        mHelpForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TutorialActivity.ShowTutorial(mContext, 6);
            }
        });
    }
}
