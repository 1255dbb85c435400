/*
 * Wraps the layout_no_connection layout, exposing its retry button and message text under a
 * RelativeLayout root. Inflating calls bind, which looks up the button and then the text. It stops
 * at the first absent one with a NullPointerException carrying that id's resource name.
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
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class LayoutNoConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IronButton layoutNoConnectionRetry;

  @NonNull
  public final IronTextView noConnectionText;

  private LayoutNoConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull IronButton layoutNoConnectionRetry, @NonNull IronTextView noConnectionText) {
    this.rootView = rootView;
    this.layoutNoConnectionRetry = layoutNoConnectionRetry;
    this.noConnectionText = noConnectionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from that container; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the retry button is absent, the text lookup is skipped and the retry button's id is
    // reported.
    missingId: {
      id = R.id.layout_no_connection_retry;
      IronButton layoutNoConnectionRetry = rootView.findViewById(id);
      if (layoutNoConnectionRetry == null) {
        break missingId;
      }

      id = R.id.no_connection_text;
      IronTextView noConnectionText = rootView.findViewById(id);
      if (noConnectionText == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here, after both
      // children were found.
      return new LayoutNoConnectionBinding((RelativeLayout) rootView, layoutNoConnectionRetry,
          noConnectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
