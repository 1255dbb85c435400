/*
 * Lists seven help topics and opens TutorialActivity with the index that topic maps to; the dialog
 * itself stays open after a pick. The four help-way entries use indexes 0 to 3, the story entry 4,
 * the login entry 5 and the forgotten-password entry 6.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.view.View;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.screen.help.interactive.TutorialActivity;

public class HelpSelectDialog extends BaseDialog {

    public HelpSelectDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_help_select);
        initView();
    }

    private View mHelpWay0;
    private View mHelpWay1;
    private View mHelpWay2;
    private View mHelpWay3;
    private View mHelpStory;
    private View mHelpLogin;
    private View mHelpForgetPass;

    /**
     * These lookups rely on setContentView having run in the constructor.
     */
    private void initView() {
        mHelpWay0 = findViewByIdAndCast(R.id.dialog_help_select_help_way_0);
        mHelpWay1 = findViewByIdAndCast(R.id.dialog_help_select_help_way_1);
        mHelpWay2 = findViewByIdAndCast(R.id.dialog_help_select_help_way_2);
        mHelpWay3 = findViewByIdAndCast(R.id.dialog_help_select_help_way_3);
        mHelpStory = findViewByIdAndCast(R.id.dialog_help_select_help_story);
        mHelpLogin = findViewByIdAndCast(R.id.dialog_help_select_login_instagram);
        mHelpForgetPass = findViewByIdAndCast(R.id.dialog_help_select_forget_pass);

        // Each listener passes a fixed index, so reordering entries or adding a tutorial means
        // keeping these numbers in step with what ShowTutorial expects for each index.
        mHelpWay0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TutorialActivity.ShowTutorial(mContext,0);
                return;
            }
        });

        mHelpWay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TutorialActivity.ShowTutorial(mContext,1);
                return;
            }
        });

        mHelpWay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TutorialActivity.ShowTutorial(mContext,2);
                return;
            }
        });

        mHelpWay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TutorialActivity.ShowTutorial(mContext,3);
                return;
            }
        });

        // Story help takes index 4, the first index after the help-way range 0 to 3.
        mHelpStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TutorialActivity.ShowTutorial(mContext,4);
                return;
            }
        });

        mHelpLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TutorialActivity.ShowTutorial(mContext,5);
                return;
            }
        });

        // The last entry, index 6, is the highest index any entry here sends.
        mHelpForgetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TutorialActivity.ShowTutorial(mContext,6);
                return;
            }
        });
    }

}
