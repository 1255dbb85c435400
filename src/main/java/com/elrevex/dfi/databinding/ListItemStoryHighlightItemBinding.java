/*
 * Keeps direct references to the circular user picture and username text of one story highlight
 * row. Both inflate overloads build the row from its layout and pass the root to bind, which finds
 * each required child once and throws a named error if one is missing. bind can also be called on
 * a row that is already inflated.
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

public final class ListItemStoryHighlightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView listItemStoryHighlightImgUser;

  @NonNull
  public final IronTextView listItemStoryHighlightTxvUsername;

  private ListItemStoryHighlightItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView listItemStoryHighlightImgUser,
      @NonNull IronTextView listItemStoryHighlightTxvUsername) {
    this.rootView = rootView;
    this.listItemStoryHighlightImgUser = listItemStoryHighlightImgUser;
    this.listItemStoryHighlightTxvUsername = listItemStoryHighlightTxvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoryHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoryHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row itself. The parent only supplies
    // layout parameters, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_story_highlight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoryHighlightItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id keeps the last one tried, so on a break it names the first
    // missing child. Reaching the return means both children were found.
    missingId: {
      id = R.id.list_item_story_highlight_img_user;
      CircleImageView listItemStoryHighlightImgUser = rootView.findViewById(id);
      if (listItemStoryHighlightImgUser == null) {
        break missingId;
      }

      id = R.id.list_item_story_highlight_txv_username;
      IronTextView listItemStoryHighlightTxvUsername = rootView.findViewById(id);
      if (listItemStoryHighlightTxvUsername == null) {
        break missingId;
      }

      return new ListItemStoryHighlightItemBinding((LinearLayout) rootView,
          listItemStoryHighlightImgUser, listItemStoryHighlightTxvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
