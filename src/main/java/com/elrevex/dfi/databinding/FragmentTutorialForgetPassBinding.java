/*
 * Gives typed references to the three ImageView children of the fragment_tutorial_forget_pass
 * layout, whose root is a LinearLayout. Both inflate methods end in bind, which resolves
 * imageView6, imageView7 and imageView8 in that order. It returns a binding only when all three
 * exist; otherwise it throws naming the first one missing.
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

public final class FragmentTutorialForgetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * All three parameters are ImageView, so the order in bind's call is the only thing tying each
   * view to its field. A swap would still compile.
   */
  private FragmentTutorialForgetPassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so here parent only shapes layout params. It must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialForgetPassBinding bind(@NonNull View rootView) {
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

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the type of the layout's top element. Any other root class
      // throws ClassCastException even when all three ids are present.
      return new FragmentTutorialForgetPassBinding((LinearLayout) rootView, imageView6, imageView7,
          imageView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
