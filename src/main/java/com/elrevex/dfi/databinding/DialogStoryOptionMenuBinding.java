/*
 * Gives typed access to the four IronTextView children of the dialog_story_option_menu layout,
 * which has a LinearLayout root. Both inflate overloads end in bind, which searches the root for
 * each id in turn and builds the binding only when all four are present. If any is missing, bind
 * throws a NullPointerException naming the resource of the first absent id. The fields are final
 * and assigned once, so a binding never changes which views it refers to.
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

public final class DialogStoryOptionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IronTextView dialogStoryOptionMenuSave;

  @NonNull
  public final IronTextView dialogStoryOptionMenuShare;

  @NonNull
  public final IronTextView dialogStoryOptionMenuShareInstagram;

  @NonNull
  public final IronTextView dialogStoryOptionMenuTitle;

  /**
   * Private so that a binding can only come out of bind, where each view has already been checked
   * against null.
   */
  private DialogStoryOptionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull IronTextView dialogStoryOptionMenuSave,
      @NonNull IronTextView dialogStoryOptionMenuShare,
      @NonNull IronTextView dialogStoryOptionMenuShareInstagram,
      @NonNull IronTextView dialogStoryOptionMenuTitle) {
    this.rootView = rootView;
    this.dialogStoryOptionMenuSave = dialogStoryOptionMenuSave;
    this.dialogStoryOptionMenuShare = dialogStoryOptionMenuShare;
    this.dialogStoryOptionMenuShareInstagram = dialogStoryOptionMenuShareInstagram;
    this.dialogStoryOptionMenuTitle = dialogStoryOptionMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoryOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoryOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means root is the inflated layout, not parent, while a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_story_option_menu, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoryOptionMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for error reporting: if both save and share are absent, the save id is
      // the one named.
      id = R.id.dialog_story_option_menu_save;
      IronTextView dialogStoryOptionMenuSave = rootView.findViewById(id);
      if (dialogStoryOptionMenuSave == null) {
        break missingId;
      }

      id = R.id.dialog_story_option_menu_share;
      IronTextView dialogStoryOptionMenuShare = rootView.findViewById(id);
      if (dialogStoryOptionMenuShare == null) {
        break missingId;
      }

      id = R.id.dialog_story_option_menu_share_instagram;
      IronTextView dialogStoryOptionMenuShareInstagram = rootView.findViewById(id);
      if (dialogStoryOptionMenuShareInstagram == null) {
        break missingId;
      }

      id = R.id.dialog_story_option_menu_title;
      IronTextView dialogStoryOptionMenuTitle = rootView.findViewById(id);
      if (dialogStoryOptionMenuTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogStoryOptionMenuBinding((LinearLayout) rootView, dialogStoryOptionMenuSave,
          dialogStoryOptionMenuShare, dialogStoryOptionMenuShareInstagram,
          dialogStoryOptionMenuTitle);
    }
    // Reached only by a break, so id is the lookup that returned null, such as
    // R.id.dialog_story_option_menu_title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
