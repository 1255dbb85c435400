/*
 * Wraps a tab layout whose root is itself the title text view, so the binding holds one view under
 * two names. inflate creates it, and bind checks and casts the root without searching for
 * children.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

public final class TabBinding implements ViewBinding {
  @NonNull
  private final IronTextView rootView;

  @NonNull
  public final IronTextView tabTitle;

  private TabBinding(@NonNull IronTextView rootView, @NonNull IronTextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public IronTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null and produce a binding whose views are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabTitle and the root are the same object, and a root that is not an IronTextView fails this
    // cast.
    IronTextView tabTitle = (IronTextView) rootView;

    return new TabBinding((IronTextView) rootView, tabTitle);
  }
}
