/*
 * Gives typed access to the rate-app dialog, a LinearLayout with one button and one image view.
 * bind finds both by id and returns the binding, or throws naming whichever of the two is missing
 * first.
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

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronButton dialogRateAppBtn;

  @NonNull
  public final ImageView imageView2;

  private DialogRateAppBinding(@NonNull LinearLayout rootView,
      @NonNull IronButton dialogRateAppBtn, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.dialogRateAppBtn = dialogRateAppBtn;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself is returned; addView attaches it only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.dialog_rate_app_btn;
      IronButton dialogRateAppBtn = rootView.findViewById(id);
      if (dialogRateAppBtn == null) {
        break missingId;
      }

      // imageView2 is also an id in the permission dialog; the search is limited to this root, so
      // each binding gets its own view.
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      return new DialogRateAppBinding((LinearLayout) rootView, dialogRateAppBtn, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
