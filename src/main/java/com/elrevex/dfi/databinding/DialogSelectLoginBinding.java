/*
 * Gives typed access to the views of the dialog_select_login layout: one IronButton and four
 * IronTextView children under a CardView root. Both inflate methods end in bind, and a caller can
 * also pass an already inflated view straight to bind. bind looks up all five children by id and
 * builds the binding only when every one is found; otherwise it throws and names the first id that
 * is absent. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the same views for its whole life.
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

public final class DialogSelectLoginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IronButton dialogSelectLoginBtnCancel;

  @NonNull
  public final IronTextView dialogSelectLoginHelp;

  @NonNull
  public final IronTextView dialogSelectLoginHelpForget;

  @NonNull
  public final IronTextView dialogSelectLoginWay1;

  @NonNull
  public final IronTextView dialogSelectLoginWay2;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DialogSelectLoginBinding(@NonNull CardView rootView,
      @NonNull IronButton dialogSelectLoginBtnCancel, @NonNull IronTextView dialogSelectLoginHelp,
      @NonNull IronTextView dialogSelectLoginHelpForget, @NonNull IronTextView dialogSelectLoginWay1,
      @NonNull IronTextView dialogSelectLoginWay2) {
    this.rootView = rootView;
    this.dialogSelectLoginBtnCancel = dialogSelectLoginBtnCancel;
    this.dialogSelectLoginHelp = dialogSelectLoginHelp;
    this.dialogSelectLoginHelpForget = dialogSelectLoginHelpForget;
    this.dialogSelectLoginWay1 = dialogSelectLoginWay1;
    this.dialogSelectLoginWay2 = dialogSelectLoginWay2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params, and root is always
    // the inflated layout rather than parent, which a true flag would make inflate return.
    View root = inflater.inflate(R.layout.dialog_select_login, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_select_login_btn_cancel;
      IronButton dialogSelectLoginBtnCancel = rootView.findViewById(id);
      if (dialogSelectLoginBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_select_login_help;
      IronTextView dialogSelectLoginHelp = rootView.findViewById(id);
      if (dialogSelectLoginHelp == null) {
        break missingId;
      }

      id = R.id.dialog_select_login_help_forget;
      IronTextView dialogSelectLoginHelpForget = rootView.findViewById(id);
      if (dialogSelectLoginHelpForget == null) {
        break missingId;
      }

      id = R.id.dialog_select_login_way_1;
      IronTextView dialogSelectLoginWay1 = rootView.findViewById(id);
      if (dialogSelectLoginWay1 == null) {
        break missingId;
      }

      id = R.id.dialog_select_login_way_2;
      IronTextView dialogSelectLoginWay2 = rootView.findViewById(id);
      if (dialogSelectLoginWay2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new DialogSelectLoginBinding((CardView) rootView, dialogSelectLoginBtnCancel,
          dialogSelectLoginHelp, dialogSelectLoginHelpForget, dialogSelectLoginWay1,
          dialogSelectLoginWay2);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if the help
    // text is absent, id is R.id.dialog_select_login_help and the message carries that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
