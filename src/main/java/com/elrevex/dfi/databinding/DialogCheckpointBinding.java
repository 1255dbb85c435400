/*
 * Gives typed access to the views of the checkpoint dialog layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, and bind can also be called on a view already inflated from
 * that layout. bind looks up each of the five children by id beneath the root. It then either
 * builds the immutable binding or throws, naming the first id it could not find.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class DialogCheckpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronButton dialogCheckpointContinue;

  @NonNull
  public final IronButton dialogCheckpointLogout;

  @NonNull
  public final IronTextView dialogUpdateDesc;

  @NonNull
  public final ProgressBar dialogUpdateProgressBar;

  @NonNull
  public final IronTextView dialogUpdateTitle;

  private DialogCheckpointBinding(@NonNull LinearLayout rootView,
      @NonNull IronButton dialogCheckpointContinue, @NonNull IronButton dialogCheckpointLogout,
      @NonNull IronTextView dialogUpdateDesc, @NonNull ProgressBar dialogUpdateProgressBar,
      @NonNull IronTextView dialogUpdateTitle) {
    this.rootView = rootView;
    this.dialogCheckpointContinue = dialogCheckpointContinue;
    this.dialogCheckpointLogout = dialogCheckpointLogout;
    this.dialogUpdateDesc = dialogUpdateDesc;
    this.dialogUpdateProgressBar = dialogUpdateProgressBar;
    this.dialogUpdateTitle = dialogUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot stays false so the inflated root itself is returned; attaching is done by hand
    // afterwards. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_checkpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckpointBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.dialog_checkpoint_continue;
      IronButton dialogCheckpointContinue = rootView.findViewById(id);
      if (dialogCheckpointContinue == null) {
        break missingId;
      }

      id = R.id.dialog_checkpoint_logout;
      IronButton dialogCheckpointLogout = rootView.findViewById(id);
      if (dialogCheckpointLogout == null) {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five ids were found beneath it.
      return new DialogCheckpointBinding((LinearLayout) rootView, dialogCheckpointContinue,
          dialogCheckpointLogout, dialogUpdateDesc, dialogUpdateProgressBar, dialogUpdateTitle);
    }
    // id holds the id whose lookup failed; if dialog_update_desc and dialog_update_title are both
    // missing, only dialog_update_desc is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
