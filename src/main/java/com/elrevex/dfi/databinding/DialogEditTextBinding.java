/*
 * Gives typed access to the edit-text dialog, rooted at a CardView, with a cancel button, a
 * confirm button and one input field. The inflate overloads create the view tree and delegate to
 * bind, which resolves the three children by id in that order. bind stores them in final fields,
 * so a binding never changes which views it points to.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.edittext.IronEditText;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IronButton dialogEditTextBtnCancel;

  @NonNull
  public final IronButton dialogEditTextBtnConfirm;

  @NonNull
  public final IronEditText dialogEditTextText;

  private DialogEditTextBinding(@NonNull CardView rootView,
      @NonNull IronButton dialogEditTextBtnCancel, @NonNull IronButton dialogEditTextBtnConfirm,
      @NonNull IronEditText dialogEditTextText) {
    this.rootView = rootView;
    this.dialogEditTextBtnCancel = dialogEditTextBtnCancel;
    this.dialogEditTextBtnConfirm = dialogEditTextBtnConfirm;
    this.dialogEditTextText = dialogEditTextText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params without
    // being added to it; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.dialog_edit_text_btn_cancel;
      IronButton dialogEditTextBtnCancel = rootView.findViewById(id);
      if (dialogEditTextBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_edit_text_btn_confirm;
      IronButton dialogEditTextBtnConfirm = rootView.findViewById(id);
      if (dialogEditTextBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_edit_text_text;
      IronEditText dialogEditTextText = rootView.findViewById(id);
      if (dialogEditTextText == null) {
        break missingId;
      }

      return new DialogEditTextBinding((CardView) rootView, dialogEditTextBtnCancel,
          dialogEditTextBtnConfirm, dialogEditTextText);
    }
    // For example, a layout lacking dialog_edit_text_text reaches here after both buttons were
    // found, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
