/*
 * Holds the views of the fragment_highlight_story_preview layout: two ImageViews, a ProgressBar
 * and a VideoView inside a RelativeLayout root. Either inflate overload builds the layout and
 * passes it to bind, and only bind performs the id lookups and constructs the binding. A child
 * missing from the tree ends bind with a NullPointerException naming that child's id, so every
 * field of a returned binding is non-null.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;

public final class FragmentHighlightStoryPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentHighlightStoryPreviewImage;

  @NonNull
  public final ImageView fragmentHighlightStoryPreviewPlay;

  @NonNull
  public final ProgressBar fragmentHighlightStoryPreviewProgress;

  /**
   * A platform VideoView; binding configures no video source or listeners.
   */
  @NonNull
  public final VideoView fragmentHighlightStoryPreviewVideo;

  /**
   * Private, so bind is the only path to an instance and its null checks always run first.
   */
  private FragmentHighlightStoryPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentHighlightStoryPreviewImage,
      @NonNull ImageView fragmentHighlightStoryPreviewPlay,
      @NonNull ProgressBar fragmentHighlightStoryPreviewProgress,
      @NonNull VideoView fragmentHighlightStoryPreviewVideo) {
    this.rootView = rootView;
    this.fragmentHighlightStoryPreviewImage = fragmentHighlightStoryPreviewImage;
    this.fragmentHighlightStoryPreviewPlay = fragmentHighlightStoryPreviewPlay;
    this.fragmentHighlightStoryPreviewProgress = fragmentHighlightStoryPreviewProgress;
    this.fragmentHighlightStoryPreviewVideo = fragmentHighlightStoryPreviewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent contribute layout parameters without adding
    // the view; the addView call below adds it only on request and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_highlight_story_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightStoryPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup assigns id and breaks; the assignment before every break keeps id
    // definitely assigned for the code after the block.
    missingId: {
      ImageView fragmentHighlightStoryPreviewImage = rootView.findViewById(R.id.fragment_highlight_story_preview_image);
      if (fragmentHighlightStoryPreviewImage == null) {
        id = R.id.fragment_highlight_story_preview_image;
        break missingId;
      }

      // Lookups run image, play, progress, video; once an earlier one fails, the later ones are
      // skipped.
      ImageView fragmentHighlightStoryPreviewPlay = rootView.findViewById(R.id.fragment_highlight_story_preview_play);
      if (fragmentHighlightStoryPreviewPlay == null) {
        id = R.id.fragment_highlight_story_preview_play;
        break missingId;
      }

      ProgressBar fragmentHighlightStoryPreviewProgress = rootView.findViewById(R.id.fragment_highlight_story_preview_progress);
      if (fragmentHighlightStoryPreviewProgress == null) {
        id = R.id.fragment_highlight_story_preview_progress;
        break missingId;
      }

      VideoView fragmentHighlightStoryPreviewVideo = rootView.findViewById(R.id.fragment_highlight_story_preview_video);
      if (fragmentHighlightStoryPreviewVideo == null) {
        id = R.id.fragment_highlight_story_preview_video;
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentHighlightStoryPreviewBinding((RelativeLayout) rootView,
          fragmentHighlightStoryPreviewImage, fragmentHighlightStoryPreviewPlay,
          fragmentHighlightStoryPreviewProgress, fragmentHighlightStoryPreviewVideo);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
