/*
 * Gives typed access to a small service notification layout with two frames, a title and a body
 * text. Both inflate overloads inflate the layout resource and pass the root to bind, and bind
 * finds the four views by id in a fixed order. If one is missing, bind throws, naming that view's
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

public final class LayoutNotificationServiceBinding implements ViewBinding {
  /**
   * Top of the hierarchy, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNotificationServiceAppIcon;

  @NonNull
  public final FrameLayout layoutNotificationServiceClose;

  @NonNull
  public final TextView layoutNotificationServiceText;

  @NonNull
  public final TextView layoutNotificationServiceTitle;

  /**
   * Private constructor; bind is the only route to an instance.
   */
  private LayoutNotificationServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutNotificationServiceAppIcon,
      @NonNull FrameLayout layoutNotificationServiceClose,
      @NonNull TextView layoutNotificationServiceText,
      @NonNull TextView layoutNotificationServiceTitle) {
    this.rootView = rootView;
    this.layoutNotificationServiceAppIcon = layoutNotificationServiceAppIcon;
    this.layoutNotificationServiceClose = layoutNotificationServiceClose;
    this.layoutNotificationServiceText = layoutNotificationServiceText;
    this.layoutNotificationServiceTitle = layoutNotificationServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually, so the binding always wraps the inflated root. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_notification_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id naming it, while success returns inside,
    // so the throw runs only on failure.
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

      // The LinearLayout cast happens after all four lookups succeed, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutNotificationServiceBinding((LinearLayout) rootView,
          layoutNotificationServiceAppIcon, layoutNotificationServiceClose,
          layoutNotificationServiceText, layoutNotificationServiceTitle);
    }
    // Maps the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises a NullPointerException whose message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
