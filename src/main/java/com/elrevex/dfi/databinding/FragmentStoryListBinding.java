/*
 * Gives typed references to the views of the fragment_story_list layout, whose root is a
 * FrameLayout. Both inflate methods end in bind, which checks nine child ids in field order and
 * only then builds the object, so a returned binding has every view present. The views include
 * this app's own MultiSwipeRefreshLayout and PermissionLayout classes plus a RecyclerView, each
 * typed exactly so callers need no casts. A missing id stops bind with a NullPointerException
 * naming the first absent view.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.layout.PermissionLayout;
import com.elrevex.dfi.ui.widget.MultiSwipeRefreshLayout;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.edittext.IronEditText;

public final class FragmentStoryListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a FrameLayout, a type that bind's cast guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentStoryContent;

  @NonNull
  public final IronButton fragmentStoryListBtnLogin;

  @NonNull
  public final ProgressBar fragmentStoryListLoadData;

  @NonNull
  public final LinearLayout fragmentStoryListLoginViewNeedLogin;

  @NonNull
  public final MultiSwipeRefreshLayout fragmentStoryListRefreshLayout;

  @NonNull
  public final RecyclerView fragmentStoryListRv;

  @NonNull
  public final PermissionLayout fragmentStoryPermissionLayout;

  @NonNull
  public final IronButton fragmentStoryUserListBtnSearch;

  @NonNull
  public final IronEditText fragmentStoryUserListEdtSearchQuery;

  /**
   * Private, so instances come only from bind. There are two LinearLayout and two IronButton
   * parameters, so swapping a same-typed pair in the call still compiles but binds each field to
   * the other view.
   */
  private FragmentStoryListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentStoryContent, @NonNull IronButton fragmentStoryListBtnLogin,
      @NonNull ProgressBar fragmentStoryListLoadData,
      @NonNull LinearLayout fragmentStoryListLoginViewNeedLogin,
      @NonNull MultiSwipeRefreshLayout fragmentStoryListRefreshLayout,
      @NonNull RecyclerView fragmentStoryListRv,
      @NonNull PermissionLayout fragmentStoryPermissionLayout,
      @NonNull IronButton fragmentStoryUserListBtnSearch,
      @NonNull IronEditText fragmentStoryUserListEdtSearchQuery) {
    this.rootView = rootView;
    this.fragmentStoryContent = fragmentStoryContent;
    this.fragmentStoryListBtnLogin = fragmentStoryListBtnLogin;
    this.fragmentStoryListLoadData = fragmentStoryListLoadData;
    this.fragmentStoryListLoginViewNeedLogin = fragmentStoryListLoginViewNeedLogin;
    this.fragmentStoryListRefreshLayout = fragmentStoryListRefreshLayout;
    this.fragmentStoryListRv = fragmentStoryListRv;
    this.fragmentStoryPermissionLayout = fragmentStoryPermissionLayout;
    this.fragmentStoryUserListBtnSearch = fragmentStoryUserListBtnSearch;
    this.fragmentStoryUserListEdtSearchQuery = fragmentStoryUserListEdtSearchQuery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no container layout params and is left detached for
   * the caller to place.
   */
  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only shapes the root's layout params during inflation. Adding the root is a
   * separate addView step, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each findViewById searches the whole subtree under rootView. The typed locals make a wrong
    // view class under a matching id fail with ClassCastException rather than a missing-id
    // message.
    missingId: {
      id = R.id.fragment_story_content;
      LinearLayout fragmentStoryContent = rootView.findViewById(id);
      if (fragmentStoryContent == null) {
        break missingId;
      }

      id = R.id.fragment_story_list_btn_login;
      IronButton fragmentStoryListBtnLogin = rootView.findViewById(id);
      if (fragmentStoryListBtnLogin == null) {
        break missingId;
      }

      id = R.id.fragment_story_list_load_data;
      ProgressBar fragmentStoryListLoadData = rootView.findViewById(id);
      if (fragmentStoryListLoadData == null) {
        break missingId;
      }

      id = R.id.fragment_story_list_login_view_need_login;
      LinearLayout fragmentStoryListLoginViewNeedLogin = rootView.findViewById(id);
      if (fragmentStoryListLoginViewNeedLogin == null) {
        break missingId;
      }

      // The layout must use MultiSwipeRefreshLayout itself, or a subclass, under this id. A view
      // of another class fails the typed assignment.
      id = R.id.fragment_story_list_refresh_layout;
      MultiSwipeRefreshLayout fragmentStoryListRefreshLayout = rootView.findViewById(id);
      if (fragmentStoryListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_story_list_rv;
      RecyclerView fragmentStoryListRv = rootView.findViewById(id);
      if (fragmentStoryListRv == null) {
        break missingId;
      }

      id = R.id.fragment_story_permission_layout;
      PermissionLayout fragmentStoryPermissionLayout = rootView.findViewById(id);
      if (fragmentStoryPermissionLayout == null) {
        break missingId;
      }

      id = R.id.fragment_story_user_list_btn_search;
      IronButton fragmentStoryUserListBtnSearch = rootView.findViewById(id);
      if (fragmentStoryUserListBtnSearch == null) {
        break missingId;
      }

      id = R.id.fragment_story_user_list_edt_search_query;
      IronEditText fragmentStoryUserListEdtSearchQuery = rootView.findViewById(id);
      if (fragmentStoryUserListEdtSearchQuery == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The FrameLayout cast means that binding a
      // tree with a different root class throws here.
      return new FragmentStoryListBinding((FrameLayout) rootView, fragmentStoryContent,
          fragmentStoryListBtnLogin, fragmentStoryListLoadData, fragmentStoryListLoginViewNeedLogin,
          fragmentStoryListRefreshLayout, fragmentStoryListRv, fragmentStoryPermissionLayout,
          fragmentStoryUserListBtnSearch, fragmentStoryUserListEdtSearchQuery);
    }
    // id still holds the value set just before the failing lookup. For example, if
    // fragment_story_list_rv is missing, the message ends with id/fragment_story_list_rv and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
