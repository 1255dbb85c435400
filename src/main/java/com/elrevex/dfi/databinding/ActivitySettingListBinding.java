/*
 * Holds typed references to the views of the settings list layout, so callers need not look them
 * up again. A caller gets an instance through either inflate overload, which builds the layout and
 * passes its root to bind, or calls bind directly on a tree it already has. bind finds eight
 * required views under that root and throws at the first one it cannot find. Otherwise it hands
 * the views and the root to the private constructor, whose fields never change afterwards, and
 * getRoot returns the same RelativeLayout that bind received.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.widget.AppToolbar;
import com.talrotra.widget.textview.IronTextView;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySettingListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to RelativeLayout, so a tree
   * whose top view is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar actionbar;

  @NonNull
  public final RelativeLayout activitySettingOpenInstagram;

  @NonNull
  public final SwitchButton activitySettingOpenInstagramSwitch;

  @NonNull
  public final RelativeLayout activitySettingRunAppInStartup;

  @NonNull
  public final SwitchButton activitySettingRunAppInStartupSwitch;

  @NonNull
  public final RelativeLayout activitySettingSelectDownloader;

  @NonNull
  public final IronTextView activitySettingSelectDownloaderTitle;

  @NonNull
  public final IronTextView listItemSettingDownloaderDesc;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * constructor only stores the references.
   */
  private ActivitySettingListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar actionbar, @NonNull RelativeLayout activitySettingOpenInstagram,
      @NonNull SwitchButton activitySettingOpenInstagramSwitch,
      @NonNull RelativeLayout activitySettingRunAppInStartup,
      @NonNull SwitchButton activitySettingRunAppInStartupSwitch,
      @NonNull RelativeLayout activitySettingSelectDownloader,
      @NonNull IronTextView activitySettingSelectDownloaderTitle,
      @NonNull IronTextView listItemSettingDownloaderDesc) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.activitySettingOpenInstagram = activitySettingOpenInstagram;
    this.activitySettingOpenInstagramSwitch = activitySettingOpenInstagramSwitch;
    this.activitySettingRunAppInStartup = activitySettingRunAppInStartup;
    this.activitySettingRunAppInStartupSwitch = activitySettingRunAppInStartupSwitch;
    this.activitySettingSelectDownloader = activitySettingSelectDownloader;
    this.activitySettingSelectDownloaderTitle = activitySettingSelectDownloaderTitle;
    this.listItemSettingDownloaderDesc = listItemSettingDownloaderDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any parent, and
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root, which bind
    // needs, rather than the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_setting_list, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // in this sequence is reported.
      id = R.id.actionbar;
      // findViewById searches rootView and all its descendants; a view under this ID that is not
      // an AppToolbar fails with ClassCastException at this assignment, before the null check.
      AppToolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.activity_setting_open_instagram;
      RelativeLayout activitySettingOpenInstagram = rootView.findViewById(id);
      if (activitySettingOpenInstagram == null) {
        break missingId;
      }

      id = R.id.activity_setting_open_instagram_switch;
      SwitchButton activitySettingOpenInstagramSwitch = rootView.findViewById(id);
      if (activitySettingOpenInstagramSwitch == null) {
        break missingId;
      }

      id = R.id.activity_setting_run_app_in_startup;
      RelativeLayout activitySettingRunAppInStartup = rootView.findViewById(id);
      if (activitySettingRunAppInStartup == null) {
        break missingId;
      }

      id = R.id.activity_setting_run_app_in_startup_switch;
      SwitchButton activitySettingRunAppInStartupSwitch = rootView.findViewById(id);
      if (activitySettingRunAppInStartupSwitch == null) {
        break missingId;
      }

      id = R.id.activity_setting_select_downloader;
      RelativeLayout activitySettingSelectDownloader = rootView.findViewById(id);
      if (activitySettingSelectDownloader == null) {
        break missingId;
      }

      id = R.id.activity_setting_select_downloader_title;
      IronTextView activitySettingSelectDownloaderTitle = rootView.findViewById(id);
      if (activitySettingSelectDownloaderTitle == null) {
        break missingId;
      }

      id = R.id.list_item_setting_downloader_desc;
      IronTextView listItemSettingDownloaderDesc = rootView.findViewById(id);
      if (listItemSettingDownloaderDesc == null) {
        break missingId;
      }

      return new ActivitySettingListBinding((RelativeLayout) rootView, actionbar,
          activitySettingOpenInstagram, activitySettingOpenInstagramSwitch,
          activitySettingRunAppInStartup, activitySettingRunAppInStartupSwitch,
          activitySettingSelectDownloader, activitySettingSelectDownloaderTitle,
          listItemSettingDownloaderDesc);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. For example, if
    // only the open-instagram switch is absent, the message ends with that ID's name in
    // package:id/activity_setting_open_instagram_switch form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
