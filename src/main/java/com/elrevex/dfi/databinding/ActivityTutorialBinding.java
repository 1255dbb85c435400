/*
 * Inflates the tutorial screen layout and returns typed references to its LinearLayout root and
 * FrameLayout container, so callers skip repeated findViewById lookups. Both inflate overloads end
 * in bind, which checks that the container exists before it builds the holder.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityTutorialContainer;

  private ActivityTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityTutorialContainer) {
    this.rootView = rootView;
    this.activityTutorialContainer = activityTutorialContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the new root, and bind must receive the root. The parent still supplies layout
    // params, and the addView call below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_tutorial_container;
      FrameLayout activityTutorialContainer = rootView.findViewById(id);
      if (activityTutorialContainer == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((LinearLayout) rootView, activityTutorialContainer);
    }
    // Reached only through the break when the container is absent; the resource name of id makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
