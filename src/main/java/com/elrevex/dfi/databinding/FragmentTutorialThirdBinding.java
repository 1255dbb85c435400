/*
 * Wraps the fragment_tutorial_third layout with typed access to its LinearLayout root and two
 * required ImageViews. Callers either inflate a new tree or pass an existing root to bind. In both
 * paths, bind checks each id and throws a NullPointerException naming the first one not found
 * under the root.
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

public final class FragmentTutorialThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  private FragmentTutorialThirdBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTutorialThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent. The layout root is added afterwards
    // only if attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialThirdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each findViewById, so a break leaves it naming the failed view. For
    // example, if imageView6 is present but imageView7 is not, the message names imageView7.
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

      // Reached only when both lookups returned non-null. The cast requires the layout's root to
      // be a LinearLayout.
      return new FragmentTutorialThirdBinding((LinearLayout) rootView, imageView6, imageView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
