/*
 * Help video player that picks one of four fixed URLs by index and plays it in a VideoView with a
 * MediaController. Callers use start, which stores the index both in the static mType and in the
 * video_type extra. onCreate reads the extra first and falls back to mType. The loading view stays
 * visible until the VideoView reports the media is prepared.
 */
package com.elrevex.dfi.ui.screen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.util.net.ServerSetting;
import com.elrevex.dfi.ui.widget.AppToolbar;
import com.talrotra.activity.IronActivity;

public class VideoPlayerActivity extends IronActivity implements AppToolbar.OnMenuClickListener {

    private VideoView mVideoView;
    private View mLoading;
    /**
     * The index passed to start selects an entry, 0 through 3. Each URL goes through
     * ServerSetting.rewrite before it is played.
     */
    private String[] urls = {"http://videos.example/storage/login_instagram.mp4",
                             "http://videos.example/storage/forget_pass_1.mp4",
                             "http://videos.example/storage/forget_pass_2.mp4",
                             "http://videos.example/storage/download_file.mp4",
                             };

    /**
     * Static copy of the last requested index; it is the default when the intent has no video_type
     * extra.
     */
    public static int mType = 0;

    @Override
    public void OnMenuClicked() {
        finish();
    }

    public static void start(Context context, int _type){
        mType = _type;
        context.startActivity(new Intent(context, VideoPlayerActivity.class).putExtra("video_type", _type));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Example: start(ctx, 2) puts 2 in the extra, so mType becomes 2 and the third URL plays.
        mType = getIntent().getIntExtra("video_type", mType);
        setupActionbar();

        mVideoView = (VideoView) findViewById(R.id.video_view);
        mLoading = findViewById(R.id.video_loading);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(mVideoView);
        mVideoView.setMediaController(mediaController);

        // An out-of-range index such as -1 or 4 falls back to the first URL instead of throwing
        // ArrayIndexOutOfBoundsException.
        if(mType >= 0 && mType < urls.length) {
            mVideoView.setVideoPath(ServerSetting.rewrite(urls[mType]));
        }else{
            mVideoView.setVideoPath(ServerSetting.rewrite(urls[0]));
        }
        mVideoView.requestFocus();
        // The spinner hides once the media is prepared. start is called right away, and VideoView
        // begins playback when preparation completes.
        mVideoView.setOnPreparedListener(mp -> mLoading.setVisibility(View.GONE));
        mVideoView.start();
    }

    private void setupActionbar() {
        AppToolbar mAppToolbar = (AppToolbar) findViewByIdAndCast(R.id.actionbar);
        mAppToolbar.setMenuClickListener(this);
        mAppToolbar.setTitle(R.string.text_dialog_help_title);
    }


}
