/*
 * Binds the advertisement list item layout: inflate builds the tree from R.layout.list_item_adv
 * and bind finds its image view and two text views by id. bind then wraps them with the
 * RelativeLayout root, so every returned binding holds all three views.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

public final class ListItemAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemAdvImageview;

  @NonNull
  public final IronTextView listItemAdvText;

  @NonNull
  public final IronTextView listItemAdvTitle;

  /**
   * Private; only bind calls it, after checking each view is non-null.
   */
  private ListItemAdvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listItemAdvImageview, @NonNull IronTextView listItemAdvText,
      @NonNull IronTextView listItemAdvTitle) {
    this.rootView = rootView;
    this.listItemAdvImageview = listItemAdvImageview;
    this.listItemAdvText = listItemAdvText;
    this.listItemAdvTitle = listItemAdvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.list_item_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The image is checked first, then the text and title, and the thrown message names the first
    // view in that order that is missing.
    missingId: {
      id = R.id.list_item_adv_imageview;
      ImageView listItemAdvImageview = rootView.findViewById(id);
      if (listItemAdvImageview == null) {
        break missingId;
      }

      id = R.id.list_item_adv_text;
      IronTextView listItemAdvText = rootView.findViewById(id);
      if (listItemAdvText == null) {
        break missingId;
      }

      id = R.id.list_item_adv_title;
      IronTextView listItemAdvTitle = rootView.findViewById(id);
      if (listItemAdvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ListItemAdvBinding((RelativeLayout) rootView, listItemAdvImageview, listItemAdvText,
          listItemAdvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
