/*
 * Gives typed access to the progress dialog, a LinearLayout with a ProgressView from the
 * com.rey.material library and two text views. A binding is created through inflate or bind. bind
 * requires all three ids beneath the root before it builds the final-field binding.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.rey.material.widget.ProgressView;
import com.talrotra.widget.textview.IronTextView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressView dialogProgressLoading;

  @NonNull
  public final IronTextView dialogProgressText;

  @NonNull
  public final IronTextView dialogProgressTitle;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressView dialogProgressLoading, @NonNull IronTextView dialogProgressText,
      @NonNull IronTextView dialogProgressTitle) {
    this.rootView = rootView;
    this.dialogProgressLoading = dialogProgressLoading;
    this.dialogProgressText = dialogProgressText;
    this.dialogProgressTitle = dialogProgressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachment happens through addView, so the inflated
    // root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.dialog_progress_loading;
      // Assigning to a ProgressView variable inserts a cast, so a view with this id but of another
      // class throws ClassCastException instead of taking the null path.
      ProgressView dialogProgressLoading = rootView.findViewById(id);
      if (dialogProgressLoading == null) {
        break missingId;
      }

      id = R.id.dialog_progress_text;
      IronTextView dialogProgressText = rootView.findViewById(id);
      if (dialogProgressText == null) {
        break missingId;
      }

      id = R.id.dialog_progress_title;
      IronTextView dialogProgressTitle = rootView.findViewById(id);
      if (dialogProgressTitle == null) {
        break missingId;
      }

      // All three views were found, so every public field of the result is non-null.
      return new DialogProgressBinding((LinearLayout) rootView, dialogProgressLoading,
          dialogProgressText, dialogProgressTitle);
    }
    // If dialog_progress_loading is missing, neither text view is looked up and the message names
    // dialog_progress_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
