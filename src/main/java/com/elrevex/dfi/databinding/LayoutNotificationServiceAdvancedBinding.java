/*
 * Gives typed access to a panel layout made of five ImageView and FrameLayout pairs that share
 * suffixes, plus an inner LinearLayout named panel. Both inflate overloads inflate the layout
 * resource and pass the root to bind, and callers can also call bind directly on an existing
 * hierarchy. bind looks up eleven ids: the five image views first, then the five frames, then
 * panel. It stops at the first one that is missing and throws with its resource name. The root
 * must be a LinearLayout, but that is only checked by the cast when the binding is built.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;

public final class LayoutNotificationServiceAdvancedBinding implements ViewBinding {
  /**
   * Top of the hierarchy; getRoot returns it, and a binding can exist only if it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationImageviewActive;

  @NonNull
  public final ImageView notificationImageviewCopytext;

  @NonNull
  public final ImageView notificationImageviewDownloaded;

  @NonNull
  public final ImageView notificationImageviewInstagram;

  @NonNull
  public final ImageView notificationImageviewSetting;

  /**
   * The five FrameLayout fields match the five ImageView fields by suffix, but each is a separate
   * lookup with its own id, so removing a frame from the layout makes bind fail even if its icon
   * remains.
   */
  @NonNull
  public final FrameLayout notificationLayoutActive;

  @NonNull
  public final FrameLayout notificationLayoutCopytext;

  @NonNull
  public final FrameLayout notificationLayoutDownloaded;

  @NonNull
  public final FrameLayout notificationLayoutInstagram;

  @NonNull
  public final FrameLayout notificationLayoutSetting;

  /**
   * Found with findViewById, which also checks the root view itself, so this field may be the root
   * if the root carries the panel id.
   */
  @NonNull
  public final LinearLayout panel;

  /**
   * Private; bind is the only caller, after every argument has been checked to be non-null.
   */
  private LayoutNotificationServiceAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationImageviewActive,
      @NonNull ImageView notificationImageviewCopytext,
      @NonNull ImageView notificationImageviewDownloaded,
      @NonNull ImageView notificationImageviewInstagram,
      @NonNull ImageView notificationImageviewSetting,
      @NonNull FrameLayout notificationLayoutActive,
      @NonNull FrameLayout notificationLayoutCopytext,
      @NonNull FrameLayout notificationLayoutDownloaded,
      @NonNull FrameLayout notificationLayoutInstagram,
      @NonNull FrameLayout notificationLayoutSetting, @NonNull LinearLayout panel) {
    this.rootView = rootView;
    this.notificationImageviewActive = notificationImageviewActive;
    this.notificationImageviewCopytext = notificationImageviewCopytext;
    this.notificationImageviewDownloaded = notificationImageviewDownloaded;
    this.notificationImageviewInstagram = notificationImageviewInstagram;
    this.notificationImageviewSetting = notificationImageviewSetting;
    this.notificationLayoutActive = notificationLayoutActive;
    this.notificationLayoutCopytext = notificationLayoutCopytext;
    this.notificationLayoutDownloaded = notificationLayoutDownloaded;
    this.notificationLayoutInstagram = notificationLayoutInstagram;
    this.notificationLayoutSetting = notificationLayoutSetting;
    this.panel = panel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationServiceAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationServiceAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view manually below, so the returned binding always wraps the
    // inflated root itself. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_notification_service_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationServiceAdvancedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out with id set to that lookup's id, while success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.notification_imageview_active;
      ImageView notificationImageviewActive = rootView.findViewById(id);
      if (notificationImageviewActive == null) {
        break missingId;
      }

      id = R.id.notification_imageview_copytext;
      ImageView notificationImageviewCopytext = rootView.findViewById(id);
      if (notificationImageviewCopytext == null) {
        break missingId;
      }

      id = R.id.notification_imageview_downloaded;
      ImageView notificationImageviewDownloaded = rootView.findViewById(id);
      if (notificationImageviewDownloaded == null) {
        break missingId;
      }

      id = R.id.notification_imageview_instagram;
      ImageView notificationImageviewInstagram = rootView.findViewById(id);
      if (notificationImageviewInstagram == null) {
        break missingId;
      }

      id = R.id.notification_imageview_setting;
      ImageView notificationImageviewSetting = rootView.findViewById(id);
      if (notificationImageviewSetting == null) {
        break missingId;
      }

      id = R.id.notification_layout_active;
      FrameLayout notificationLayoutActive = rootView.findViewById(id);
      if (notificationLayoutActive == null) {
        break missingId;
      }

      id = R.id.notification_layout_copytext;
      FrameLayout notificationLayoutCopytext = rootView.findViewById(id);
      if (notificationLayoutCopytext == null) {
        break missingId;
      }

      id = R.id.notification_layout_downloaded;
      FrameLayout notificationLayoutDownloaded = rootView.findViewById(id);
      if (notificationLayoutDownloaded == null) {
        break missingId;
      }

      id = R.id.notification_layout_instagram;
      FrameLayout notificationLayoutInstagram = rootView.findViewById(id);
      if (notificationLayoutInstagram == null) {
        break missingId;
      }

      id = R.id.notification_layout_setting;
      FrameLayout notificationLayoutSetting = rootView.findViewById(id);
      if (notificationLayoutSetting == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all eleven lookups pass, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new LayoutNotificationServiceAdvancedBinding((LinearLayout) rootView,
          notificationImageviewActive, notificationImageviewCopytext,
          notificationImageviewDownloaded, notificationImageviewInstagram,
          notificationImageviewSetting, notificationLayoutActive, notificationLayoutCopytext,
          notificationLayoutDownloaded, notificationLayoutInstagram, notificationLayoutSetting,
          panel);
    }
    // Converts the failed id to its package:id/entry resource name, for example the
    // notification_layout_setting entry when the last frame is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises a NullPointerException that names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
