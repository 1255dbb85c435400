/*
 * Wraps the story reel media preview layout, whose FrameLayout root must contain one required
 * ImageView. inflate builds the layout and hands its root to bind, which either returns both
 * references or throws, naming the missing image ID.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;

public final class ActivityStoryReelMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activityStoryReelMediaImg;

  private ActivityStoryReelMediaPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activityStoryReelMediaImg) {
    this.rootView = rootView;
    this.activityStoryReelMediaImg = activityStoryReelMediaImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryReelMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryReelMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the FrameLayout root that bind
    // casts; attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_story_reel_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryReelMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_story_reel_media_img;
      ImageView activityStoryReelMediaImg = rootView.findViewById(id);
      if (activityStoryReelMediaImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ActivityStoryReelMediaPreviewBinding((FrameLayout) rootView, activityStoryReelMediaImg);
    }
    // id can only be R.id.activity_story_reel_media_img here, because the block makes a single
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
