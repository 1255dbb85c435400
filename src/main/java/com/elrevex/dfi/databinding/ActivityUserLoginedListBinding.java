/*
 * Holds the toolbar and the RecyclerView of the logged-in user list layout, both under a
 * LinearLayout root. An instance can only come from inflate or bind. bind looks up both views in a
 * fixed order and fails on the first one that is absent.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.widget.AppToolbar;

public final class ActivityUserLoginedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar actionbar;

  @NonNull
  public final RecyclerView activityUserLoggedInListRv;

  private ActivityUserLoginedListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar actionbar, @NonNull RecyclerView activityUserLoggedInListRv) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.activityUserLoggedInListRv = activityUserLoggedInListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_logined_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginedListBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the one that
    // failed.
    int id;
    missingId: {
      id = R.id.actionbar;
      AppToolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.activity_user_logged_in_list_rv;
      RecyclerView activityUserLoggedInListRv = rootView.findViewById(id);
      if (activityUserLoggedInListRv == null) {
        break missingId;
      }

      return new ActivityUserLoginedListBinding((LinearLayout) rootView, actionbar,
          activityUserLoggedInListRv);
    }
    // Example: if the toolbar is found but the list is not, id here is
    // R.id.activity_user_logged_in_list_rv, and the message ends with that id's full resource name
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
