/*
 * Keeps direct references to the seven views of one profile row in a relative layout: the circular
 * picture with its loading indicator, the name and text labels, and the copy, share and delete
 * icons. The inflate overloads create the row and hand it to bind, which resolves each view by id
 * in a fixed order. A single missing view stops binding with an exception naming it, so callers
 * either get all seven references or none.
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
import com.rey.material.widget.ProgressView;
import com.talrotra.widget.textview.IronTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemProfileCopyText;

  @NonNull
  public final ImageView listItemProfileDelete;

  @NonNull
  public final CircleImageView listItemProfileImageview;

  @NonNull
  public final ProgressView listItemProfileImageviewLoading;

  @NonNull
  public final IronTextView listItemProfileName;

  @NonNull
  public final ImageView listItemProfileShare;

  @NonNull
  public final IronTextView listItemProfileText;

  /**
   * Private, so every instance comes from bind with all seven references already checked as
   * non-null.
   */
  private ListItemUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listItemProfileCopyText, @NonNull ImageView listItemProfileDelete,
      @NonNull CircleImageView listItemProfileImageview,
      @NonNull ProgressView listItemProfileImageviewLoading,
      @NonNull IronTextView listItemProfileName, @NonNull ImageView listItemProfileShare,
      @NonNull IronTextView listItemProfileText) {
    this.rootView = rootView;
    this.listItemProfileCopyText = listItemProfileCopyText;
    this.listItemProfileDelete = listItemProfileDelete;
    this.listItemProfileImageview = listItemProfileImageview;
    this.listItemProfileImageviewLoading = listItemProfileImageviewLoading;
    this.listItemProfileName = listItemProfileName;
    this.listItemProfileShare = listItemProfileShare;
    this.listItemProfileText = listItemProfileText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by inflate itself, so it comes back as the returned view. The
    // parent only contributes layout parameters, and attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.list_item_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups follow the order of the constructor arguments, and id is reassigned before
    // each, so a break leaves it at the first missing view. For example, if both the delete icon
    // and the share icon were absent, the message would name only the delete icon's id.
    missingId: {
      id = R.id.list_item_profile_copy_text;
      ImageView listItemProfileCopyText = rootView.findViewById(id);
      if (listItemProfileCopyText == null) {
        break missingId;
      }

      id = R.id.list_item_profile_delete;
      ImageView listItemProfileDelete = rootView.findViewById(id);
      if (listItemProfileDelete == null) {
        break missingId;
      }

      id = R.id.list_item_profile_imageview;
      CircleImageView listItemProfileImageview = rootView.findViewById(id);
      if (listItemProfileImageview == null) {
        break missingId;
      }

      id = R.id.list_item_profile_imageview_loading;
      ProgressView listItemProfileImageviewLoading = rootView.findViewById(id);
      if (listItemProfileImageviewLoading == null) {
        break missingId;
      }

      id = R.id.list_item_profile_name;
      IronTextView listItemProfileName = rootView.findViewById(id);
      if (listItemProfileName == null) {
        break missingId;
      }

      id = R.id.list_item_profile_share;
      ImageView listItemProfileShare = rootView.findViewById(id);
      if (listItemProfileShare == null) {
        break missingId;
      }

      id = R.id.list_item_profile_text;
      IronTextView listItemProfileText = rootView.findViewById(id);
      if (listItemProfileText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ListItemUserItemBinding((RelativeLayout) rootView, listItemProfileCopyText,
          listItemProfileDelete, listItemProfileImageview, listItemProfileImageviewLoading,
          listItemProfileName, listItemProfileShare, listItemProfileText);
    }
    // getResourceName converts the integer id saved above into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
