/*
 * Wraps the views of the activity_main layout in one object whose final fields hold direct
 * references, so callers need no repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds each required child by ID, casts the root to
 * DrawerLayout, and throws a NullPointerException naming the first absent ID. Fields are set once
 * in the private constructor and never change, so a binding stays tied to the tree it was built
 * from.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrevex.dfi.R;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.talrotra.widget.textview.IronTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout because bind casts the root before constructing; getRoot hands back this
   * exact object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView activityMainAddUser;

  /**
   * Not found by ID: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout activityMainDrawer;

  @NonNull
  public final IronTextView activityMainFullname;

  @NonNull
  public final NavigationTabStrip activityMainNavTabStrip;

  @NonNull
  public final CircleImageView activityMainProfile;

  @NonNull
  public final IronTextView activityMainRemoveAdd;

  @NonNull
  public final IronTextView activityMainUsername;

  @NonNull
  public final ViewPager activityMainViewpager;

  @NonNull
  public final LinearLayout activityUserProfileContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView shop;

  /**
   * Private, and bind is its only caller, so every field receives a view that was already checked
   * non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView activityMainAddUser,
      @NonNull DrawerLayout activityMainDrawer, @NonNull IronTextView activityMainFullname,
      @NonNull NavigationTabStrip activityMainNavTabStrip,
      @NonNull CircleImageView activityMainProfile, @NonNull IronTextView activityMainRemoveAdd,
      @NonNull IronTextView activityMainUsername, @NonNull ViewPager activityMainViewpager,
      @NonNull LinearLayout activityUserProfileContainer, @NonNull AppBarLayout appBar,
      @NonNull ImageView insta, @NonNull ImageView menu, @NonNull ImageView shop) {
    this.rootView = rootView;
    this.activityMainAddUser = activityMainAddUser;
    this.activityMainDrawer = activityMainDrawer;
    this.activityMainFullname = activityMainFullname;
    this.activityMainNavTabStrip = activityMainNavTabStrip;
    this.activityMainProfile = activityMainProfile;
    this.activityMainRemoveAdd = activityMainRemoveAdd;
    this.activityMainUsername = activityMainUsername;
    this.activityMainViewpager = activityMainViewpager;
    this.activityUserProfileContainer = activityUserProfileContainer;
    this.appBar = appBar;
    this.insta = insta;
    this.menu = menu;
    this.shop = shop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and the tree stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true
    // it would return parent, and bind would search from the wrong view. parent is still passed so
    // its LayoutParams type is applied to the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup so that, after a break, it holds the ID that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means all
    // views were found. Lookups run in the order written, so if activity_main_add_user and shop
    // are both absent, the error names activity_main_add_user.
    missingId: {
      id = R.id.activity_main_add_user;
      ImageView activityMainAddUser = rootView.findViewById(id);
      if (activityMainAddUser == null) {
        break missingId;
      }

      // The root serves as the drawer instead of a lookup; a root of another type throws
      // ClassCastException here, but only after the add_user check has passed.
      DrawerLayout activityMainDrawer = (DrawerLayout) rootView;

      id = R.id.activity_main_fullname;
      IronTextView activityMainFullname = rootView.findViewById(id);
      if (activityMainFullname == null) {
        break missingId;
      }

      id = R.id.activity_main_nav_tab_strip;
      NavigationTabStrip activityMainNavTabStrip = rootView.findViewById(id);
      if (activityMainNavTabStrip == null) {
        break missingId;
      }

      id = R.id.activity_main_profile;
      CircleImageView activityMainProfile = rootView.findViewById(id);
      if (activityMainProfile == null) {
        break missingId;
      }

      id = R.id.activity_main_remove_add;
      IronTextView activityMainRemoveAdd = rootView.findViewById(id);
      if (activityMainRemoveAdd == null) {
        break missingId;
      }

      id = R.id.activity_main_username;
      IronTextView activityMainUsername = rootView.findViewById(id);
      if (activityMainUsername == null) {
        break missingId;
      }

      id = R.id.activity_main_viewpager;
      ViewPager activityMainViewpager = rootView.findViewById(id);
      if (activityMainViewpager == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_container;
      LinearLayout activityUserProfileContainer = rootView.findViewById(id);
      if (activityUserProfileContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = rootView.findViewById(id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.shop;
      ImageView shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, activityMainAddUser, activityMainDrawer,
          activityMainFullname, activityMainNavTabStrip, activityMainProfile, activityMainRemoveAdd,
          activityMainUsername, activityMainViewpager, activityUserProfileContainer, appBar, insta,
          menu, shop);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
