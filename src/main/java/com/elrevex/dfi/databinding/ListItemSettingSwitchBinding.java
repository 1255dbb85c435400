/*
 * Binds the list_item_setting_switch layout, a RelativeLayout root, to a SwitchButton and two
 * IronTextView children for a description and a title. Both inflate overloads hand the new root to
 * bind. bind finds each child by id, stopping at the first one that is absent, and otherwise
 * creates the binding through the private constructor. A returned binding therefore holds all
 * three views, while a layout lacking any of them yields a NullPointerException naming that view.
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
import com.kyleduo.switchbutton.SwitchButton;

public final class ListItemSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SwitchButton because findViewById's generic return is assigned to it. A view with
   * this id of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final SwitchButton listItemSettingSwitchButton;

  @NonNull
  public final IronTextView listItemSettingSwitchDesc;

  @NonNull
  public final IronTextView listItemSettingSwitchTitle;

  private ListItemSettingSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton listItemSettingSwitchButton,
      @NonNull IronTextView listItemSettingSwitchDesc,
      @NonNull IronTextView listItemSettingSwitchTitle) {
    this.rootView = rootView;
    this.listItemSettingSwitchButton = listItemSettingSwitchButton;
    this.listItemSettingSwitchDesc = listItemSettingSwitchDesc;
    this.listItemSettingSwitchTitle = listItemSettingSwitchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to add the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind always gets the layout root. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingSwitchBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The switch is looked up first. If both it and the title are missing, the exception reports
      // list_item_setting_switch_button.
      id = R.id.list_item_setting_switch_button;
      SwitchButton listItemSettingSwitchButton = rootView.findViewById(id);
      if (listItemSettingSwitchButton == null) {
        break missingId;
      }

      id = R.id.list_item_setting_switch_desc;
      IronTextView listItemSettingSwitchDesc = rootView.findViewById(id);
      if (listItemSettingSwitchDesc == null) {
        break missingId;
      }

      id = R.id.list_item_setting_switch_title;
      IronTextView listItemSettingSwitchTitle = rootView.findViewById(id);
      if (listItemSettingSwitchTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout as the layout's root element for this cast to succeed.
      return new ListItemSettingSwitchBinding((RelativeLayout) rootView,
          listItemSettingSwitchButton, listItemSettingSwitchDesc, listItemSettingSwitchTitle);
    }
    // The failed id is converted to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
