/*
 * Previews one story media item, which is supplied through setMediaData before onCreateView.
 * ShowData runs once there and draws nothing when no model is set. Type 1 items show the first
 * image candidate. Type 2 items show that image as a poster with a play button, and onPlayClick
 * streams the first video URL. The progress bar stays up until Picasso reports success or failure,
 * and again from pressing play until onPrepared fires. Hiding the page calls stopVideo, which
 * restores the poster state.
 */
package com.elrevex.dfi.ui.screen.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaModel;
import com.talrotra.fragment.IronFragment;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class HighlightStoryFragment extends IronFragment implements MediaPlayer.OnPreparedListener {

    /**
     * This is null until setMediaData is called, and a view created before then stays empty.
     */
    private InstaMediaModel mModel;
    public ImageView mImage, mPlay;
    public ImageView mBack;
    public VideoView mVideo;
    public ProgressBar mLoadingProgress;

    public HighlightStoryFragment() {
    }

    public static HighlightStoryFragment newInstance() {
        return new HighlightStoryFragment();
    }

    private void initView() {
        mImage = findViewByIdAndCast(R.id.fragment_highlight_story_preview_image);
        mPlay = findViewByIdAndCast(R.id.fragment_highlight_story_preview_play);
        mVideo = findViewByIdAndCast(R.id.fragment_highlight_story_preview_video);
        mLoadingProgress = findViewByIdAndCast(R.id.fragment_highlight_story_preview_progress);

        mPlay.setOnClickListener(this::onPlayClick);
        mVideo.setOnPreparedListener(this);
    }

    private void ShowData() {
        if (mModel == null) {
            return;
        }

        // These lines reset to a loading state first; the type 2 branch then shows the play button
        // and video view again.
        mPlay.setVisibility(View.GONE);
        mVideo.setVisibility(View.GONE);
        mLoadingProgress.setVisibility(View.VISIBLE);
        // Any media type other than 1 or 2 matches neither branch, so the progress bar stays
        // visible and no image is loaded.
        if (mModel.getMediaType() == 1/*GraphImage*/) {
            // Only the first candidate URL is loaded. Both callbacks hide the progress bar, so it
            // clears whether the load succeeds or fails.
            Picasso.get().load(mModel.getMediaImageV2().getCandidates().get(0).getUrl()).into(mImage, new Callback() {
                @Override
                public void onSuccess() {
                    mLoadingProgress.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    mLoadingProgress.setVisibility(View.GONE);
                }
            });
        } else if (mModel.getMediaType() == 2/*GraphVideo*/) {
            // Both views become visible right away, so the play button sits over the poster before
            // any playback.
            mPlay.setVisibility(View.VISIBLE);
            mVideo.setVisibility(View.VISIBLE);
            Picasso.get().load(mModel.getMediaImageV2().getCandidates().get(0).getUrl()).into(mImage, new Callback() {
                @Override
                public void onSuccess() {
                    mLoadingProgress.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    mLoadingProgress.setVisibility(View.GONE);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_highlight_story_preview);
        initView();
        ShowData();
        return getContentView();
    }

    public void onPlayClick(View view) {
        mPlay.setVisibility(View.GONE);
        // The views switch to the playing state before the type check, so for a type 1 item they
        // change but no video path is set.
        mVideo.setVisibility(View.VISIBLE);
        mLoadingProgress.setVisibility(View.VISIBLE);

        if (mModel.getMediaType() == 2/*GraphVideo*/) {
            // This plays the first entry of getVideoMedias, and onPrepared hides the progress bar
            // once the player is ready.
            mVideo.setVideoPath(mModel.getVideoMedias().get(0).getUrl());
            mVideo.start();
            mVideo.requestFocus();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mLoadingProgress.setVisibility(View.GONE);
    }

    public void setMediaData(InstaMediaModel model) {
        this.mModel = model;
    }

    // Stop video playback when fragment visibility hides
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (!visible) {
            stopVideo();
        }
    }

    public void stopVideo() {
        // The null check lets stopVideo run before onCreateView has bound the views, for example
        // when a visibility hint arrives first.
        if (mVideo != null) {
            mVideo.stopPlayback();
            mVideo.setVisibility(View.GONE);
            mImage.setVisibility(View.VISIBLE);
            // The play button comes back only for type 2 items, so a stopped video returns to its
            // poster-and-play state. A type 1 item keeps the button hidden.
            mPlay.setVisibility(mModel != null && mModel.getMediaType() == 2/*GraphVideo*/ ? View.VISIBLE : View.GONE);
        }
    }
}
