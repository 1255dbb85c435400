/*
 * Keeps direct references to the round profile picture, full name and username of one user row in
 * a story list. Both inflate overloads inflate the row layout and end in bind. bind resolves the
 * three children by id in a fixed order and stops at the first missing one with an exception
 * naming it.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemStoryUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView listItemStoryUserImgProfile;

  @NonNull
  public final IronTextView listItemStoryUserTxvFullname;

  @NonNull
  public final IronTextView listItemStoryUserTxvUsername;

  /**
   * Private, so instances come only from bind after all three lookups returned non-null views.
   */
  private ListItemStoryUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView listItemStoryUserImgProfile,
      @NonNull IronTextView listItemStoryUserTxvFullname,
      @NonNull IronTextView listItemStoryUserTxvUsername) {
    this.rootView = rootView;
    this.listItemStoryUserImgProfile = listItemStoryUserImgProfile;
    this.listItemStoryUserTxvFullname = listItemStoryUserTxvFullname;
    this.listItemStoryUserTxvUsername = listItemStoryUserTxvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoryUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoryUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the row rather than the parent is the inflated result. addView
    // then attaches it when asked, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.list_item_story_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoryUserItemBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for the error. If both text views were missing, the message would name
    // only the full name view, since id is overwritten at each step and the block exits at the
    // first null.
    missingId: {
      id = R.id.list_item_story_user_img_profile;
      CircleImageView listItemStoryUserImgProfile = rootView.findViewById(id);
      if (listItemStoryUserImgProfile == null) {
        break missingId;
      }

      id = R.id.list_item_story_user_txv_fullname;
      IronTextView listItemStoryUserTxvFullname = rootView.findViewById(id);
      if (listItemStoryUserTxvFullname == null) {
        break missingId;
      }

      id = R.id.list_item_story_user_txv_username;
      IronTextView listItemStoryUserTxvUsername = rootView.findViewById(id);
      if (listItemStoryUserTxvUsername == null) {
        break missingId;
      }

      return new ListItemStoryUserItemBinding((LinearLayout) rootView,
          listItemStoryUserImgProfile, listItemStoryUserTxvFullname, listItemStoryUserTxvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
