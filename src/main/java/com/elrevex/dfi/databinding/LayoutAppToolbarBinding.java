/*
 * Binds the layout_app_toolbar layout, whose RelativeLayout root also serves as the actionbar
 * field, plus a back ImageView and a title IronTextView. inflate produces the tree, and bind fills
 * the fields. bind checks only the back and title ids, because actionbar is the root itself and
 * needs no lookup. A missing child makes bind throw a NullPointerException naming its id.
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

public final class LayoutAppToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView actionbarBack;

  @NonNull
  public final IronTextView actionbarTitle;

  private LayoutAppToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView actionbarBack,
      @NonNull IronTextView actionbarTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarBack = actionbarBack;
    this.actionbarTitle = actionbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. The root is attached by addView only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is stored as actionbar without a findViewById, so it gets no null check. If the
      // root is not a RelativeLayout, this cast throws ClassCastException before any id is
      // checked.
      RelativeLayout actionbar = (RelativeLayout) rootView;

      id = R.id.actionbar_back;
      ImageView actionbarBack = rootView.findViewById(id);
      if (actionbarBack == null) {
        break missingId;
      }

      id = R.id.actionbar_title;
      IronTextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      // rootView and actionbar refer to the same object, so getRoot() and the actionbar field
      // return one view.
      return new LayoutAppToolbarBinding((RelativeLayout) rootView, actionbar, actionbarBack,
          actionbarTitle);
    }
    // id can only hold actionbar_back or actionbar_title here, because the actionbar step never
    // assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
