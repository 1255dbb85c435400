/*
 * Keeps direct references to the full name, username, circular profile picture and delete icon of
 * one row in a user list. The inflate overloads inflate that row layout and pass the root to bind.
 * bind finds the four children by id one after another and, if any is absent, throws an exception
 * whose message names the first one missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemUserLoginedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronTextView listItemUserLoginedFullname;

  @NonNull
  public final ImageView listItemUserLoginedImgDelete;

  @NonNull
  public final CircleImageView listItemUserLoginedImgProfile;

  @NonNull
  public final IronTextView listItemUserLoginedUsername;

  /**
   * Only bind calls this, after each of the four lookups has succeeded, so none of the public
   * fields is null.
   */
  private ListItemUserLoginedBinding(@NonNull LinearLayout rootView,
      @NonNull IronTextView listItemUserLoginedFullname,
      @NonNull ImageView listItemUserLoginedImgDelete,
      @NonNull CircleImageView listItemUserLoginedImgProfile,
      @NonNull IronTextView listItemUserLoginedUsername) {
    this.rootView = rootView;
    this.listItemUserLoginedFullname = listItemUserLoginedFullname;
    this.listItemUserLoginedImgDelete = listItemUserLoginedImgDelete;
    this.listItemUserLoginedImgProfile = listItemUserLoginedImgProfile;
    this.listItemUserLoginedUsername = listItemUserLoginedUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserLoginedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null keeps the row detached, with no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserLoginedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row. Attaching is done by addView only
    // when attachToParent is true, and then parent has to be non-null.
    View root = inflater.inflate(R.layout.list_item_user_logined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserLoginedBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is full name, delete icon, profile picture, then username. id tracks the
    // current lookup, so the error reports the earliest failure.
    missingId: {
      id = R.id.list_item_user_logined_fullname;
      IronTextView listItemUserLoginedFullname = rootView.findViewById(id);
      if (listItemUserLoginedFullname == null) {
        break missingId;
      }

      id = R.id.list_item_user_logined_img_delete;
      ImageView listItemUserLoginedImgDelete = rootView.findViewById(id);
      if (listItemUserLoginedImgDelete == null) {
        break missingId;
      }

      id = R.id.list_item_user_logined_img_profile;
      CircleImageView listItemUserLoginedImgProfile = rootView.findViewById(id);
      if (listItemUserLoginedImgProfile == null) {
        break missingId;
      }

      id = R.id.list_item_user_logined_username;
      IronTextView listItemUserLoginedUsername = rootView.findViewById(id);
      if (listItemUserLoginedUsername == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view exception.
      return new ListItemUserLoginedBinding((LinearLayout) rootView, listItemUserLoginedFullname,
          listItemUserLoginedImgDelete, listItemUserLoginedImgProfile, listItemUserLoginedUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
