/*
 * Gives typed access to a service notification layout with three frames, a title and a body text.
 * It has the same view ids as the plain service layout binding plus a download-icon frame, but it
 * inflates a different layout resource. Both inflate overloads pass the inflated root to bind,
 * which finds five views by id in a fixed order. If one is missing, bind throws with that view's
 * resource name. The root must be a LinearLayout.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;

public final class LayoutNotificationServiceNewBinding implements ViewBinding {
  /**
   * Top of the hierarchy, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNotificationServiceAppIcon;

  @NonNull
  public final FrameLayout layoutNotificationServiceClose;

  /**
   * The extra required view; a layout without this id fails in bind even if every other view is
   * present.
   */
  @NonNull
  public final FrameLayout layoutNotificationServiceDownloadIcon;

  @NonNull
  public final TextView layoutNotificationServiceText;

  @NonNull
  public final TextView layoutNotificationServiceTitle;

  /**
   * Private; only bind builds instances, after every argument has been checked to be non-null.
   */
  private LayoutNotificationServiceNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutNotificationServiceAppIcon,
      @NonNull FrameLayout layoutNotificationServiceClose,
      @NonNull FrameLayout layoutNotificationServiceDownloadIcon,
      @NonNull TextView layoutNotificationServiceText,
      @NonNull TextView layoutNotificationServiceTitle) {
    this.rootView = rootView;
    this.layoutNotificationServiceAppIcon = layoutNotificationServiceAppIcon;
    this.layoutNotificationServiceClose = layoutNotificationServiceClose;
    this.layoutNotificationServiceDownloadIcon = layoutNotificationServiceDownloadIcon;
    this.layoutNotificationServiceText = layoutNotificationServiceText;
    this.layoutNotificationServiceTitle = layoutNotificationServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view manually below, so the binding wraps the inflated root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_notification_service_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationServiceNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id set to it, while full success returns
    // inside, so the throw below runs only on failure.
    missingId: {
      id = R.id.layout_notification_service_app_icon;
      FrameLayout layoutNotificationServiceAppIcon = rootView.findViewById(id);
      if (layoutNotificationServiceAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_notification_service_close;
      FrameLayout layoutNotificationServiceClose = rootView.findViewById(id);
      if (layoutNotificationServiceClose == null) {
        break missingId;
      }

      // Checked third, so when the close frame is present but this frame is missing, the error
      // names the download-icon id.
      id = R.id.layout_notification_service_download_icon;
      FrameLayout layoutNotificationServiceDownloadIcon = rootView.findViewById(id);
      if (layoutNotificationServiceDownloadIcon == null) {
        break missingId;
      }

      id = R.id.layout_notification_service_text;
      TextView layoutNotificationServiceText = rootView.findViewById(id);
      if (layoutNotificationServiceText == null) {
        break missingId;
      }

      id = R.id.layout_notification_service_title;
      TextView layoutNotificationServiceTitle = rootView.findViewById(id);
      if (layoutNotificationServiceTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed.
      return new LayoutNotificationServiceNewBinding((LinearLayout) rootView,
          layoutNotificationServiceAppIcon, layoutNotificationServiceClose,
          layoutNotificationServiceDownloadIcon, layoutNotificationServiceText,
          layoutNotificationServiceTitle);
    }
    // Converts the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises a NullPointerException that names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
