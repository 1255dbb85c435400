/*
 * Binds the directory list item layout: inflate creates the tree from R.layout.list_item_dir and
 * passes its root to bind. bind finds the description, image and title views by id and builds a
 * binding with the LinearLayout root only when all three exist.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

public final class ListItemDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronTextView listItemDesc;

  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final IronTextView listItemTitle;

  /**
   * Reached only through bind, so none of these arguments can be null.
   */
  private ListItemDirBinding(@NonNull LinearLayout rootView, @NonNull IronTextView listItemDesc,
      @NonNull ImageView listItemImage, @NonNull IronTextView listItemTitle) {
    this.rootView = rootView;
    this.listItemDesc = listItemDesc;
    this.listItemImage = listItemImage;
    this.listItemTitle = listItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root without container layout params, suited to callers that add it
   * themselves.
   */
  @NonNull
  public static ListItemDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the item's own root, not the parent, because attach is false. A true
    // attachToParent with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.list_item_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDirBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is description, image, title. With only the title missing, two lookups succeed
    // before the break, and the message names list_item_title.
    missingId: {
      id = R.id.list_item_desc;
      IronTextView listItemDesc = rootView.findViewById(id);
      if (listItemDesc == null) {
        break missingId;
      }

      id = R.id.list_item_image;
      ImageView listItemImage = rootView.findViewById(id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      IronTextView listItemTitle = rootView.findViewById(id);
      if (listItemTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ListItemDirBinding((LinearLayout) rootView, listItemDesc, listItemImage,
          listItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
