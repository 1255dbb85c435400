/*
 * Gives typed, ready-made references to the views of the fragment_setting_new layout. Callers get
 * an instance from one of the two inflate methods, which both end in bind, or by calling bind on a
 * tree they inflated themselves. bind looks up nineteen ids in a fixed order, casts the root to
 * RelativeLayout and hands every view to the private constructor, so a returned binding never
 * holds a null field. If any id is absent, no binding is returned and a NullPointerException names
 * the first missing id.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adivery.sdk.AdiveryNativeAdView;
import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.edittext.IronEditText;
import com.talrotra.widget.textview.IronTextView;

public final class FragmentSettingNewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It holds the same object that bind received, already narrowed
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout advContainer;

  @NonNull
  public final IronTextView btnAboutUs;

  @NonNull
  public final IronTextView btnHelp;

  @NonNull
  public final IronTextView btnHelpDownload;

  @NonNull
  public final IronTextView btnHelpLogin;

  @NonNull
  public final IronTextView btnHelpPassword;

  @NonNull
  public final IronTextView btnHelpStory;

  @NonNull
  public final IronTextView btnHelpVideo;

  @NonNull
  public final ImageView btnImgService;

  @NonNull
  public final IronTextView btnSend;

  @NonNull
  public final IronTextView btnSetting;

  @NonNull
  public final IronTextView btnSupport;

  @NonNull
  public final IronButton btnUpdate;

  @NonNull
  public final IronButton download;

  @NonNull
  public final IronEditText edtAddress;

  @NonNull
  public final ImageView imageView5;

  /**
   * Typed as the Adivery SDK's native ad view, so the layout must declare that class, or a
   * subclass, under native_ad_view for bind to succeed.
   */
  @NonNull
  public final AdiveryNativeAdView nativeAdView;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final RelativeLayout updateContainer;

  private FragmentSettingNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout advContainer, @NonNull IronTextView btnAboutUs,
      @NonNull IronTextView btnHelp, @NonNull IronTextView btnHelpDownload,
      @NonNull IronTextView btnHelpLogin, @NonNull IronTextView btnHelpPassword,
      @NonNull IronTextView btnHelpStory, @NonNull IronTextView btnHelpVideo,
      @NonNull ImageView btnImgService, @NonNull IronTextView btnSend,
      @NonNull IronTextView btnSetting, @NonNull IronTextView btnSupport,
      @NonNull IronButton btnUpdate, @NonNull IronButton download,
      @NonNull IronEditText edtAddress, @NonNull ImageView imageView5,
      @NonNull AdiveryNativeAdView nativeAdView, @NonNull LinearLayout serviceContainer,
      @NonNull RelativeLayout updateContainer) {
    this.rootView = rootView;
    this.advContainer = advContainer;
    this.btnAboutUs = btnAboutUs;
    this.btnHelp = btnHelp;
    this.btnHelpDownload = btnHelpDownload;
    this.btnHelpLogin = btnHelpLogin;
    this.btnHelpPassword = btnHelpPassword;
    this.btnHelpStory = btnHelpStory;
    this.btnHelpVideo = btnHelpVideo;
    this.btnImgService = btnImgService;
    this.btnSend = btnSend;
    this.btnSetting = btnSetting;
    this.btnSupport = btnSupport;
    this.btnUpdate = btnUpdate;
    this.download = download;
    this.edtAddress = edtAddress;
    this.imageView5 = imageView5;
    this.nativeAdView = nativeAdView;
    this.serviceContainer = serviceContainer;
    this.updateContainer = updateContainer;
  }

  /**
   * Returns the object given to bind without any lookup, so repeated calls are cheap and always
   * yield the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. Attachment
   * is done by addView, which keeps both paths on one bind call. Passing attachToParent as true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when an id is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup searches the root and all its descendants. Assigning the generic result to a
    // typed local means a view of the wrong class under a matching id throws ClassCastException at
    // that line instead of reaching the missing-id report.
    missingId: {
      id = R.id.adv_container;
      FrameLayout advContainer = rootView.findViewById(id);
      if (advContainer == null) {
        break missingId;
      }

      id = R.id.btn_about_us;
      IronTextView btnAboutUs = rootView.findViewById(id);
      if (btnAboutUs == null) {
        break missingId;
      }

      // Order matters only for the message: if btn_help and btn_send are both absent, the break
      // here fires first and only btn_help is named.
      id = R.id.btn_help;
      IronTextView btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_help_download;
      IronTextView btnHelpDownload = rootView.findViewById(id);
      if (btnHelpDownload == null) {
        break missingId;
      }

      id = R.id.btn_help_login;
      IronTextView btnHelpLogin = rootView.findViewById(id);
      if (btnHelpLogin == null) {
        break missingId;
      }

      id = R.id.btn_help_password;
      IronTextView btnHelpPassword = rootView.findViewById(id);
      if (btnHelpPassword == null) {
        break missingId;
      }

      id = R.id.btn_help_story;
      IronTextView btnHelpStory = rootView.findViewById(id);
      if (btnHelpStory == null) {
        break missingId;
      }

      id = R.id.btn_help_video;
      IronTextView btnHelpVideo = rootView.findViewById(id);
      if (btnHelpVideo == null) {
        break missingId;
      }

      id = R.id.btn_img_service;
      ImageView btnImgService = rootView.findViewById(id);
      if (btnImgService == null) {
        break missingId;
      }

      id = R.id.btn_send;
      IronTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      IronTextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_support;
      IronTextView btnSupport = rootView.findViewById(id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btn_update;
      IronButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.download;
      IronButton download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.edt_address;
      IronEditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      AdiveryNativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.service_container;
      LinearLayout serviceContainer = rootView.findViewById(id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.update_container;
      RelativeLayout updateContainer = rootView.findViewById(id);
      if (updateContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. A different root that
      // holds all nineteen ids still throws ClassCastException here.
      return new FragmentSettingNewBinding((RelativeLayout) rootView, advContainer, btnAboutUs,
          btnHelp, btnHelpDownload, btnHelpLogin, btnHelpPassword, btnHelpStory, btnHelpVideo,
          btnImgService, btnSend, btnSetting, btnSupport, btnUpdate, download, edtAddress,
          imageView5, nativeAdView, serviceContainer, updateContainer);
    }
    // getResourceName turns the numeric id into a readable package:id/entry string, so the message
    // ends in, for example, id/btn_update rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
