/*
 * Binds the list_item_navigation layout, whose root is a RelativeLayout, to an ImageView icon and
 * an IronTextView title. The inflate overloads build the hierarchy and pass it to bind, which
 * finds both children by id and creates the binding through the private constructor. If a child is
 * missing, bind throws a NullPointerException naming it instead of returning an instance.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

public final class ListItemNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemNavigationImageviewIcon;

  @NonNull
  public final IronTextView listItemNavigationTextviewTitle;

  private ListItemNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listItemNavigationImageviewIcon,
      @NonNull IronTextView listItemNavigationTextviewTitle) {
    this.rootView = rootView;
    this.listItemNavigationImageviewIcon = listItemNavigationImageviewIcon;
    this.listItemNavigationTextviewTitle = listItemNavigationTextviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and carries
    // no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_navigation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavigationBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The icon is looked up before the title, so when both are missing the exception names the
      // icon's id.
      id = R.id.list_item_navigation_imageview_icon;
      ImageView listItemNavigationImageviewIcon = rootView.findViewById(id);
      if (listItemNavigationImageviewIcon == null) {
        break missingId;
      }

      id = R.id.list_item_navigation_textview_title;
      IronTextView listItemNavigationTextviewTitle = rootView.findViewById(id);
      if (listItemNavigationTextviewTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException for any other root
      // type.
      return new ListItemNavigationBinding((RelativeLayout) rootView,
          listItemNavigationImageviewIcon, listItemNavigationTextviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
