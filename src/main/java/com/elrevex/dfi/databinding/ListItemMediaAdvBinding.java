/*
 * Binds the list_item_media_adv layout to typed references: its FrameLayout root, an inner
 * FrameLayout container, a ProgressView and an AdiveryNativeAdView. Both inflate overloads end in
 * bind, which is the only caller of the private constructor. Because bind checks every lookup
 * before building the object, a returned instance never holds a null view.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adivery.sdk.AdiveryNativeAdView;
import com.elrevex.dfi.R;
import com.rey.material.widget.ProgressView;

public final class ListItemMediaAdvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout listItemSettingAdvContainer;

  @NonNull
  public final ProgressView listItemSettingAdvProgress;

  @NonNull
  public final AdiveryNativeAdView nativeAdView;

  private ListItemMediaAdvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listItemSettingAdvContainer,
      @NonNull ProgressView listItemSettingAdvProgress,
      @NonNull AdiveryNativeAdView nativeAdView) {
    this.rootView = rootView;
    this.listItemSettingAdvContainer = listItemSettingAdvContainer;
    this.listItemSettingAdvProgress = listItemSettingAdvProgress;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMediaAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMediaAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done separately below, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.list_item_media_adv, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMediaAdvBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list_item_setting_adv_container;
      FrameLayout listItemSettingAdvContainer = rootView.findViewById(id);
      if (listItemSettingAdvContainer == null) {
        break missingId;
      }

      id = R.id.list_item_setting_adv_progress;
      ProgressView listItemSettingAdvProgress = rootView.findViewById(id);
      if (listItemSettingAdvProgress == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      AdiveryNativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. Any other root type
      // throws ClassCastException here even after every child was found.
      return new ListItemMediaAdvBinding((FrameLayout) rootView, listItemSettingAdvContainer,
          listItemSettingAdvProgress, nativeAdView);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing progress view leaves list_item_setting_adv_progress in id, and native_ad_view is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
