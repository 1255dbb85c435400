/*
 * Follows the same pattern as the download list binding, but for the fragment_media_list layout,
 * with its own ids for an EmptyMediaLayout, an IronRecyclerView, a MultiSwipeRefreshLayout and a
 * PermissionLayout under a RelativeLayout root. inflate builds the tree and delegates to bind.
 * bind resolves each child by id and constructs the binding only when all four are present.
 * Otherwise it throws NullPointerException with the missing id's resource name.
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

public final class FragmentMediaListBinding implements ViewBinding {
  /**
   * The root cast in bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyMediaLayout fragmentMediaEmptyLayout;

  @NonNull
  public final IronRecyclerView fragmentMediaInfoRecyclerview;

  @NonNull
  public final MultiSwipeRefreshLayout fragmentMediaInfoRefreshLayout;

  @NonNull
  public final PermissionLayout fragmentMediaPermissionLayout;

  private FragmentMediaListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyMediaLayout fragmentMediaEmptyLayout,
      @NonNull IronRecyclerView fragmentMediaInfoRecyclerview,
      @NonNull MultiSwipeRefreshLayout fragmentMediaInfoRefreshLayout,
      @NonNull PermissionLayout fragmentMediaPermissionLayout) {
    this.rootView = rootView;
    this.fragmentMediaEmptyLayout = fragmentMediaEmptyLayout;
    this.fragmentMediaInfoRecyclerview = fragmentMediaInfoRecyclerview;
    this.fragmentMediaInfoRefreshLayout = fragmentMediaInfoRefreshLayout;
    this.fragmentMediaPermissionLayout = fragmentMediaPermissionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below adds the root to parent only when asked, and a
    // null parent there throws.
    View root = inflater.inflate(R.layout.fragment_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaListBinding bind(@NonNull View rootView) {
    int id;
    // The block groups the four lookups; whichever returns null first records its id and breaks,
    // skipping the remaining lookups and the constructor.
    missingId: {
      EmptyMediaLayout fragmentMediaEmptyLayout = rootView.findViewById(R.id.fragment_media_empty_layout);
      if (fragmentMediaEmptyLayout == null) {
        id = R.id.fragment_media_empty_layout;
        break missingId;
      }

      IronRecyclerView fragmentMediaInfoRecyclerview = rootView.findViewById(R.id.fragment_media_info_recyclerview);
      if (fragmentMediaInfoRecyclerview == null) {
        id = R.id.fragment_media_info_recyclerview;
        break missingId;
      }

      MultiSwipeRefreshLayout fragmentMediaInfoRefreshLayout = rootView.findViewById(R.id.fragment_media_info_refresh_layout);
      if (fragmentMediaInfoRefreshLayout == null) {
        id = R.id.fragment_media_info_refresh_layout;
        break missingId;
      }

      // Last check; once it passes, every field of the binding is known to be non-null.
      PermissionLayout fragmentMediaPermissionLayout = rootView.findViewById(R.id.fragment_media_permission_layout);
      if (fragmentMediaPermissionLayout == null) {
        id = R.id.fragment_media_permission_layout;
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new FragmentMediaListBinding((RelativeLayout) rootView, fragmentMediaEmptyLayout,
          fragmentMediaInfoRecyclerview, fragmentMediaInfoRefreshLayout,
          fragmentMediaPermissionLayout);
    }
    // Converts the failing id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
