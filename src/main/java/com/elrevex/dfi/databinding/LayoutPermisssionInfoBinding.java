/*
 * Gives typed access to a permission info layout with one required button and the root
 * LinearLayout container. Both inflate overloads inflate the layout resource and pass the root to
 * bind. bind looks up the button by id and casts the root into the container field. It throws with
 * the button's resource name if the button is missing.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;

public final class LayoutPermisssionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronButton layoutPermissionBtnAllow;

  /**
   * Not found by id: bind fills it with the root itself, so it and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutPermissionLlContainer;

  private LayoutPermisssionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull IronButton layoutPermissionBtnAllow,
      @NonNull LinearLayout layoutPermissionLlContainer) {
    this.rootView = rootView;
    this.layoutPermissionBtnAllow = layoutPermissionBtnAllow;
    this.layoutPermissionLlContainer = layoutPermissionLlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermisssionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermisssionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below, so the binding wraps the inflated root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_permisssion_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermisssionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: only the button lookup can break out to the error path.
    missingId: {
      id = R.id.layout_permission_btn_allow;
      IronButton layoutPermissionBtnAllow = rootView.findViewById(id);
      if (layoutPermissionBtnAllow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // error.
      LinearLayout layoutPermissionLlContainer = (LinearLayout) rootView;

      return new LayoutPermisssionInfoBinding((LinearLayout) rootView, layoutPermissionBtnAllow,
          layoutPermissionLlContainer);
    }
    // Only the button id can reach this line; it becomes its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
