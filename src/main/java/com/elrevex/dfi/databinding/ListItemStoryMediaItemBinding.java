/*
 * Binds the square preview image and the media type icon of a story media row held in a frame.
 * Callers either inflate through this type, which then calls bind, or call bind on an existing
 * row. bind resolves both children by id once, so later code reads the public fields instead of
 * searching the view tree.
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

public final class ListItemStoryMediaItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IronSquareImageView listItemStoryMediaItemImg;

  @NonNull
  public final ImageView listItemStoryMediaItemType;

  /**
   * Reachable only through bind, so both child fields are always the views found there and never
   * null.
   */
  private ListItemStoryMediaItemBinding(@NonNull FrameLayout rootView,
      @NonNull IronSquareImageView listItemStoryMediaItemImg,
      @NonNull ImageView listItemStoryMediaItemType) {
    this.rootView = rootView;
    this.listItemStoryMediaItemImg = listItemStoryMediaItemImg;
    this.listItemStoryMediaItemType = listItemStoryMediaItemType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoryMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoryMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is a separate addView step
    // guarded by attachToParent.
    View root = inflater.inflate(R.layout.list_item_story_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoryMediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_story_media_item_img;
      IronSquareImageView listItemStoryMediaItemImg = rootView.findViewById(id);
      if (listItemStoryMediaItemImg == null) {
        break missingId;
      }

      id = R.id.list_item_story_media_item_type;
      ImageView listItemStoryMediaItemType = rootView.findViewById(id);
      if (listItemStoryMediaItemType == null) {
        break missingId;
      }

      return new ListItemStoryMediaItemBinding((FrameLayout) rootView, listItemStoryMediaItemImg,
          listItemStoryMediaItemType);
    }
    // Reached only by a break, when id still holds the lookup that returned null. getResourceName
    // turns that integer into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
