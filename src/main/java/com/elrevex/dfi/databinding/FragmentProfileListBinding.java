/*
 * Binds the profile list layout and exposes four custom views declared in the app's own ui
 * packages, held under a RelativeLayout root. inflate builds that root and passes it to bind. bind
 * finds each child in a fixed order and throws a NullPointerException naming the first ID that is
 * missing.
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
import com.elrevex.dfi.ui.layout.EmptyProfileLayout;
import com.elrevex.dfi.ui.layout.PermissionLayout;
import com.elrevex.dfi.ui.widget.IronRecyclerView;
import com.elrevex.dfi.ui.widget.MultiSwipeRefreshLayout;

/**
 * Fields are final and set once in the private constructor, so a binding cannot be pointed at a
 * different inflated view.
 */
public final class FragmentProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyProfileLayout fragmentProfileEmptyLayout;

  @NonNull
  public final IronRecyclerView fragmentProfileListRecyclerview;

  @NonNull
  public final MultiSwipeRefreshLayout fragmentProfileListRefreshLayout;

  @NonNull
  public final PermissionLayout fragmentProfilePermissionLayout;

  private FragmentProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyProfileLayout fragmentProfileEmptyLayout,
      @NonNull IronRecyclerView fragmentProfileListRecyclerview,
      @NonNull MultiSwipeRefreshLayout fragmentProfileListRefreshLayout,
      @NonNull PermissionLayout fragmentProfilePermissionLayout) {
    this.rootView = rootView;
    this.fragmentProfileEmptyLayout = fragmentProfileEmptyLayout;
    this.fragmentProfileListRecyclerview = fragmentProfileListRecyclerview;
    this.fragmentProfileListRefreshLayout = fragmentProfileListRefreshLayout;
    this.fragmentProfilePermissionLayout = fragmentProfilePermissionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so root stays
    // the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_profile_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; if both the recycler view and the
      // permission layout were absent, only fragment_profile_list_recyclerview would be reported.
      id = R.id.fragment_profile_empty_layout;
      EmptyProfileLayout fragmentProfileEmptyLayout = rootView.findViewById(id);
      if (fragmentProfileEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_list_recyclerview;
      IronRecyclerView fragmentProfileListRecyclerview = rootView.findViewById(id);
      if (fragmentProfileListRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_profile_list_refresh_layout;
      MultiSwipeRefreshLayout fragmentProfileListRefreshLayout = rootView.findViewById(id);
      if (fragmentProfileListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_permission_layout;
      PermissionLayout fragmentProfilePermissionLayout = rootView.findViewById(id);
      if (fragmentProfilePermissionLayout == null) {
        break missingId;
      }

      // All four children were found; the cast still fails with ClassCastException if the layout
      // root is not a RelativeLayout.
      return new FragmentProfileListBinding((RelativeLayout) rootView, fragmentProfileEmptyLayout,
          fragmentProfileListRecyclerview, fragmentProfileListRefreshLayout,
          fragmentProfilePermissionLayout);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
