/*
 * Binds the twelve child views of the layout_notification_download layout, including a ProgressBar
 * with a percentage TextView and title and text views, under a FrameLayout root. Both inflate
 * methods feed the new tree to bind. bind checks the ids one by one in field order and returns an
 * instance only when every child exists and has the declared class. Fields are public and final,
 * so callers read the views directly and the set of views cannot change after binding. A missing
 * child stops binding with a NullPointerException naming the first absent id.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;

public final class LayoutNotificationDownloadBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind sets it by casting the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutNotificationDownloadAppIcon;

  /**
   * Declared as a FrameLayout, so the view with this id must be a FrameLayout or subclass; an
   * ImageView there would fail the cast in bind.
   */
  @NonNull
  public final FrameLayout layoutNotificationDownloadAppIconImage;

  @NonNull
  public final FrameLayout layoutNotificationDownloadClose;

  @NonNull
  public final ImageView layoutNotificationDownloadCloseImage;

  @NonNull
  public final ImageView layoutNotificationDownloadImage;

  @NonNull
  public final RelativeLayout layoutNotificationDownloadImagePannel;

  @NonNull
  public final RelativeLayout layoutNotificationDownloadPannel;

  @NonNull
  public final TextView layoutNotificationDownloadPercentage;

  /**
   * This binding only finds the bar and sets no progress or range, so those come from the layout
   * or from callers.
   */
  @NonNull
  public final ProgressBar layoutNotificationDownloadProgress;

  @NonNull
  public final LinearLayout layoutNotificationDownloadProgressPannel;

  @NonNull
  public final TextView layoutNotificationDownloadText;

  @NonNull
  public final TextView layoutNotificationDownloadTitle;

  /**
   * Reachable only from bind, after each of the twelve lookups returned non-null.
   */
  private LayoutNotificationDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutNotificationDownloadAppIcon,
      @NonNull FrameLayout layoutNotificationDownloadAppIconImage,
      @NonNull FrameLayout layoutNotificationDownloadClose,
      @NonNull ImageView layoutNotificationDownloadCloseImage,
      @NonNull ImageView layoutNotificationDownloadImage,
      @NonNull RelativeLayout layoutNotificationDownloadImagePannel,
      @NonNull RelativeLayout layoutNotificationDownloadPannel,
      @NonNull TextView layoutNotificationDownloadPercentage,
      @NonNull ProgressBar layoutNotificationDownloadProgress,
      @NonNull LinearLayout layoutNotificationDownloadProgressPannel,
      @NonNull TextView layoutNotificationDownloadText,
      @NonNull TextView layoutNotificationDownloadTitle) {
    this.rootView = rootView;
    this.layoutNotificationDownloadAppIcon = layoutNotificationDownloadAppIcon;
    this.layoutNotificationDownloadAppIconImage = layoutNotificationDownloadAppIconImage;
    this.layoutNotificationDownloadClose = layoutNotificationDownloadClose;
    this.layoutNotificationDownloadCloseImage = layoutNotificationDownloadCloseImage;
    this.layoutNotificationDownloadImage = layoutNotificationDownloadImage;
    this.layoutNotificationDownloadImagePannel = layoutNotificationDownloadImagePannel;
    this.layoutNotificationDownloadPannel = layoutNotificationDownloadPannel;
    this.layoutNotificationDownloadPercentage = layoutNotificationDownloadPercentage;
    this.layoutNotificationDownloadProgress = layoutNotificationDownloadProgress;
    this.layoutNotificationDownloadProgressPannel = layoutNotificationDownloadProgressPannel;
    this.layoutNotificationDownloadText = layoutNotificationDownloadText;
    this.layoutNotificationDownloadTitle = layoutNotificationDownloadTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: parent only shapes the root's LayoutParams
    // and the addView below attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order, so when several views are absent the reported id is the
    // earliest; if both the close frame and the title are missing, only
    // layout_notification_download_close is named.
    missingId: {
      id = R.id.layout_notification_download_app_icon;
      // The lookup result is cast to FrameLayout, so a matching id on a view of another class
      // throws ClassCastException before the null check.
      FrameLayout layoutNotificationDownloadAppIcon = rootView.findViewById(id);
      if (layoutNotificationDownloadAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_app_icon_image;
      FrameLayout layoutNotificationDownloadAppIconImage = rootView.findViewById(id);
      if (layoutNotificationDownloadAppIconImage == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_close;
      FrameLayout layoutNotificationDownloadClose = rootView.findViewById(id);
      if (layoutNotificationDownloadClose == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_close_image;
      ImageView layoutNotificationDownloadCloseImage = rootView.findViewById(id);
      if (layoutNotificationDownloadCloseImage == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_image;
      ImageView layoutNotificationDownloadImage = rootView.findViewById(id);
      if (layoutNotificationDownloadImage == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_image_pannel;
      RelativeLayout layoutNotificationDownloadImagePannel = rootView.findViewById(id);
      if (layoutNotificationDownloadImagePannel == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_pannel;
      RelativeLayout layoutNotificationDownloadPannel = rootView.findViewById(id);
      if (layoutNotificationDownloadPannel == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_percentage;
      TextView layoutNotificationDownloadPercentage = rootView.findViewById(id);
      if (layoutNotificationDownloadPercentage == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_progress;
      // Same rule for the ProgressBar: the id must be on a ProgressBar or subclass.
      ProgressBar layoutNotificationDownloadProgress = rootView.findViewById(id);
      if (layoutNotificationDownloadProgress == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_progress_pannel;
      LinearLayout layoutNotificationDownloadProgressPannel = rootView.findViewById(id);
      if (layoutNotificationDownloadProgressPannel == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_text;
      TextView layoutNotificationDownloadText = rootView.findViewById(id);
      if (layoutNotificationDownloadText == null) {
        break missingId;
      }

      id = R.id.layout_notification_download_title;
      TextView layoutNotificationDownloadTitle = rootView.findViewById(id);
      if (layoutNotificationDownloadTitle == null) {
        break missingId;
      }

      // The root cast comes after all twelve checks, so a non-FrameLayout root yields
      // ClassCastException rather than the missing-view message.
      return new LayoutNotificationDownloadBinding((FrameLayout) rootView,
          layoutNotificationDownloadAppIcon, layoutNotificationDownloadAppIconImage,
          layoutNotificationDownloadClose, layoutNotificationDownloadCloseImage,
          layoutNotificationDownloadImage, layoutNotificationDownloadImagePannel,
          layoutNotificationDownloadPannel, layoutNotificationDownloadPercentage,
          layoutNotificationDownloadProgress, layoutNotificationDownloadProgressPannel,
          layoutNotificationDownloadText, layoutNotificationDownloadTitle);
    }
    // Because only breaks reach here, id is the first failing lookup's id, turned into
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
