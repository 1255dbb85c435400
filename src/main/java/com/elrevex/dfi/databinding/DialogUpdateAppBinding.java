/*
 * Gives typed access to the nine views of the dialog_update_app layout, which has a LinearLayout
 * root: two IronButton, three IronTextView, a ProgressBar, two ImageView and one plain View. Both
 * inflate methods end in bind, which looks up the children by id in a fixed order and builds the
 * binding only when all nine exist. Otherwise it throws a NullPointerException naming the first
 * missing id. Several ids are shared with DialogServiceNotWorkInAndroidQBinding, but each lookup
 * searches only its own root, so the two bindings never see each other's views.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronButton dialogUpdateCancel;

  @NonNull
  public final IronTextView dialogUpdateDesc;

  @NonNull
  public final IronTextView dialogUpdateForce;

  @NonNull
  public final ProgressBar dialogUpdateProgressBar;

  @NonNull
  public final IronTextView dialogUpdateTitle;

  @NonNull
  public final IronButton dialogUpdateUpdate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View view;

  /**
   * Private so that a binding exists only after bind has found every one of the nine views.
   */
  private DialogUpdateAppBinding(@NonNull LinearLayout rootView,
      @NonNull IronButton dialogUpdateCancel, @NonNull IronTextView dialogUpdateDesc,
      @NonNull IronTextView dialogUpdateForce, @NonNull ProgressBar dialogUpdateProgressBar,
      @NonNull IronTextView dialogUpdateTitle, @NonNull IronButton dialogUpdateUpdate,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull View view) {
    this.rootView = rootView;
    this.dialogUpdateCancel = dialogUpdateCancel;
    this.dialogUpdateDesc = dialogUpdateDesc;
    this.dialogUpdateForce = dialogUpdateForce;
    this.dialogUpdateProgressBar = dialogUpdateProgressBar;
    this.dialogUpdateTitle = dialogUpdateTitle;
    this.dialogUpdateUpdate = dialogUpdateUpdate;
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
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the inflated layout rather than parent, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // When several views are missing, this order decides which one is reported; the cancel
      // button is checked first.
      id = R.id.dialog_update_cancel;
      IronButton dialogUpdateCancel = rootView.findViewById(id);
      if (dialogUpdateCancel == null) {
        break missingId;
      }

      id = R.id.dialog_update_desc;
      IronTextView dialogUpdateDesc = rootView.findViewById(id);
      if (dialogUpdateDesc == null) {
        break missingId;
      }

      id = R.id.dialog_update_force;
      IronTextView dialogUpdateForce = rootView.findViewById(id);
      if (dialogUpdateForce == null) {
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

      id = R.id.dialog_update_update;
      IronButton dialogUpdateUpdate = rootView.findViewById(id);
      if (dialogUpdateUpdate == null) {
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

      // The lookup uses plain View, so any view type with this id passes.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogUpdateAppBinding((LinearLayout) rootView, dialogUpdateCancel, dialogUpdateDesc,
          dialogUpdateForce, dialogUpdateProgressBar, dialogUpdateTitle, dialogUpdateUpdate,
          imageView, imageView2, view);
    }
    // Only a break reaches here, so id is the lookup that returned null; for example, a missing
    // progress bar gives R.id.dialog_update_progress_bar in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
