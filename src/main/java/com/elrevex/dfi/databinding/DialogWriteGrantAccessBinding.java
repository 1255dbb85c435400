/*
 * Holds typed references to the views of the dialog_write_grant_access layout: two IronButtons, a
 * separator View, two IronTextViews and an ImageView under a CardView root. inflate creates the
 * tree and hands it to bind, and bind can also be called on a tree inflated elsewhere. All six
 * children are looked up by id before the constructor runs. A returned binding therefore never
 * carries a null field, and a missing child ends the call with a NullPointerException instead.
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
import com.talrotra.widget.textview.IronTextView;

public final class DialogWriteGrantAccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IronButton dialogAlertBtnCancel;

  @NonNull
  public final IronButton dialogAlertBtnConfirm;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View dialogAlertSep;

  @NonNull
  public final IronTextView dialogAlertText;

  @NonNull
  public final IronTextView dialogAlertTitle;

  /**
   * The field name follows the layout id imageView4 exactly.
   */
  @NonNull
  public final ImageView imageView4;

  private DialogWriteGrantAccessBinding(@NonNull CardView rootView,
      @NonNull IronButton dialogAlertBtnCancel, @NonNull IronButton dialogAlertBtnConfirm,
      @NonNull View dialogAlertSep, @NonNull IronTextView dialogAlertText,
      @NonNull IronTextView dialogAlertTitle, @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.dialogAlertBtnCancel = dialogAlertBtnCancel;
    this.dialogAlertBtnConfirm = dialogAlertBtnConfirm;
    this.dialogAlertSep = dialogAlertSep;
    this.dialogAlertText = dialogAlertText;
    this.dialogAlertTitle = dialogAlertTitle;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteGrantAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteGrantAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachment, so the root is added to parent only
    // through addView below and only when attachToParent is true; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_write_grant_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteGrantAccessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failures: the first null lookup sets id and
    // breaks, which skips the constructor. Checks run cancel, confirm, separator, text, title,
    // image, and this order decides which name is reported when several views are missing.
    missingId: {
      IronButton dialogAlertBtnCancel = rootView.findViewById(R.id.dialog_alert_btn_cancel);
      if (dialogAlertBtnCancel == null) {
        id = R.id.dialog_alert_btn_cancel;
        break missingId;
      }

      IronButton dialogAlertBtnConfirm = rootView.findViewById(R.id.dialog_alert_btn_confirm);
      if (dialogAlertBtnConfirm == null) {
        id = R.id.dialog_alert_btn_confirm;
        break missingId;
      }

      View dialogAlertSep = rootView.findViewById(R.id.dialog_alert_sep);
      if (dialogAlertSep == null) {
        id = R.id.dialog_alert_sep;
        break missingId;
      }

      IronTextView dialogAlertText = rootView.findViewById(R.id.dialog_alert_text);
      if (dialogAlertText == null) {
        id = R.id.dialog_alert_text;
        break missingId;
      }

      IronTextView dialogAlertTitle = rootView.findViewById(R.id.dialog_alert_title);
      if (dialogAlertTitle == null) {
        id = R.id.dialog_alert_title;
        break missingId;
      }

      ImageView imageView4 = rootView.findViewById(R.id.imageView4);
      if (imageView4 == null) {
        id = R.id.imageView4;
        break missingId;
      }

      // Reached only when all six lookups succeeded; the CardView cast throws ClassCastException
      // for any other root type.
      return new DialogWriteGrantAccessBinding((CardView) rootView, dialogAlertBtnCancel,
          dialogAlertBtnConfirm, dialogAlertSep, dialogAlertText, dialogAlertTitle, imageView4);
    }
    // getResourceName yields the package-qualified name, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
