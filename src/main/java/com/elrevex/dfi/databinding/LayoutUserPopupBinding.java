/*
 * Gives typed access to the views of the user popup layout: inflate builds the tree from
 * R.layout.layout_user_popup and passes its root to bind. bind finds the add, logout and manage
 * rows and the RecyclerView by id and stores them in final fields, so a returned binding never
 * holds a null view.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;

public final class LayoutUserPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUserPopupAddUser;

  @NonNull
  public final LinearLayout layoutUserPopupLogoutUser;

  @NonNull
  public final LinearLayout layoutUserPopupManageUser;

  @NonNull
  public final RecyclerView layoutUserPopupRv;

  /**
   * Private, so every instance comes from bind, after all four lookups have succeeded.
   */
  private LayoutUserPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUserPopupAddUser,
      @NonNull LinearLayout layoutUserPopupLogoutUser,
      @NonNull LinearLayout layoutUserPopupManageUser, @NonNull RecyclerView layoutUserPopupRv) {
    this.rootView = rootView;
    this.layoutUserPopupAddUser = layoutUserPopupAddUser;
    this.layoutUserPopupLogoutUser = layoutUserPopupLogoutUser;
    this.layoutUserPopupManageUser = layoutUserPopupManageUser;
    this.layoutUserPopupRv = layoutUserPopupRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params for it. When attachToParent is true,
    // parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_user_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so a break carries the id of the failed lookup. If the
    // add-user row and the RecyclerView are both absent, the message names the add-user row,
    // because it is checked first.
    missingId: {
      id = R.id.layout_user_popup_add_user;
      LinearLayout layoutUserPopupAddUser = rootView.findViewById(id);
      if (layoutUserPopupAddUser == null) {
        break missingId;
      }

      id = R.id.layout_user_popup_logout_user;
      LinearLayout layoutUserPopupLogoutUser = rootView.findViewById(id);
      if (layoutUserPopupLogoutUser == null) {
        break missingId;
      }

      id = R.id.layout_user_popup_manage_user;
      LinearLayout layoutUserPopupManageUser = rootView.findViewById(id);
      if (layoutUserPopupManageUser == null) {
        break missingId;
      }

      id = R.id.layout_user_popup_rv;
      RecyclerView layoutUserPopupRv = rootView.findViewById(id);
      if (layoutUserPopupRv == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutUserPopupBinding((LinearLayout) rootView, layoutUserPopupAddUser,
          layoutUserPopupLogoutUser, layoutUserPopupManageUser, layoutUserPopupRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
