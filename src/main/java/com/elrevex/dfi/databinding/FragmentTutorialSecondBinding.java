/*
 * Binds the fragment_tutorial_second layout to typed fields, so callers can reach its three
 * IronTextView children and three ImageView children without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each required child by id
 * in a fixed order and builds the instance only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and set once in the
 * private constructor, which only bind calls, so every instance holds non-null views.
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
import com.talrotra.widget.textview.IronTextView;

public final class FragmentTutorialSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronTextView fragmentTutorialSecondDesc1;

  @NonNull
  public final ImageView fragmentTutorialSecondDesc1Image;

  @NonNull
  public final IronTextView fragmentTutorialSecondDesc1Text;

  @NonNull
  public final IronTextView fragmentTutorialSecondTitle;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  private FragmentTutorialSecondBinding(@NonNull LinearLayout rootView,
      @NonNull IronTextView fragmentTutorialSecondDesc1,
      @NonNull ImageView fragmentTutorialSecondDesc1Image,
      @NonNull IronTextView fragmentTutorialSecondDesc1Text,
      @NonNull IronTextView fragmentTutorialSecondTitle, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.fragmentTutorialSecondDesc1 = fragmentTutorialSecondDesc1;
    this.fragmentTutorialSecondDesc1Image = fragmentTutorialSecondDesc1Image;
    this.fragmentTutorialSecondDesc1Text = fragmentTutorialSecondDesc1Text;
    this.fragmentTutorialSecondTitle = fragmentTutorialSecondTitle;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true, inflate would return
    // the parent instead of the layout root. The parent only supplies layout params here, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_tutorial_second, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before calling findViewById, so after a break id still holds the id that
    // failed. For example, if the title lookup returns null, id is
    // R.id.fragment_tutorial_second_title, and the code after this block reports that name.
    missingId: {
      id = R.id.fragment_tutorial_second_desc1;
      IronTextView fragmentTutorialSecondDesc1 = rootView.findViewById(id);
      if (fragmentTutorialSecondDesc1 == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_second_desc1_image;
      ImageView fragmentTutorialSecondDesc1Image = rootView.findViewById(id);
      if (fragmentTutorialSecondDesc1Image == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_second_desc1_text;
      IronTextView fragmentTutorialSecondDesc1Text = rootView.findViewById(id);
      if (fragmentTutorialSecondDesc1Text == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_second_title;
      IronTextView fragmentTutorialSecondTitle = rootView.findViewById(id);
      if (fragmentTutorialSecondTitle == null) {
        break missingId;
      }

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

      // Reached only when all six lookups returned non-null. The cast assumes the layout's top
      // element is a LinearLayout; any other root type fails here with ClassCastException.
      return new FragmentTutorialSecondBinding((LinearLayout) rootView,
          fragmentTutorialSecondDesc1, fragmentTutorialSecondDesc1Image,
          fragmentTutorialSecondDesc1Text, fragmentTutorialSecondTitle, imageView6, imageView7);
    }
    // getResourceName turns the int id into its full resource name for the message. This runs only
    // on the failure path, after the labeled block has been left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
