/*
 * Binds the settings list header layout to typed fields: inflate creates the tree from
 * R.layout.list_header_setting and hands its root to bind. bind looks up sixteen child views by id
 * (image views, custom button and edit-text widgets, RelativeLayout rows and a FrameLayout
 * container) and passes them to the private constructor. A binding exists only when every lookup
 * succeeds, so all public fields are non-null once one is returned. A missing view or a root that
 * is not a LinearLayout stops construction with an exception.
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

import com.elrevex.dfi.R;
import com.talrotra.ui.button.IronCircleButton;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.edittext.IronEditText;

/**
 * Holds the LinearLayout root plus one final reference per required child, each pointing into the
 * tree under rootView.
 */
public final class ListHeaderSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final IronCircleButton listHeaderBtnActive;

  @NonNull
  public final IronButton listHeaderBtnUpdate;

  @NonNull
  public final IronEditText listHeaderEdtAddress;

  @NonNull
  public final RelativeLayout listHeaderHowtoBtn;

  @NonNull
  public final ImageView listHeaderImageviewAbout;

  @NonNull
  public final ImageView listHeaderImageviewHelp;

  @NonNull
  public final ImageView listHeaderImageviewInstagram;

  @NonNull
  public final ImageView listHeaderImageviewRateApp;

  @NonNull
  public final ImageView listHeaderImageviewSendAppLink;

  @NonNull
  public final ImageView listHeaderImageviewTelegram;

  @NonNull
  public final ImageView listHeaderImgDownload;

  @NonNull
  public final RelativeLayout listHeaderLogin;

  @NonNull
  public final RelativeLayout listHeaderUpdate;

  @NonNull
  public final FrameLayout listItemSettingAdvContainer;

  @NonNull
  public final RelativeLayout listItemSettingAdvPannel;

  /**
   * Receives the views bind already found, in the order its checks run. It does no checking of its
   * own, which is why only bind may call it.
   */
  private ListHeaderSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView5,
      @NonNull IronCircleButton listHeaderBtnActive, @NonNull IronButton listHeaderBtnUpdate,
      @NonNull IronEditText listHeaderEdtAddress, @NonNull RelativeLayout listHeaderHowtoBtn,
      @NonNull ImageView listHeaderImageviewAbout, @NonNull ImageView listHeaderImageviewHelp,
      @NonNull ImageView listHeaderImageviewInstagram,
      @NonNull ImageView listHeaderImageviewRateApp,
      @NonNull ImageView listHeaderImageviewSendAppLink,
      @NonNull ImageView listHeaderImageviewTelegram, @NonNull ImageView listHeaderImgDownload,
      @NonNull RelativeLayout listHeaderLogin, @NonNull RelativeLayout listHeaderUpdate,
      @NonNull FrameLayout listItemSettingAdvContainer,
      @NonNull RelativeLayout listItemSettingAdvPannel) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.listHeaderBtnActive = listHeaderBtnActive;
    this.listHeaderBtnUpdate = listHeaderBtnUpdate;
    this.listHeaderEdtAddress = listHeaderEdtAddress;
    this.listHeaderHowtoBtn = listHeaderHowtoBtn;
    this.listHeaderImageviewAbout = listHeaderImageviewAbout;
    this.listHeaderImageviewHelp = listHeaderImageviewHelp;
    this.listHeaderImageviewInstagram = listHeaderImageviewInstagram;
    this.listHeaderImageviewRateApp = listHeaderImageviewRateApp;
    this.listHeaderImageviewSendAppLink = listHeaderImageviewSendAppLink;
    this.listHeaderImageviewTelegram = listHeaderImageviewTelegram;
    this.listHeaderImgDownload = listHeaderImgDownload;
    this.listHeaderLogin = listHeaderLogin;
    this.listHeaderUpdate = listHeaderUpdate;
    this.listItemSettingAdvContainer = listItemSettingAdvContainer;
    this.listItemSettingAdvPannel = listItemSettingAdvPannel;
  }

  /**
   * Returns the LinearLayout that bind was given, the view a caller adds to a container or sets as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attach: the root gets no layout params from a container and
   * comes back detached.
   */
  @NonNull
  public static ListHeaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the header's own root instead of the parent, and a
    // non-null parent still lets the inflater build matching layout params. Attaching is left to
    // the explicit step below.
    View root = inflater.inflate(R.layout.list_header_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run top to bottom and the first failure wins. If both imageView5 and
    // list_header_login are absent, the message names imageView5, because its check comes first
    // and the block is left at once.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.list_header_btn_active;
      IronCircleButton listHeaderBtnActive = rootView.findViewById(id);
      if (listHeaderBtnActive == null) {
        break missingId;
      }

      id = R.id.list_header_btn_update;
      IronButton listHeaderBtnUpdate = rootView.findViewById(id);
      if (listHeaderBtnUpdate == null) {
        break missingId;
      }

      id = R.id.list_header_edt_address;
      IronEditText listHeaderEdtAddress = rootView.findViewById(id);
      if (listHeaderEdtAddress == null) {
        break missingId;
      }

      id = R.id.list_header_howto_btn;
      RelativeLayout listHeaderHowtoBtn = rootView.findViewById(id);
      if (listHeaderHowtoBtn == null) {
        break missingId;
      }

      id = R.id.list_header_imageview_about;
      ImageView listHeaderImageviewAbout = rootView.findViewById(id);
      if (listHeaderImageviewAbout == null) {
        break missingId;
      }

      id = R.id.list_header_imageview_help;
      ImageView listHeaderImageviewHelp = rootView.findViewById(id);
      if (listHeaderImageviewHelp == null) {
        break missingId;
      }

      id = R.id.list_header_imageview_instagram;
      ImageView listHeaderImageviewInstagram = rootView.findViewById(id);
      if (listHeaderImageviewInstagram == null) {
        break missingId;
      }

      id = R.id.list_header_imageview_rate_app;
      ImageView listHeaderImageviewRateApp = rootView.findViewById(id);
      if (listHeaderImageviewRateApp == null) {
        break missingId;
      }

      id = R.id.list_header_imageview_send_app_link;
      ImageView listHeaderImageviewSendAppLink = rootView.findViewById(id);
      if (listHeaderImageviewSendAppLink == null) {
        break missingId;
      }

      id = R.id.list_header_imageview_telegram;
      ImageView listHeaderImageviewTelegram = rootView.findViewById(id);
      if (listHeaderImageviewTelegram == null) {
        break missingId;
      }

      id = R.id.list_header_img_download;
      ImageView listHeaderImgDownload = rootView.findViewById(id);
      if (listHeaderImgDownload == null) {
        break missingId;
      }

      id = R.id.list_header_login;
      RelativeLayout listHeaderLogin = rootView.findViewById(id);
      if (listHeaderLogin == null) {
        break missingId;
      }

      id = R.id.list_header_update;
      RelativeLayout listHeaderUpdate = rootView.findViewById(id);
      if (listHeaderUpdate == null) {
        break missingId;
      }

      id = R.id.list_item_setting_adv_container;
      FrameLayout listItemSettingAdvContainer = rootView.findViewById(id);
      if (listItemSettingAdvContainer == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all sixteen lookups found
      // a view.
      id = R.id.list_item_setting_adv_pannel;
      RelativeLayout listItemSettingAdvPannel = rootView.findViewById(id);
      if (listItemSettingAdvPannel == null) {
        break missingId;
      }

      // The root is cast, not tested, so a tree whose root is not a LinearLayout throws
      // ClassCastException here even when every child was found.
      return new ListHeaderSettingBinding((LinearLayout) rootView, imageView5, listHeaderBtnActive,
          listHeaderBtnUpdate, listHeaderEdtAddress, listHeaderHowtoBtn, listHeaderImageviewAbout,
          listHeaderImageviewHelp, listHeaderImageviewInstagram, listHeaderImageviewRateApp,
          listHeaderImageviewSendAppLink, listHeaderImageviewTelegram, listHeaderImgDownload,
          listHeaderLogin, listHeaderUpdate, listItemSettingAdvContainer, listItemSettingAdvPannel);
    }
    // Turns the numeric id back into its resource name, so the message reads package:id/name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
