/*
 * Binds a hierarchy whose root is a NativeAdView from the Google Mobile Ads library and exposes
 * five descendant views as final typed fields. The inflate overloads create the hierarchy from
 * R.layout.layout_native_banner and defer to bind. bind looks up the five ids in order and throws
 * a NullPointerException naming the first missing one; only after all are found does it cast the
 * root to NativeAdView.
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

/**
 * Storing the children here does not register them with the NativeAdView; the binding only keeps
 * references, and any wiring of them into the ad view is left to callers.
 */
public final class LayoutNativeBannerBinding implements ViewBinding {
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

  private LayoutNativeBannerBinding(@NonNull NativeAdView rootView,
      @NonNull IronButton tapsellNativeadCta,
      @NonNull IronTextView tapsellNativeadDescription,
      @NonNull ImageView tapsellNativeadLogo,
      @NonNull IronTextView tapsellNativeadSponsored,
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
  public static LayoutNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true the root is added by
    // hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tapsell_nativead_cta;
      // The button is looked up first, so its id is the one reported when the layout lacks every
      // child view.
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

      // The cast throws ClassCastException if the bound root is any other view class, which can
      // only happen after all five children were found.
      return new LayoutNativeBannerBinding((NativeAdView) rootView, tapsellNativeadCta,
          tapsellNativeadDescription, tapsellNativeadLogo, tapsellNativeadSponsored,
          tapsellNativeadTitle);
    }
    // The message uses the resource name of the failed id; for example, it ends in
    // id/tapsell_nativead_title when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
