/*
 * Keeps direct references to the add label and add icon of one user list row. inflate builds the
 * row and passes it to bind, which requires both children and throws an exception naming whichever
 * one is missing first.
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

public final class ListItemUserAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronTextView listItemUserLoginedAdd;

  @NonNull
  public final ImageView listItemUserLoginedImgAdd;

  private ListItemUserAddBinding(@NonNull LinearLayout rootView,
      @NonNull IronTextView listItemUserLoginedAdd,
      @NonNull ImageView listItemUserLoginedImgAdd) {
    this.rootView = rootView;
    this.listItemUserLoginedAdd = listItemUserLoginedAdd;
    this.listItemUserLoginedImgAdd = listItemUserLoginedImgAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns this row. addView below
    // does the attachment and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_user_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_user_logined_add;
      IronTextView listItemUserLoginedAdd = rootView.findViewById(id);
      if (listItemUserLoginedAdd == null) {
        break missingId;
      }

      id = R.id.list_item_user_logined_img_add;
      ImageView listItemUserLoginedImgAdd = rootView.findViewById(id);
      if (listItemUserLoginedImgAdd == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; both children have been found by the
      // time this runs.
      return new ListItemUserAddBinding((LinearLayout) rootView, listItemUserLoginedAdd,
          listItemUserLoginedImgAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
