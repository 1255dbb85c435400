/*
 * Binds the user profile layout: a circular profile image, a username text view and a ViewPager,
 * all inside a LinearLayout root. inflate creates the view tree and optionally attaches it. bind
 * then resolves each child by id and builds the holder only once all three exist, so every public
 * field is non-null for callers.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView activityUserProfileImgProfile;

  @NonNull
  public final IronTextView activityUserProfileTxvUsername;

  @NonNull
  public final ViewPager activityUserProfileViewpager;

  private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView activityUserProfileImgProfile,
      @NonNull IronTextView activityUserProfileTxvUsername,
      @NonNull ViewPager activityUserProfileViewpager) {
    this.rootView = rootView;
    this.activityUserProfileImgProfile = activityUserProfileImgProfile;
    this.activityUserProfileTxvUsername = activityUserProfileTxvUsername;
    this.activityUserProfileViewpager = activityUserProfileViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, while passing
    // parent still lets its LayoutParams be generated.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set, instead of nesting three if statements.
    missingId: {
      id = R.id.activity_user_profile_img_profile;
      CircleImageView activityUserProfileImgProfile = rootView.findViewById(id);
      if (activityUserProfileImgProfile == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_txv_username;
      IronTextView activityUserProfileTxvUsername = rootView.findViewById(id);
      if (activityUserProfileTxvUsername == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_viewpager;
      ViewPager activityUserProfileViewpager = rootView.findViewById(id);
      if (activityUserProfileViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserProfileBinding((LinearLayout) rootView, activityUserProfileImgProfile,
          activityUserProfileTxvUsername, activityUserProfileViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
