/*
 * Gives typed access to the nine views of the dialog_service_not_work_in_android_q layout, which
 * has a LinearLayout root. Inflation through either inflate method funnels into bind, which looks
 * up each child by id in a fixed order. The binding is built only when all nine are found;
 * otherwise the first missing id is turned into its resource name and thrown. Several ids here
 * (dialog_update_desc, dialog_update_progress_bar, dialog_update_title, imageView, imageView2,
 * view) are also used by DialogUpdateAppBinding. There is no clash because each lookup searches
 * only the tree under the given root.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class DialogServiceNotWorkInAndroidQBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronButton dialogServiceNotWorkContinue;

  @NonNull
  public final CheckBox dialogServiceNotWorkDontShow;

  @NonNull
  public final IronButton dialogServiceNotWorkHelp;

  @NonNull
  public final IronTextView dialogUpdateDesc;

  @NonNull
  public final ProgressBar dialogUpdateProgressBar;

  @NonNull
  public final IronTextView dialogUpdateTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View view;

  /**
   * Private so that only bind can create a binding, after confirming that all nine views exist.
   */
  private DialogServiceNotWorkInAndroidQBinding(@NonNull LinearLayout rootView,
      @NonNull IronButton dialogServiceNotWorkContinue,
      @NonNull CheckBox dialogServiceNotWorkDontShow, @NonNull IronButton dialogServiceNotWorkHelp,
      @NonNull IronTextView dialogUpdateDesc, @NonNull ProgressBar dialogUpdateProgressBar,
      @NonNull IronTextView dialogUpdateTitle, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull View view) {
    this.rootView = rootView;
    this.dialogServiceNotWorkContinue = dialogServiceNotWorkContinue;
    this.dialogServiceNotWorkDontShow = dialogServiceNotWorkDontShow;
    this.dialogServiceNotWorkHelp = dialogServiceNotWorkHelp;
    this.dialogUpdateDesc = dialogUpdateDesc;
    this.dialogUpdateProgressBar = dialogUpdateProgressBar;
    this.dialogUpdateTitle = dialogUpdateTitle;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceNotWorkInAndroidQBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceNotWorkInAndroidQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout, because a true flag would make inflate
    // return parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_service_not_work_in_android_q, parent, false);
    // Attaching requires a non-null parent; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceNotWorkInAndroidQBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the earliest one
      // in this sequence is reported.
      id = R.id.dialog_service_not_work_continue;
      IronButton dialogServiceNotWorkContinue = rootView.findViewById(id);
      if (dialogServiceNotWorkContinue == null) {
        break missingId;
      }

      id = R.id.dialog_service_not_work_dont_show;
      CheckBox dialogServiceNotWorkDontShow = rootView.findViewById(id);
      if (dialogServiceNotWorkDontShow == null) {
        break missingId;
      }

      id = R.id.dialog_service_not_work_help;
      IronButton dialogServiceNotWorkHelp = rootView.findViewById(id);
      if (dialogServiceNotWorkHelp == null) {
        break missingId;
      }

      id = R.id.dialog_update_desc;
      IronTextView dialogUpdateDesc = rootView.findViewById(id);
      if (dialogUpdateDesc == null) {
        break missingId;
      }

      id = R.id.dialog_update_progress_bar;
      ProgressBar dialogUpdateProgressBar = rootView.findViewById(id);
      if (dialogUpdateProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_update_title;
      IronTextView dialogUpdateTitle = rootView.findViewById(id);
      if (dialogUpdateTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // Found as a plain View, so any view type carrying this id satisfies the lookup.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogServiceNotWorkInAndroidQBinding((LinearLayout) rootView,
          dialogServiceNotWorkContinue, dialogServiceNotWorkDontShow, dialogServiceNotWorkHelp,
          dialogUpdateDesc, dialogUpdateProgressBar, dialogUpdateTitle, imageView, imageView2,
          view);
    }
    // id still holds the lookup that failed; for example, a missing checkbox leaves
    // R.id.dialog_service_not_work_dont_show here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
