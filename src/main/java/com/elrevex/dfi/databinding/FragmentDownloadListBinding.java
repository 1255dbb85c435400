/*
 * Binds the fragment_download_list layout and exposes an EmptyMediaLayout, an IronRecyclerView, a
 * MultiSwipeRefreshLayout and a PermissionLayout found under a RelativeLayout root. inflate
 * produces the view tree and calls bind, and bind checks every child before calling the private
 * constructor. A missing child stops binding with a NullPointerException that names its id, so
 * callers get either a complete binding or none.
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
import com.elrevex.dfi.ui.layout.EmptyMediaLayout;
import com.elrevex.dfi.ui.layout.PermissionLayout;
import com.elrevex.dfi.ui.widget.IronRecyclerView;
import com.elrevex.dfi.ui.widget.MultiSwipeRefreshLayout;

public final class FragmentDownloadListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyMediaLayout fragmentDownloadEmptyLayout;

  @NonNull
  public final IronRecyclerView fragmentDownloadListRecyclerview;

  @NonNull
  public final MultiSwipeRefreshLayout fragmentDownloadListRefreshLayout;

  @NonNull
  public final PermissionLayout fragmentDownloadPermissionLayout;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private FragmentDownloadListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyMediaLayout fragmentDownloadEmptyLayout,
      @NonNull IronRecyclerView fragmentDownloadListRecyclerview,
      @NonNull MultiSwipeRefreshLayout fragmentDownloadListRefreshLayout,
      @NonNull PermissionLayout fragmentDownloadPermissionLayout) {
    this.rootView = rootView;
    this.fragmentDownloadEmptyLayout = fragmentDownloadEmptyLayout;
    this.fragmentDownloadListRecyclerview = fragmentDownloadListRecyclerview;
    this.fragmentDownloadListRefreshLayout = fragmentDownloadListRefreshLayout;
    this.fragmentDownloadPermissionLayout = fragmentDownloadPermissionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching, if wanted, is done below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit: id records which lookup
    // failed, and the break jumps past the return to the exception code.
    missingId: {
      // Checks run empty layout, recycler view, refresh layout, permission layout; if several
      // views are missing, only the first in this order is reported.
      EmptyMediaLayout fragmentDownloadEmptyLayout = rootView.findViewById(R.id.fragment_download_empty_layout);
      if (fragmentDownloadEmptyLayout == null) {
        id = R.id.fragment_download_empty_layout;
        break missingId;
      }

      IronRecyclerView fragmentDownloadListRecyclerview = rootView.findViewById(R.id.fragment_download_list_recyclerview);
      if (fragmentDownloadListRecyclerview == null) {
        id = R.id.fragment_download_list_recyclerview;
        break missingId;
      }

      MultiSwipeRefreshLayout fragmentDownloadListRefreshLayout = rootView.findViewById(R.id.fragment_download_list_refresh_layout);
      if (fragmentDownloadListRefreshLayout == null) {
        id = R.id.fragment_download_list_refresh_layout;
        break missingId;
      }

      PermissionLayout fragmentDownloadPermissionLayout = rootView.findViewById(R.id.fragment_download_permission_layout);
      if (fragmentDownloadPermissionLayout == null) {
        id = R.id.fragment_download_permission_layout;
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new FragmentDownloadListBinding((RelativeLayout) rootView,
          fragmentDownloadEmptyLayout, fragmentDownloadListRecyclerview,
          fragmentDownloadListRefreshLayout, fragmentDownloadPermissionLayout);
    }
    // The resource name lookup turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
