/*
 * Gives typed access to the nine child views of the layout_native_banner_inlist layout under a
 * NativeAdView root, so callers can fill them without repeated lookups. Both inflate methods build
 * the view tree and pass its root to bind. bind finds each child by id in a fixed order, and only
 * when all nine exist does it cast the root and store everything in final fields. An instance
 * never changes after construction, and the first absent id aborts the whole binding with a
 * NullPointerException that names it.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

import ir.tapsell.plus.adNetworks.admob.AdMobMediaView;
import ir.tapsell.sdk.nativeads.views.RatioImageView;

public final class LayoutNativeBannerInlistBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its NativeAdView type comes from the cast in bind, not from a
   * lookup.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final FrameLayout layoutBannerContent;

  @NonNull
  public final RelativeLayout layoutBannerHeader;

  @NonNull
  public final RatioImageView tapsellNativeadBanner;

  @NonNull
  public final AdMobMediaView tapsellNativeadBannerAdmob;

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

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private LayoutNativeBannerInlistBinding(@NonNull NativeAdView rootView,
      @NonNull FrameLayout layoutBannerContent, @NonNull RelativeLayout layoutBannerHeader,
      @NonNull RatioImageView tapsellNativeadBanner,
      @NonNull AdMobMediaView tapsellNativeadBannerAdmob, @NonNull IronButton tapsellNativeadCta,
      @NonNull IronTextView tapsellNativeadDescription, @NonNull ImageView tapsellNativeadLogo,
      @NonNull IronTextView tapsellNativeadSponsored, @NonNull IronTextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.layoutBannerContent = layoutBannerContent;
    this.layoutBannerHeader = layoutBannerHeader;
    this.tapsellNativeadBanner = tapsellNativeadBanner;
    this.tapsellNativeadBannerAdmob = tapsellNativeadBannerAdmob;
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
  public static LayoutNativeBannerInlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeBannerInlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater: the parent is passed only to build fitting
    // LayoutParams, and the addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_native_banner_inlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNativeBannerInlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path with id still set to the failing entry; if the
    // header is absent, id equals R.id.layout_banner_header and the seven lookups after it never
    // run.
    missingId: {
      id = R.id.layout_banner_content;
      // findViewById checks rootView and its descendants, and its result is cast to the declared
      // type, so a view with this id but a different class throws ClassCastException here instead
      // of reaching the null check.
      FrameLayout layoutBannerContent = rootView.findViewById(id);
      if (layoutBannerContent == null) {
        break missingId;
      }

      id = R.id.layout_banner_header;
      RelativeLayout layoutBannerHeader = rootView.findViewById(id);
      if (layoutBannerHeader == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_banner;
      RatioImageView tapsellNativeadBanner = rootView.findViewById(id);
      if (tapsellNativeadBanner == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_banner_admob;
      AdMobMediaView tapsellNativeadBannerAdmob = rootView.findViewById(id);
      if (tapsellNativeadBannerAdmob == null) {
        break missingId;
      }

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

      // The root cast runs last, so a root that is not a NativeAdView fails with
      // ClassCastException only after every child was found.
      return new LayoutNativeBannerInlistBinding((NativeAdView) rootView, layoutBannerContent,
          layoutBannerHeader, tapsellNativeadBanner, tapsellNativeadBannerAdmob, tapsellNativeadCta,
          tapsellNativeadDescription, tapsellNativeadLogo, tapsellNativeadSponsored,
          tapsellNativeadTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
