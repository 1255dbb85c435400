/*
 * Gives typed access to a toast view layout whose root RelativeLayout holds one required title
 * text view. Both inflate overloads inflate the layout resource and pass the root to bind. bind
 * finds the title by id and throws with its resource name if the title is missing.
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

public final class LayoutToastviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IronTextView layoutToastviewTextviewTitle;

  private LayoutToastviewBinding(@NonNull RelativeLayout rootView,
      @NonNull IronTextView layoutToastviewTextviewTitle) {
    this.rootView = rootView;
    this.layoutToastviewTextviewTitle = layoutToastviewTextviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach or show getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view manually, so the binding wraps the inflated root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_toastview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a missing title breaks out to the throw, while success returns inside.
    missingId: {
      id = R.id.layout_toastview_textview_title;
      IronTextView layoutToastviewTextviewTitle = rootView.findViewById(id);
      if (layoutToastviewTextviewTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutToastviewBinding((RelativeLayout) rootView, layoutToastviewTextviewTitle);
    }
    // Converts the title id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
