/*
 * Wraps the navigation drawer layout so callers get typed, non-null references to its eight child
 * views without looking them up again. Either inflate overload creates the root view and passes it
 * to bind. bind finds each child by ID in a fixed order and stops with the resource name of the
 * first one that is absent. Once built, the instance only holds these references and keeps no
 * other state.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, and every field is therefore a
 * view that was actually found in the layout.
 */
public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentNavigationDrawerAccountManager;

  @NonNull
  public final IronButton fragmentNavigationDrawerBtnLogin;

  @NonNull
  public final IronTextView fragmentNavigationDrawerFullname;

  @NonNull
  public final LinearLayout fragmentNavigationDrawerLoginContainer;

  /**
   * Typed as the third-party circular image widget, so the view under this ID must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView fragmentNavigationDrawerProfile;

  @NonNull
  public final LinearLayout fragmentNavigationDrawerProfileContainer;

  @NonNull
  public final RecyclerView fragmentNavigationDrawerRv;

  @NonNull
  public final IronTextView fragmentNavigationDrawerUsername;

  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentNavigationDrawerAccountManager,
      @NonNull IronButton fragmentNavigationDrawerBtnLogin,
      @NonNull IronTextView fragmentNavigationDrawerFullname,
      @NonNull LinearLayout fragmentNavigationDrawerLoginContainer,
      @NonNull CircleImageView fragmentNavigationDrawerProfile,
      @NonNull LinearLayout fragmentNavigationDrawerProfileContainer,
      @NonNull RecyclerView fragmentNavigationDrawerRv,
      @NonNull IronTextView fragmentNavigationDrawerUsername) {
    this.rootView = rootView;
    this.fragmentNavigationDrawerAccountManager = fragmentNavigationDrawerAccountManager;
    this.fragmentNavigationDrawerBtnLogin = fragmentNavigationDrawerBtnLogin;
    this.fragmentNavigationDrawerFullname = fragmentNavigationDrawerFullname;
    this.fragmentNavigationDrawerLoginContainer = fragmentNavigationDrawerLoginContainer;
    this.fragmentNavigationDrawerProfile = fragmentNavigationDrawerProfile;
    this.fragmentNavigationDrawerProfileContainer = fragmentNavigationDrawerProfileContainer;
    this.fragmentNavigationDrawerRv = fragmentNavigationDrawerRv;
    this.fragmentNavigationDrawerUsername = fragmentNavigationDrawerUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so root is the layout's own root view
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path below, and success returns from inside, so code
    // after the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup so it still holds the failing ID on a break; if the login
      // button is absent, the message names fragment_navigation_drawer_btn_login and no later
      // lookups run.
      id = R.id.fragment_navigation_drawer_account_manager;
      ImageView fragmentNavigationDrawerAccountManager = rootView.findViewById(id);
      if (fragmentNavigationDrawerAccountManager == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_btn_login;
      IronButton fragmentNavigationDrawerBtnLogin = rootView.findViewById(id);
      if (fragmentNavigationDrawerBtnLogin == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_fullname;
      IronTextView fragmentNavigationDrawerFullname = rootView.findViewById(id);
      if (fragmentNavigationDrawerFullname == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_login_container;
      LinearLayout fragmentNavigationDrawerLoginContainer = rootView.findViewById(id);
      if (fragmentNavigationDrawerLoginContainer == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_profile;
      CircleImageView fragmentNavigationDrawerProfile = rootView.findViewById(id);
      if (fragmentNavigationDrawerProfile == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_profile_container;
      LinearLayout fragmentNavigationDrawerProfileContainer = rootView.findViewById(id);
      if (fragmentNavigationDrawerProfileContainer == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_rv;
      RecyclerView fragmentNavigationDrawerRv = rootView.findViewById(id);
      if (fragmentNavigationDrawerRv == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_username;
      IronTextView fragmentNavigationDrawerUsername = rootView.findViewById(id);
      if (fragmentNavigationDrawerUsername == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new FragmentNavigationDrawerBinding((LinearLayout) rootView,
          fragmentNavigationDrawerAccountManager, fragmentNavigationDrawerBtnLogin,
          fragmentNavigationDrawerFullname, fragmentNavigationDrawerLoginContainer,
          fragmentNavigationDrawerProfile, fragmentNavigationDrawerProfileContainer,
          fragmentNavigationDrawerRv, fragmentNavigationDrawerUsername);
    }
    // Turns the numeric ID into its full resource name for a readable message; getResourceName
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
