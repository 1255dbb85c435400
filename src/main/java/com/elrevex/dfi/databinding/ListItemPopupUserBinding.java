/*
 * Turns an inflated list_item_popup_user layout into a binding that holds four children under a
 * RelativeLayout root: a default ImageView, a default-text IronTextView, a CircleImageView profile
 * and an IronTextView username. Inflation and binding are split so that callers can either create
 * the views here or bind a view inflated elsewhere. In both cases construction goes through bind,
 * which checks each id before the private constructor runs.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemPopupUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemPopupUserDefault;

  @NonNull
  public final IronTextView listItemPopupUserDefaultText;

  @NonNull
  public final CircleImageView listItemPopupUserProfile;

  @NonNull
  public final IronTextView listItemPopupUserUsername;

  private ListItemPopupUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listItemPopupUserDefault,
      @NonNull IronTextView listItemPopupUserDefaultText,
      @NonNull CircleImageView listItemPopupUserProfile,
      @NonNull IronTextView listItemPopupUserUsername) {
    this.rootView = rootView;
    this.listItemPopupUserDefault = listItemPopupUserDefault;
    this.listItemPopupUserDefaultText = listItemPopupUserDefaultText;
    this.listItemPopupUserProfile = listItemPopupUserProfile;
    this.listItemPopupUserUsername = listItemPopupUserUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPopupUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPopupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_popup_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPopupUserBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Four lookups run in this order. If only the profile image is absent, the third lookup
      // breaks out, the message names list_item_popup_user_profile, and the username is never
      // searched.
      id = R.id.list_item_popup_user_default;
      ImageView listItemPopupUserDefault = rootView.findViewById(id);
      if (listItemPopupUserDefault == null) {
        break missingId;
      }

      id = R.id.list_item_popup_user_default_text;
      IronTextView listItemPopupUserDefaultText = rootView.findViewById(id);
      if (listItemPopupUserDefaultText == null) {
        break missingId;
      }

      id = R.id.list_item_popup_user_profile;
      CircleImageView listItemPopupUserProfile = rootView.findViewById(id);
      if (listItemPopupUserProfile == null) {
        break missingId;
      }

      id = R.id.list_item_popup_user_username;
      IronTextView listItemPopupUserUsername = rootView.findViewById(id);
      if (listItemPopupUserUsername == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; otherwise this cast throws
      // before any binding is returned.
      return new ListItemPopupUserBinding((RelativeLayout) rootView, listItemPopupUserDefault,
          listItemPopupUserDefaultText, listItemPopupUserProfile, listItemPopupUserUsername);
    }
    // Converts the last attempted id to its resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if that id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
