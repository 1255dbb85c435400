/*
 * Binds the list_item_setting_dir layout, a LinearLayout root, to its description and title
 * IronTextView children. Inflating and binding both end in bind, which resolves the two ids in
 * order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing view.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

public final class ListItemSettingDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronTextView listItemSettingDirDesc;

  @NonNull
  public final IronTextView listItemSettingDirTitle;

  private ListItemSettingDirBinding(@NonNull LinearLayout rootView,
      @NonNull IronTextView listItemSettingDirDesc, @NonNull IronTextView listItemSettingDirTitle) {
    this.rootView = rootView;
    this.listItemSettingDirDesc = listItemSettingDirDesc;
    this.listItemSettingDirTitle = listItemSettingDirTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingDirBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout root. When the flag is
    // true, the view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_setting_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingDirBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The description is checked first, so a layout missing both children reports
      // list_item_setting_dir_desc.
      id = R.id.list_item_setting_dir_desc;
      IronTextView listItemSettingDirDesc = rootView.findViewById(id);
      if (listItemSettingDirDesc == null) {
        break missingId;
      }

      id = R.id.list_item_setting_dir_title;
      IronTextView listItemSettingDirTitle = rootView.findViewById(id);
      if (listItemSettingDirTitle == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout.
      return new ListItemSettingDirBinding((LinearLayout) rootView, listItemSettingDirDesc,
          listItemSettingDirTitle);
    }
    // id still holds the failed lookup here, which turns the missing view into a readable name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
