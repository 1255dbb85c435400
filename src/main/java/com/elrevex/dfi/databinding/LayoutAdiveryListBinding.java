/*
 * Binds the layout_adivery_list layout: a LinearLayout holding a call-to-action IronButton, a
 * headline IronTextView, an icon ImageView and an AdiveryNativeAdMediaView from the Adivery SDK.
 * inflate creates the tree, and bind resolves all four views by id, checking them in that order.
 * bind returns a binding only when every view is present. The public final fields let callers
 * reach these views directly, and the private constructor is reachable only through bind.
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

import com.adivery.sdk.AdiveryNativeAdMediaView;
import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class LayoutAdiveryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronButton adiveryCallToAction;

  @NonNull
  public final IronTextView adiveryHeadline;

  @NonNull
  public final ImageView adiveryIcon;

  @NonNull
  public final AdiveryNativeAdMediaView adiveryImage;

  private LayoutAdiveryListBinding(@NonNull LinearLayout rootView,
      @NonNull IronButton adiveryCallToAction, @NonNull IronTextView adiveryHeadline,
      @NonNull ImageView adiveryIcon, @NonNull AdiveryNativeAdMediaView adiveryImage) {
    this.rootView = rootView;
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
    this.adiveryImage = adiveryImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdiveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdiveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, contributes only layout params here. Attachment happens through addView
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_adivery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdiveryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The four ids are tried in declaration order. For a layout missing both adivery_icon and
    // adivery_image, id stays at R.id.adivery_icon when the break happens, so only the icon is
    // reported.
    missingId: {
      id = R.id.adivery_call_to_action;
      IronButton adiveryCallToAction = rootView.findViewById(id);
      if (adiveryCallToAction == null) {
        break missingId;
      }

      id = R.id.adivery_headline;
      IronTextView adiveryHeadline = rootView.findViewById(id);
      if (adiveryHeadline == null) {
        break missingId;
      }

      id = R.id.adivery_icon;
      ImageView adiveryIcon = rootView.findViewById(id);
      if (adiveryIcon == null) {
        break missingId;
      }

      id = R.id.adivery_image;
      // findViewById is generic, so the variable's type sets the cast. A view with this id that is
      // not an AdiveryNativeAdMediaView fails with ClassCastException instead of reaching the null
      // check.
      AdiveryNativeAdMediaView adiveryImage = rootView.findViewById(id);
      if (adiveryImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutAdiveryListBinding((LinearLayout) rootView, adiveryCallToAction,
          adiveryHeadline, adiveryIcon, adiveryImage);
    }
    // Only the first missing id reaches this message, so fixing one missing view may reveal the
    // next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
