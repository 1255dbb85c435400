/*
 * Binds the alert dialog layout: a CardView root containing a title, body text, a separator view,
 * and cancel and confirm buttons. inflate creates the tree, and bind collects the five children by
 * id in order. It returns a holder only when all five exist, so code that shows the alert can set
 * texts and button listeners through the public fields.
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
import com.talrotra.widget.textview.IronTextView;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IronButton dialogAlertBtnCancel;

  @NonNull
  public final IronButton dialogAlertBtnConfirm;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View dialogAlertSep;

  @NonNull
  public final IronTextView dialogAlertText;

  @NonNull
  public final IronTextView dialogAlertTitle;

  private DialogAlertBinding(@NonNull CardView rootView,
      @NonNull IronButton dialogAlertBtnCancel, @NonNull IronButton dialogAlertBtnConfirm,
      @NonNull View dialogAlertSep, @NonNull IronTextView dialogAlertText,
      @NonNull IronTextView dialogAlertTitle) {
    this.rootView = rootView;
    this.dialogAlertBtnCancel = dialogAlertBtnCancel;
    this.dialogAlertBtnConfirm = dialogAlertBtnConfirm;
    this.dialogAlertSep = dialogAlertSep;
    this.dialogAlertText = dialogAlertText;
    this.dialogAlertTitle = dialogAlertTitle;
  }

  /**
   * The return type is narrowed to CardView, letting callers use card methods on the root without
   * a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Lookup order is cancel, confirm, separator, text, then title; id tracks the current lookup
    // for the error message.
    int id;
    missingId: {
      id = R.id.dialog_alert_btn_cancel;
      IronButton dialogAlertBtnCancel = rootView.findViewById(id);
      if (dialogAlertBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_alert_btn_confirm;
      IronButton dialogAlertBtnConfirm = rootView.findViewById(id);
      if (dialogAlertBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_alert_sep;
      View dialogAlertSep = rootView.findViewById(id);
      if (dialogAlertSep == null) {
        break missingId;
      }

      id = R.id.dialog_alert_text;
      IronTextView dialogAlertText = rootView.findViewById(id);
      if (dialogAlertText == null) {
        break missingId;
      }

      id = R.id.dialog_alert_title;
      IronTextView dialogAlertTitle = rootView.findViewById(id);
      if (dialogAlertTitle == null) {
        break missingId;
      }

      return new DialogAlertBinding((CardView) rootView, dialogAlertBtnCancel, dialogAlertBtnConfirm,
          dialogAlertSep, dialogAlertText, dialogAlertTitle);
    }
    // If the title is the only missing view, the four earlier lookups succeed and this line names
    // dialog_alert_title in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
