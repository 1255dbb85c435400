/*
 * Holds direct references to the four required child views of the activity_preview layout, whose
 * root must be a RelativeLayout. inflate builds the tree with attachment deferred and hands its
 * root to bind. bind looks up each ID in order, stopping at the first missing one and throwing a
 * NullPointerException with its resource name.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.layout.ProgressLayout;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPreviewMediaData;

  @NonNull
  public final ProgressLayout activityPreviewMediaInfoDownloaderLayout;

  @NonNull
  public final ScrollView activityPreviewScrollviewPreview;

  @NonNull
  public final RelativeLayout activityPreviewUserData;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPreviewMediaData,
      @NonNull ProgressLayout activityPreviewMediaInfoDownloaderLayout,
      @NonNull ScrollView activityPreviewScrollviewPreview,
      @NonNull RelativeLayout activityPreviewUserData) {
    this.rootView = rootView;
    this.activityPreviewMediaData = activityPreviewMediaData;
    this.activityPreviewMediaInfoDownloaderLayout = activityPreviewMediaInfoDownloaderLayout;
    this.activityPreviewScrollviewPreview = activityPreviewScrollviewPreview;
    this.activityPreviewUserData = activityPreviewUserData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root rather than parent, which
    // is what bind needs; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // If all four lookups succeed, the root is cast to RelativeLayout; a root of another type
    // throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.activity_preview_media_data;
      RelativeLayout activityPreviewMediaData = rootView.findViewById(id);
      if (activityPreviewMediaData == null) {
        break missingId;
      }

      id = R.id.activity_preview_media_info_downloader_layout;
      ProgressLayout activityPreviewMediaInfoDownloaderLayout = rootView.findViewById(id);
      if (activityPreviewMediaInfoDownloaderLayout == null) {
        break missingId;
      }

      id = R.id.activity_preview_scrollview_preview;
      ScrollView activityPreviewScrollviewPreview = rootView.findViewById(id);
      if (activityPreviewScrollviewPreview == null) {
        break missingId;
      }

      id = R.id.activity_preview_user_data;
      RelativeLayout activityPreviewUserData = rootView.findViewById(id);
      if (activityPreviewUserData == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((RelativeLayout) rootView, activityPreviewMediaData,
          activityPreviewMediaInfoDownloaderLayout, activityPreviewScrollviewPreview,
          activityPreviewUserData);
    }
    // id still holds the ID that failed, because each step assigns it just before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
