/*
 * Gives typed access to the help selection dialog, a LinearLayout holding eight text views. The
 * inflate overloads build the view tree and hand it to bind, which resolves the eight ids in a
 * fixed order and stores each in a final public field. A layout missing any of them fails in bind,
 * so the fields are never null once a binding exists.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

public final class DialogHelpSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronTextView dialogHelpSelectForgetPass;

  @NonNull
  public final IronTextView dialogHelpSelectHelpStory;

  @NonNull
  public final IronTextView dialogHelpSelectHelpWay0;

  @NonNull
  public final IronTextView dialogHelpSelectHelpWay1;

  @NonNull
  public final IronTextView dialogHelpSelectHelpWay2;

  @NonNull
  public final IronTextView dialogHelpSelectHelpWay3;

  @NonNull
  public final IronTextView dialogHelpSelectLoginInstagram;

  @NonNull
  public final IronTextView dialogStoryOptionMenuTitle;

  private DialogHelpSelectBinding(@NonNull LinearLayout rootView,
      @NonNull IronTextView dialogHelpSelectForgetPass,
      @NonNull IronTextView dialogHelpSelectHelpStory,
      @NonNull IronTextView dialogHelpSelectHelpWay0,
      @NonNull IronTextView dialogHelpSelectHelpWay1,
      @NonNull IronTextView dialogHelpSelectHelpWay2,
      @NonNull IronTextView dialogHelpSelectHelpWay3,
      @NonNull IronTextView dialogHelpSelectLoginInstagram,
      @NonNull IronTextView dialogStoryOptionMenuTitle) {
    this.rootView = rootView;
    this.dialogHelpSelectForgetPass = dialogHelpSelectForgetPass;
    this.dialogHelpSelectHelpStory = dialogHelpSelectHelpStory;
    this.dialogHelpSelectHelpWay0 = dialogHelpSelectHelpWay0;
    this.dialogHelpSelectHelpWay1 = dialogHelpSelectHelpWay1;
    this.dialogHelpSelectHelpWay2 = dialogHelpSelectHelpWay2;
    this.dialogHelpSelectHelpWay3 = dialogHelpSelectHelpWay3;
    this.dialogHelpSelectLoginInstagram = dialogHelpSelectLoginInstagram;
    this.dialogStoryOptionMenuTitle = dialogStoryOptionMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated LinearLayout itself, and addView
    // attaches it afterwards when attachToParent is set; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_help_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.dialog_help_select_forget_pass;
      IronTextView dialogHelpSelectForgetPass = rootView.findViewById(id);
      if (dialogHelpSelectForgetPass == null) {
        break missingId;
      }

      id = R.id.dialog_help_select_help_story;
      IronTextView dialogHelpSelectHelpStory = rootView.findViewById(id);
      if (dialogHelpSelectHelpStory == null) {
        break missingId;
      }

      // The four numbered entries are looked up as separate ids, 0 through 3, each with its own
      // field rather than a collection.
      id = R.id.dialog_help_select_help_way_0;
      IronTextView dialogHelpSelectHelpWay0 = rootView.findViewById(id);
      if (dialogHelpSelectHelpWay0 == null) {
        break missingId;
      }

      id = R.id.dialog_help_select_help_way_1;
      IronTextView dialogHelpSelectHelpWay1 = rootView.findViewById(id);
      if (dialogHelpSelectHelpWay1 == null) {
        break missingId;
      }

      id = R.id.dialog_help_select_help_way_2;
      IronTextView dialogHelpSelectHelpWay2 = rootView.findViewById(id);
      if (dialogHelpSelectHelpWay2 == null) {
        break missingId;
      }

      id = R.id.dialog_help_select_help_way_3;
      IronTextView dialogHelpSelectHelpWay3 = rootView.findViewById(id);
      if (dialogHelpSelectHelpWay3 == null) {
        break missingId;
      }

      id = R.id.dialog_help_select_login_instagram;
      IronTextView dialogHelpSelectLoginInstagram = rootView.findViewById(id);
      if (dialogHelpSelectLoginInstagram == null) {
        break missingId;
      }

      // This id is searched only beneath rootView, so the same id name used in another layout does
      // not clash with it.
      id = R.id.dialog_story_option_menu_title;
      IronTextView dialogStoryOptionMenuTitle = rootView.findViewById(id);
      if (dialogStoryOptionMenuTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if bind
      // was handed a root that is not a LinearLayout.
      return new DialogHelpSelectBinding((LinearLayout) rootView, dialogHelpSelectForgetPass,
          dialogHelpSelectHelpStory, dialogHelpSelectHelpWay0, dialogHelpSelectHelpWay1,
          dialogHelpSelectHelpWay2, dialogHelpSelectHelpWay3, dialogHelpSelectLoginInstagram,
          dialogStoryOptionMenuTitle);
    }
    // The message names only the first missing id in lookup order: if help_way_1 and help_way_3
    // are both absent, the report names help_way_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
