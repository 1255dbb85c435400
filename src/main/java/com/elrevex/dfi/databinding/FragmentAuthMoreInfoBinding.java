/*
 * Binds the fragment_auth_more_info layout and exposes its RelativeLayout root twice, once as the
 * root and once as the container field, plus one IronTextView found by id. inflate builds the tree
 * and calls bind, and bind throws NullPointerException naming the id when the text view is absent.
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
import com.talrotra.widget.textview.IronTextView;

public final class FragmentAuthMoreInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IronTextView fragmentAuthMoreInfoClose;

  @NonNull
  public final RelativeLayout fragmentAuthMoreInfoContainer;

  private FragmentAuthMoreInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull IronTextView fragmentAuthMoreInfoClose,
      @NonNull RelativeLayout fragmentAuthMoreInfoContainer) {
    this.rootView = rootView;
    this.fragmentAuthMoreInfoClose = fragmentAuthMoreInfoClose;
    this.fragmentAuthMoreInfoContainer = fragmentAuthMoreInfoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment, when requested, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthMoreInfoBinding bind(@NonNull View rootView) {
    // With only one required child, the missing-id check throws directly instead of using a
    // labelled block.
    IronTextView fragmentAuthMoreInfoClose = rootView.findViewById(R.id.fragment_auth_more_info_close);
    if (fragmentAuthMoreInfoClose == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragment_auth_more_info_close);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup here: the container is the root view itself, so this field and getRoot() return
    // the same object.
    RelativeLayout fragmentAuthMoreInfoContainer = (RelativeLayout) rootView;

    // A root of another type has already thrown ClassCastException at the cast above, before this
    // second cast runs.
    return new FragmentAuthMoreInfoBinding((RelativeLayout) rootView, fragmentAuthMoreInfoClose,
        fragmentAuthMoreInfoContainer);
  }
}
