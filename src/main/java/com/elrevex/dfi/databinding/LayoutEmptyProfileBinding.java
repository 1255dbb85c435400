/*
 * Gives typed access to the root and two child views of R.layout.layout_empty_profile, so callers
 * avoid repeated lookups. Both inflate methods build the hierarchy and hand it to bind. bind
 * resolves each child id and throws if one is absent, and only then calls the private constructor.
 * bind can also be called directly on a hierarchy inflated elsewhere.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

public final class LayoutEmptyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentProfileListEmptyview;

  @NonNull
  public final IronTextView fragmentProfileListHelp;

  private LayoutEmptyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentProfileListEmptyview,
      @NonNull IronTextView fragmentProfileListHelp) {
    this.rootView = rootView;
    this.fragmentProfileListEmptyview = fragmentProfileListEmptyview;
    this.fragmentProfileListHelp = fragmentProfileListHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while attachment
    // stays false and is done by hand below. So attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_empty_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_profile_list_emptyview;
      LinearLayout fragmentProfileListEmptyview = rootView.findViewById(id);
      if (fragmentProfileListEmptyview == null) {
        break missingId;
      }

      id = R.id.fragment_profile_list_help;
      IronTextView fragmentProfileListHelp = rootView.findViewById(id);
      if (fragmentProfileListHelp == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new LayoutEmptyProfileBinding((RelativeLayout) rootView, fragmentProfileListEmptyview,
          fragmentProfileListHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
