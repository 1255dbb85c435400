/*
 * Binds the highlight list item layout: inflate builds the tree from R.layout.list_item_highlight
 * and passes its root to bind. bind finds the circular cover image and the title text by id and
 * wraps them with the LinearLayout root, so a returned binding always has both.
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

public final class ListItemHighlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView listItemHighlightCover;

  @NonNull
  public final IronTextView listItemHighlightTitle;

  /**
   * Private; bind is the only caller and has already confirmed both views exist.
   */
  private ListItemHighlightBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView listItemHighlightCover,
      @NonNull IronTextView listItemHighlightTitle) {
    this.rootView = rootView;
    this.listItemHighlightCover = listItemHighlightCover;
    this.listItemHighlightTitle = listItemHighlightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached root with no container layout params.
   */
  @NonNull
  public static ListItemHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's own root because attach is false. Attaching is done by hand below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.list_item_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The cover is looked up before the title, so if both are missing, the exception names the
    // cover id.
    missingId: {
      id = R.id.list_item_highlight_cover;
      CircleImageView listItemHighlightCover = rootView.findViewById(id);
      if (listItemHighlightCover == null) {
        break missingId;
      }

      id = R.id.list_item_highlight_title;
      IronTextView listItemHighlightTitle = rootView.findViewById(id);
      if (listItemHighlightTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemHighlightBinding((LinearLayout) rootView, listItemHighlightCover,
          listItemHighlightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
