/*
 * Keeps direct references to the square image and the video image view of one story row, inside a
 * frame root. inflate builds the row from its layout and hands the root to bind, which looks up
 * both children by id and throws an exception naming any that is absent.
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
import com.talrotra.widget.imageview.IronSquareImageView;

public final class ListItemStoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IronSquareImageView listItemStoryItemImage;

  @NonNull
  public final ImageView listItemStoryItemVideo;

  private ListItemStoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull IronSquareImageView listItemStoryItemImage,
      @NonNull ImageView listItemStoryItemVideo) {
    this.rootView = rootView;
    this.listItemStoryItemImage = listItemStoryItemImage;
    this.listItemStoryItemVideo = listItemStoryItemVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row as the returned view. When attachToParent is
    // true the row is added afterward, which fails if parent is null.
    View root = inflater.inflate(R.layout.list_item_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_story_item_image;
      IronSquareImageView listItemStoryItemImage = rootView.findViewById(id);
      if (listItemStoryItemImage == null) {
        break missingId;
      }

      id = R.id.list_item_story_item_video;
      ImageView listItemStoryItemVideo = rootView.findViewById(id);
      if (listItemStoryItemVideo == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout. A different root type ends in
      // ClassCastException here, after both lookups have succeeded.
      return new ListItemStoryItemBinding((FrameLayout) rootView, listItemStoryItemImage,
          listItemStoryItemVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
