/*
 * Gives typed access to the dialog_support_us layout: one IronButton and two ImageView children
 * under a LinearLayout root. Inflation through either inflate method passes the new tree to bind,
 * which finds the three views by id and builds the binding only when none is missing. Otherwise it
 * throws a NullPointerException naming the first absent id.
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
import com.talrotra.widget.button.IronButton;

public final class DialogSupportUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronButton dialogSupportUsBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Private so that bind is the only way in, after all three lookups have succeeded.
   */
  private DialogSupportUsBinding(@NonNull LinearLayout rootView,
      @NonNull IronButton dialogSupportUsBtn, @NonNull ImageView imageView,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.dialogSupportUsBtn = dialogSupportUsBtn;
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated layout rather than parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_support_us, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportUsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_support_us_btn;
      IronButton dialogSupportUsBtn = rootView.findViewById(id);
      if (dialogSupportUsBtn == null) {
        break missingId;
      }

      // These image ids are also used by other layouts, but the search covers only this root's
      // tree.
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSupportUsBinding((LinearLayout) rootView, dialogSupportUsBtn, imageView,
          imageView2);
    }
    // id holds the failed lookup; if only imageView2 is absent, it is R.id.imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
