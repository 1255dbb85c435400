/*
 * Binds the five text, logo and call-to-action views of layout_native_banner_light to final fields
 * under a NativeAdView root. These are the same ids the in-list banner binding uses, without its
 * two containers, RatioImageView and AdMobMediaView. Inflating hands the root to bind, which looks
 * the children up in field order and returns an instance only if all are found.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class LayoutNativeBannerLightBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final IronButton tapsellNativeadCta;

  @NonNull
  public final IronTextView tapsellNativeadDescription;

  @NonNull
  public final ImageView tapsellNativeadLogo;

  @NonNull
  public final IronTextView tapsellNativeadSponsored;

  @NonNull
  public final IronTextView tapsellNativeadTitle;

  private LayoutNativeBannerLightBinding(@NonNull NativeAdView rootView,
      @NonNull IronButton tapsellNativeadCta, @NonNull IronTextView tapsellNativeadDescription,
      @NonNull ImageView tapsellNativeadLogo, @NonNull IronTextView tapsellNativeadSponsored,
      @NonNull IronTextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.tapsellNativeadCta = tapsellNativeadCta;
    this.tapsellNativeadDescription = tapsellNativeadDescription;
    this.tapsellNativeadLogo = tapsellNativeadLogo;
    this.tapsellNativeadSponsored = tapsellNativeadSponsored;
    this.tapsellNativeadTitle = tapsellNativeadTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeBannerLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeBannerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still gives the root LayoutParams from parent while leaving the
    // attach to the explicit addView, which throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_banner_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed bind here happens after any addView, so the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNativeBannerLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order cta, description, logo, sponsored, title; when several are absent,
    // the first in that order is the one reported.
    missingId: {
      id = R.id.tapsell_nativead_cta;
      IronButton tapsellNativeadCta = rootView.findViewById(id);
      if (tapsellNativeadCta == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_description;
      IronTextView tapsellNativeadDescription = rootView.findViewById(id);
      if (tapsellNativeadDescription == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_logo;
      ImageView tapsellNativeadLogo = rootView.findViewById(id);
      if (tapsellNativeadLogo == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_sponsored;
      IronTextView tapsellNativeadSponsored = rootView.findViewById(id);
      if (tapsellNativeadSponsored == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_title;
      IronTextView tapsellNativeadTitle = rootView.findViewById(id);
      if (tapsellNativeadTitle == null) {
        break missingId;
      }

      // Casting the root here means bind accepts any View, but only a NativeAdView root succeeds.
      return new LayoutNativeBannerLightBinding((NativeAdView) rootView, tapsellNativeadCta,
          tapsellNativeadDescription, tapsellNativeadLogo, tapsellNativeadSponsored,
          tapsellNativeadTitle);
    }
    // Reached only by a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
