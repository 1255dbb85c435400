/*
 * Gives typed references to the two ImageView children, imageView6 and imageView7, of the
 * fragment_tutorial_first layout, whose root is a LinearLayout. inflate leads to bind, which looks
 * up both ids, casts the root and returns a binding, or throws naming the first id that is absent.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;

public final class FragmentTutorialFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  private FragmentTutorialFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so parent only supplies layout params. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_tutorial_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialFirstBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      // Reached only when both images exist. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentTutorialFirstBinding((LinearLayout) rootView, imageView6, imageView7);
    }
    // If imageView6 is missing, the message names it and imageView7 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
