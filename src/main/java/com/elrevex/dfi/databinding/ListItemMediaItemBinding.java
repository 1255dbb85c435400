/*
 * Maps the list_item_media_item layout onto eleven typed child views under a FrameLayout root: six
 * IronTextView fields, a page indicator, a circular profile image, a LinearLayout panel, an inner
 * FrameLayout container and a native ad view. Callers either inflate the layout or pass an
 * existing view to bind. Either way, bind resolves each child by id in a fixed order and only then
 * calls the private constructor. Each public field is therefore assigned once, to a view found
 * under the root.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adivery.sdk.AdiveryNativeAdView;
import com.elrevex.dfi.R;
import com.talrotra.widget.tab.IronCircleIndicator;
import com.talrotra.widget.textview.IronTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemMediaItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IronTextView layoutMediaDataDelete;

  @NonNull
  public final IronCircleIndicator layoutMediaDataPageindicator;

  @NonNull
  public final CircleImageView layoutMediaDataProfile;

  @NonNull
  public final IronTextView layoutMediaDataText;

  @NonNull
  public final IronTextView layoutMediaDataTextCopy;

  @NonNull
  public final IronTextView layoutMediaDataTextEdit;

  @NonNull
  public final LinearLayout layoutMediaDataTextPannel;

  @NonNull
  public final IronTextView layoutMediaDataTextShare;

  @NonNull
  public final IronTextView layoutMediaDataUsername;

  @NonNull
  public final FrameLayout listItemMediaItemAdvContainer;

  /**
   * Looked up by R.id.native_ad_view, the same id ListItemMediaAdvBinding uses. findViewById
   * searches only the given root's subtree, so each binding gets the ad view inside its own
   * layout.
   */
  @NonNull
  public final AdiveryNativeAdView nativeAdView;

  /**
   * Private so that instances come only from bind. The argument order follows the lookup order in
   * bind, and the root arrives already cast to FrameLayout.
   */
  private ListItemMediaItemBinding(@NonNull FrameLayout rootView,
      @NonNull IronTextView layoutMediaDataDelete,
      @NonNull IronCircleIndicator layoutMediaDataPageindicator,
      @NonNull CircleImageView layoutMediaDataProfile, @NonNull IronTextView layoutMediaDataText,
      @NonNull IronTextView layoutMediaDataTextCopy, @NonNull IronTextView layoutMediaDataTextEdit,
      @NonNull LinearLayout layoutMediaDataTextPannel,
      @NonNull IronTextView layoutMediaDataTextShare, @NonNull IronTextView layoutMediaDataUsername,
      @NonNull FrameLayout listItemMediaItemAdvContainer,
      @NonNull AdiveryNativeAdView nativeAdView) {
    this.rootView = rootView;
    this.layoutMediaDataDelete = layoutMediaDataDelete;
    this.layoutMediaDataPageindicator = layoutMediaDataPageindicator;
    this.layoutMediaDataProfile = layoutMediaDataProfile;
    this.layoutMediaDataText = layoutMediaDataText;
    this.layoutMediaDataTextCopy = layoutMediaDataTextCopy;
    this.layoutMediaDataTextEdit = layoutMediaDataTextEdit;
    this.layoutMediaDataTextPannel = layoutMediaDataTextPannel;
    this.layoutMediaDataTextShare = layoutMediaDataTextShare;
    this.layoutMediaDataUsername = layoutMediaDataUsername;
    this.listItemMediaItemAdvContainer = listItemMediaItemAdvContainer;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes produce no layout params, and the
    // view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The optional
    // addView below means bind sees the same root whether or not the view is attached.
    View root = inflater.inflate(R.layout.list_item_media_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMediaItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. In a layout lacking only layout_media_data_text_share, the
    // eighth lookup breaks out, and username, the container and the ad view are never searched.
    missingId: {
      id = R.id.layout_media_data_delete;
      IronTextView layoutMediaDataDelete = rootView.findViewById(id);
      if (layoutMediaDataDelete == null) {
        break missingId;
      }

      id = R.id.layout_media_data_pageindicator;
      IronCircleIndicator layoutMediaDataPageindicator = rootView.findViewById(id);
      if (layoutMediaDataPageindicator == null) {
        break missingId;
      }

      id = R.id.layout_media_data_profile;
      CircleImageView layoutMediaDataProfile = rootView.findViewById(id);
      if (layoutMediaDataProfile == null) {
        break missingId;
      }

      id = R.id.layout_media_data_text;
      IronTextView layoutMediaDataText = rootView.findViewById(id);
      if (layoutMediaDataText == null) {
        break missingId;
      }

      id = R.id.layout_media_data_text_copy;
      IronTextView layoutMediaDataTextCopy = rootView.findViewById(id);
      if (layoutMediaDataTextCopy == null) {
        break missingId;
      }

      id = R.id.layout_media_data_text_edit;
      IronTextView layoutMediaDataTextEdit = rootView.findViewById(id);
      if (layoutMediaDataTextEdit == null) {
        break missingId;
      }

      id = R.id.layout_media_data_text_pannel;
      LinearLayout layoutMediaDataTextPannel = rootView.findViewById(id);
      if (layoutMediaDataTextPannel == null) {
        break missingId;
      }

      id = R.id.layout_media_data_text_share;
      IronTextView layoutMediaDataTextShare = rootView.findViewById(id);
      if (layoutMediaDataTextShare == null) {
        break missingId;
      }

      id = R.id.layout_media_data_username;
      IronTextView layoutMediaDataUsername = rootView.findViewById(id);
      if (layoutMediaDataUsername == null) {
        break missingId;
      }

      id = R.id.list_item_media_item_adv_container;
      FrameLayout listItemMediaItemAdvContainer = rootView.findViewById(id);
      if (listItemMediaItemAdvContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      AdiveryNativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      // Casting the root demands a FrameLayout as the layout's top element; the children's types
      // are already fixed by the typed findViewById calls.
      return new ListItemMediaItemBinding((FrameLayout) rootView, layoutMediaDataDelete,
          layoutMediaDataPageindicator, layoutMediaDataProfile, layoutMediaDataText,
          layoutMediaDataTextCopy, layoutMediaDataTextEdit, layoutMediaDataTextPannel,
          layoutMediaDataTextShare, layoutMediaDataUsername, listItemMediaItemAdvContainer,
          nativeAdView);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than a raw number. The label and this String share the name missingId without
    // clashing, because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
