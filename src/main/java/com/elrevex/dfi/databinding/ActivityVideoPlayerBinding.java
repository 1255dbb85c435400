/*
 * Gives typed access to the video player layout: a toolbar, a loading ProgressBar and a VideoView
 * under a LinearLayout root. Callers get an instance from inflate, which inflates the layout
 * resource, or from bind on an existing view. Both paths end in bind's ordered id lookups.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.widget.AppToolbar;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar actionbar;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar actionbar, @NonNull ProgressBar videoLoading,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.videoLoading = videoLoading;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Lookups run actionbar, video_loading, then video_view. findViewById searches the root and
    // all its descendants, so each view may sit at any depth in the tree.
    int id;
    missingId: {
      id = R.id.actionbar;
      AppToolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.video_loading;
      ProgressBar videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((LinearLayout) rootView, actionbar, videoLoading,
          videoView);
    }
    // getResourceName turns the numeric id of the first missing view into its readable name so the
    // exception identifies it. For example, if video_loading is absent, the message names
    // id/video_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
