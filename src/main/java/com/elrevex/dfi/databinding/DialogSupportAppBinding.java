/*
 * Gives typed access to the three IronButton children of the dialog_support_app layout, which has
 * a CardView root. The inflate methods create the view tree and hand it to bind, which finds each
 * button by id and builds the binding only when all three exist. A missing button ends bind with a
 * NullPointerException naming the first absent id.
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

public final class DialogSupportAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IronButton dialogSupportAppBtnCancel;

  @NonNull
  public final IronButton dialogSupportAppBtnInstagram;

  @NonNull
  public final IronButton dialogSupportAppBtnTelegram;

  /**
   * Private so that every instance comes from bind with all three buttons confirmed non-null.
   */
  private DialogSupportAppBinding(@NonNull CardView rootView,
      @NonNull IronButton dialogSupportAppBtnCancel,
      @NonNull IronButton dialogSupportAppBtnInstagram,
      @NonNull IronButton dialogSupportAppBtnTelegram) {
    this.rootView = rootView;
    this.dialogSupportAppBtnCancel = dialogSupportAppBtnCancel;
    this.dialogSupportAppBtnInstagram = dialogSupportAppBtnInstagram;
    this.dialogSupportAppBtnTelegram = dialogSupportAppBtnTelegram;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the inflated layout instead of parent; a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_support_app, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_support_app_btn_cancel;
      IronButton dialogSupportAppBtnCancel = rootView.findViewById(id);
      if (dialogSupportAppBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_support_app_btn_instagram;
      IronButton dialogSupportAppBtnInstagram = rootView.findViewById(id);
      if (dialogSupportAppBtnInstagram == null) {
        break missingId;
      }

      id = R.id.dialog_support_app_btn_telegram;
      IronButton dialogSupportAppBtnTelegram = rootView.findViewById(id);
      if (dialogSupportAppBtnTelegram == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, or it throws ClassCastException.
      return new DialogSupportAppBinding((CardView) rootView, dialogSupportAppBtnCancel,
          dialogSupportAppBtnInstagram, dialogSupportAppBtnTelegram);
    }
    // id is whichever lookup failed; for example, a missing cancel button leaves
    // R.id.dialog_support_app_btn_cancel, the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
