/*
 * Gives typed access to the permission dialog, rooted at a CardView, with allow and cancel buttons
 * and two image views. bind resolves the four children by id in declared order and returns the
 * binding only when every lookup succeeds. Otherwise it throws with the first missing id.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;

public final class DialogPermissonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IronButton dialogPermissionBtnAllow;

  @NonNull
  public final IronButton dialogPermissionBtnCancel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  private DialogPermissonBinding(@NonNull CardView rootView,
      @NonNull IronButton dialogPermissionBtnAllow, @NonNull IronButton dialogPermissionBtnCancel,
      @NonNull ImageView imageView, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.dialogPermissionBtnAllow = dialogPermissionBtnAllow;
    this.dialogPermissionBtnCancel = dialogPermissionBtnCancel;
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller adds getRoot to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CardView itself, while the parent still
    // supplies its layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_permisson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.dialog_permission_btn_allow;
      IronButton dialogPermissionBtnAllow = rootView.findViewById(id);
      if (dialogPermissionBtnAllow == null) {
        break missingId;
      }

      id = R.id.dialog_permission_btn_cancel;
      IronButton dialogPermissionBtnCancel = rootView.findViewById(id);
      if (dialogPermissionBtnCancel == null) {
        break missingId;
      }

      // imageView and imageView2 are generic ids that other layouts may also use; the lookup stays
      // within this root, so it cannot return another dialog's views.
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

      return new DialogPermissonBinding((CardView) rootView, dialogPermissionBtnAllow,
          dialogPermissionBtnCancel, imageView, imageView2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/imageView2 when only the second image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
