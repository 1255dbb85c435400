/*
 * Shows a dialog listing four video help entries: Instagram login, two password-reset steps and
 * file download. Each row gets its own click listener class, VideoPlayer0ClickListener to
 * VideoPlayer3ClickListener, built with the dialog's context. All view lookup and wiring happens
 * in the constructor, right after the layout is set.
 */
package com.elrevex.dfi.ui.dialog;

import app.ui.listener.dialog.VideoPlayer0ClickListener;
import app.ui.listener.dialog.VideoPlayer1ClickListener;
import app.ui.listener.dialog.VideoPlayer2ClickListener;
import app.ui.listener.dialog.VideoPlayer3ClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elrevex.dfi.R;

public class VideoHelpDialog extends BaseDialog {


    public static final int DEFAULT_VALUE = 0x0;

    private View mHelpLogin;

    private View mHelpForgetPass1;

    private View mHelpForgetPass2;

    private View mHelpDownload;


    public VideoHelpDialog(@NonNull Context context) {
        super(context);

        setContentView(R.layout.dialog_video_help);

        mHelpLogin = findViewById(R.id.layout_media_help_login_instagram);
        mHelpForgetPass1 = findViewById(R.id.layout_media_help_reset_password_1);
        mHelpForgetPass2 = findViewById(R.id.layout_media_help_reset_password_2);
        mHelpDownload = findViewById(R.id.layout_media_help_download_file);

        // The rows are paired with listeners in order, login with 0 through download with 3. Each
        // listener receives the constructor's context argument.
        mHelpLogin.setOnClickListener(new VideoPlayer0ClickListener(context));
        mHelpForgetPass1.setOnClickListener(new VideoPlayer1ClickListener(context));
        mHelpForgetPass2.setOnClickListener(new VideoPlayer2ClickListener(context));
        mHelpDownload.setOnClickListener(new VideoPlayer3ClickListener(context));
    }
}
