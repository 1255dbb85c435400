/*
 * Binds the about-us dialog layout: a version text view, three buttons and an image, all under a
 * LinearLayout root. inflate produces the view tree, then bind fetches the five children by id in
 * declaration order. It builds the holder only when all five are present, so code that sets the
 * version text or adds click listeners can use the public fields directly.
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

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class DialogAboutUsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. getRoot returns it so callers can place the whole tree,
   * while the public fields point to views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronTextView dialogAboutAppTextviewVersion;

  @NonNull
  public final IronButton dialogAboutUsBtnEmail;

  @NonNull
  public final IronButton dialogAboutUsBtnInstagram;

  @NonNull
  public final IronButton dialogAboutUsBtnTelegram;

  @NonNull
  public final ImageView imageView2;

  private DialogAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull IronTextView dialogAboutAppTextviewVersion,
      @NonNull IronButton dialogAboutUsBtnEmail, @NonNull IronButton dialogAboutUsBtnInstagram,
      @NonNull IronButton dialogAboutUsBtnTelegram, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.dialogAboutAppTextviewVersion = dialogAboutAppTextviewVersion;
    this.dialogAboutUsBtnEmail = dialogAboutUsBtnEmail;
    this.dialogAboutUsBtnInstagram = dialogAboutUsBtnInstagram;
    this.dialogAboutUsBtnTelegram = dialogAboutUsBtnTelegram;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the dialog layout's own root even when a parent
    // is given for layout params.
    View root = inflater.inflate(R.layout.dialog_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutUsBinding bind(@NonNull View rootView) {
    // id is rewritten before every lookup, so when a break jumps out it holds exactly the id that
    // findViewById could not resolve.
    int id;
    missingId: {
      id = R.id.dialog_about_app_textview_version;
      IronTextView dialogAboutAppTextviewVersion = rootView.findViewById(id);
      if (dialogAboutAppTextviewVersion == null) {
        break missingId;
      }

      id = R.id.dialog_about_us_btn_email;
      IronButton dialogAboutUsBtnEmail = rootView.findViewById(id);
      if (dialogAboutUsBtnEmail == null) {
        break missingId;
      }

      id = R.id.dialog_about_us_btn_instagram;
      IronButton dialogAboutUsBtnInstagram = rootView.findViewById(id);
      if (dialogAboutUsBtnInstagram == null) {
        break missingId;
      }

      id = R.id.dialog_about_us_btn_telegram;
      IronButton dialogAboutUsBtnTelegram = rootView.findViewById(id);
      if (dialogAboutUsBtnTelegram == null) {
        break missingId;
      }

      // This lookup runs last. If only imageView2 is missing, the four earlier views are found and
      // then discarded, and the error names imageView2.
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      return new DialogAboutUsBinding((LinearLayout) rootView, dialogAboutAppTextviewVersion,
          dialogAboutUsBtnEmail, dialogAboutUsBtnInstagram, dialogAboutUsBtnTelegram, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
