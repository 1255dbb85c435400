/*
 * Binds the list_item_setting_downloader layout, with a RelativeLayout root, to three IronTextView
 * children. Callers get a binding from inflate or from bind on an existing view. bind searches the
 * three ids in a fixed order and passes the results to the private constructor only when all are
 * found. Otherwise it throws a NullPointerException naming the first id that was missing, so a
 * returned binding always has all three fields set.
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
import com.talrotra.widget.textview.IronTextView;

public final class ListItemSettingDownloaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IronTextView listItemSettingDownlaoderName;

  @NonNull
  public final IronTextView listItemSettingDownloaderDesc;

  @NonNull
  public final IronTextView listItemSettingDownloaderTitle;

  private ListItemSettingDownloaderBinding(@NonNull RelativeLayout rootView,
      @NonNull IronTextView listItemSettingDownlaoderName,
      @NonNull IronTextView listItemSettingDownloaderDesc,
      @NonNull IronTextView listItemSettingDownloaderTitle) {
    this.rootView = rootView;
    this.listItemSettingDownlaoderName = listItemSettingDownlaoderName;
    this.listItemSettingDownloaderDesc = listItemSettingDownloaderDesc;
    this.listItemSettingDownloaderTitle = listItemSettingDownloaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller receives a detached root to add
    // wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, shapes the root's layout params but is not attached to here.
    // Attaching goes through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_setting_downloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingDownloaderBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order is name, description, title. For example, a layout lacking the description
      // breaks out on the second lookup, and the title is never searched.
      id = R.id.list_item_setting_downlaoder_name;
      IronTextView listItemSettingDownlaoderName = rootView.findViewById(id);
      if (listItemSettingDownlaoderName == null) {
        break missingId;
      }

      id = R.id.list_item_setting_downloader_desc;
      IronTextView listItemSettingDownloaderDesc = rootView.findViewById(id);
      if (listItemSettingDownloaderDesc == null) {
        break missingId;
      }

      id = R.id.list_item_setting_downloader_title;
      IronTextView listItemSettingDownloaderTitle = rootView.findViewById(id);
      if (listItemSettingDownloaderTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ListItemSettingDownloaderBinding((RelativeLayout) rootView,
          listItemSettingDownlaoderName, listItemSettingDownloaderDesc,
          listItemSettingDownloaderTitle);
    }
    // Only reached after a break, so id names the lookup that returned null, not the last id in
    // the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
