/*
 * Offers two actions, continue and log out, whose clicks go to InstagramOpenClickListener and
 * LogoutClickListener; each listener is handed this dialog when created.
 */
package com.elrevex.dfi.ui.dialog;

import app.ui.listener.dialog.InstagramOpenClickListener;
import app.ui.listener.dialog.LogoutClickListener;

import android.content.Context;
import android.widget.Button;

import com.elrevex.dfi.R;

public class CheckpointDialog extends BaseDialog {

    private Button mButton;
    private Button mLogoutButton;

    public CheckpointDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_checkpoint);

        initViews();
    }

    private void initViews(){

        // These lookups rely on setContentView having already run in the constructor.
        mButton = findViewByIdAndCast(R.id.dialog_checkpoint_continue);
        mButton.setOnClickListener(new InstagramOpenClickListener(this));

        mLogoutButton = findViewByIdAndCast(R.id.dialog_checkpoint_logout);
        mLogoutButton.setOnClickListener(new LogoutClickListener(this));

    }

}
