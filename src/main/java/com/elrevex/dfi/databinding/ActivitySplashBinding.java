/*
 * Gives typed access to the four required views of the splash layout. inflate builds the layout
 * and passes its root to bind. bind looks each view up under that root and throws, naming the
 * first one it can't find; otherwise it returns an instance whose public fields and getRoot point
 * into that same tree.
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
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IronButton activitySplashBtnLogin;

  @NonNull
  public final IronTextView activitySplashHelp;

  @NonNull
  public final IronTextView activitySplashHelpForget;

  @NonNull
  public final ImageView activitySplashSkip;

  /**
   * Private: instances come only from bind, so all five references are non-null once an instance
   * exists.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull IronButton activitySplashBtnLogin, @NonNull IronTextView activitySplashHelp,
      @NonNull IronTextView activitySplashHelpForget, @NonNull ImageView activitySplashSkip) {
    this.rootView = rootView;
    this.activitySplashBtnLogin = activitySplashBtnLogin;
    this.activitySplashHelp = activitySplashHelp;
    this.activitySplashHelpForget = activitySplashHelpForget;
    this.activitySplashSkip = activitySplashSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach stays false so that the returned view is
    // the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // If this first lookup fails, none of the others runs; the reported ID is always the
      // earliest missing one in this order.
      id = R.id.activity_splash_btn_login;
      IronButton activitySplashBtnLogin = rootView.findViewById(id);
      if (activitySplashBtnLogin == null) {
        break missingId;
      }

      id = R.id.activity_splash_help;
      IronTextView activitySplashHelp = rootView.findViewById(id);
      if (activitySplashHelp == null) {
        break missingId;
      }

      id = R.id.activity_splash_help_forget;
      IronTextView activitySplashHelpForget = rootView.findViewById(id);
      if (activitySplashHelpForget == null) {
        break missingId;
      }

      id = R.id.activity_splash_skip;
      ImageView activitySplashSkip = rootView.findViewById(id);
      if (activitySplashSkip == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, activitySplashBtnLogin,
          activitySplashHelp, activitySplashHelpForget, activitySplashSkip);
    }
    // id still holds the value set just before the failing lookup. For example, it is
    // R.id.activity_splash_help_forget when only that view is absent, and getResourceName turns it
    // into its package:id/activity_splash_help_forget name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
