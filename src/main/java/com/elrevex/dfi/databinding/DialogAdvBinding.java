/*
 * Binds the advertisement dialog layout. Its RelativeLayout root holds a banner image, a close
 * image, an icon image, title and description texts, a download label, an install button, a
 * ProgressBar and a title panel. bind resolves all nine children by id in a fixed order and throws
 * on the first one it cannot find, so a returned instance has every field set. inflate only
 * creates the tree and delegates to bind.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class DialogAdvBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout rather than a LinearLayout, so getRoot and the cast in bind
   * use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogAdvBanner;

  @NonNull
  public final ImageView dialogAdvClose;

  @NonNull
  public final IronTextView dialogAdvDesc;

  @NonNull
  public final IronTextView dialogAdvDownloadText;

  @NonNull
  public final ImageView dialogAdvIcon;

  @NonNull
  public final IronButton dialogAdvInstall;

  @NonNull
  public final ProgressBar dialogAdvProgressBar;

  @NonNull
  public final IronTextView dialogAdvTitle;

  /**
   * A nested RelativeLayout inside the root, looked up like any other child and separate from
   * rootView.
   */
  @NonNull
  public final RelativeLayout dialogAdvTitlePanel;

  private DialogAdvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogAdvBanner,
      @NonNull ImageView dialogAdvClose, @NonNull IronTextView dialogAdvDesc,
      @NonNull IronTextView dialogAdvDownloadText, @NonNull ImageView dialogAdvIcon,
      @NonNull IronButton dialogAdvInstall, @NonNull ProgressBar dialogAdvProgressBar,
      @NonNull IronTextView dialogAdvTitle, @NonNull RelativeLayout dialogAdvTitlePanel) {
    this.rootView = rootView;
    this.dialogAdvBanner = dialogAdvBanner;
    this.dialogAdvClose = dialogAdvClose;
    this.dialogAdvDesc = dialogAdvDesc;
    this.dialogAdvDownloadText = dialogAdvDownloadText;
    this.dialogAdvIcon = dialogAdvIcon;
    this.dialogAdvInstall = dialogAdvInstall;
    this.dialogAdvProgressBar = dialogAdvProgressBar;
    this.dialogAdvTitle = dialogAdvTitle;
    this.dialogAdvTitlePanel = dialogAdvTitlePanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. If attachToParent is true, it is added to parent by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvBinding bind(@NonNull View rootView) {
    // Lookups follow the field order, banner first and title panel last, and stop at the first
    // null.
    int id;
    missingId: {
      id = R.id.dialog_adv_banner;
      ImageView dialogAdvBanner = rootView.findViewById(id);
      if (dialogAdvBanner == null) {
        break missingId;
      }

      id = R.id.dialog_adv_close;
      ImageView dialogAdvClose = rootView.findViewById(id);
      if (dialogAdvClose == null) {
        break missingId;
      }

      id = R.id.dialog_adv_desc;
      IronTextView dialogAdvDesc = rootView.findViewById(id);
      if (dialogAdvDesc == null) {
        break missingId;
      }

      id = R.id.dialog_adv_download_text;
      IronTextView dialogAdvDownloadText = rootView.findViewById(id);
      if (dialogAdvDownloadText == null) {
        break missingId;
      }

      id = R.id.dialog_adv_icon;
      ImageView dialogAdvIcon = rootView.findViewById(id);
      if (dialogAdvIcon == null) {
        break missingId;
      }

      id = R.id.dialog_adv_install;
      IronButton dialogAdvInstall = rootView.findViewById(id);
      if (dialogAdvInstall == null) {
        break missingId;
      }

      // Example: a layout without the progress bar passes the first six checks and breaks here
      // with id equal to R.id.dialog_adv_progress_bar. The title and the panel are never looked
      // up.
      id = R.id.dialog_adv_progress_bar;
      ProgressBar dialogAdvProgressBar = rootView.findViewById(id);
      if (dialogAdvProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_adv_title;
      IronTextView dialogAdvTitle = rootView.findViewById(id);
      if (dialogAdvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_adv_title_panel;
      RelativeLayout dialogAdvTitlePanel = rootView.findViewById(id);
      if (dialogAdvTitlePanel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new DialogAdvBinding((RelativeLayout) rootView, dialogAdvBanner, dialogAdvClose,
          dialogAdvDesc, dialogAdvDownloadText, dialogAdvIcon, dialogAdvInstall,
          dialogAdvProgressBar, dialogAdvTitle, dialogAdvTitlePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
