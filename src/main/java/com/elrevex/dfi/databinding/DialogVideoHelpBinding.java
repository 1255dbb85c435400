/*
 * Wraps an inflated dialog_video_help layout whose root is a CardView, and exposes four
 * LinearLayout children as final fields. Callers get an instance from inflate, which builds the
 * view tree and then delegates to bind, or from bind on a tree that already exists. bind looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find, so a
 * constructed binding always holds non-null references.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;

public final class DialogVideoHelpBinding implements ViewBinding {
  /**
   * The view given to bind, after a cast to CardView; getRoot returns this same instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutMediaHelpDownloadFile;

  @NonNull
  public final LinearLayout layoutMediaHelpLoginInstagram;

  @NonNull
  public final LinearLayout layoutMediaHelpResetPassword1;

  @NonNull
  public final LinearLayout layoutMediaHelpResetPassword2;

  private DialogVideoHelpBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutMediaHelpDownloadFile,
      @NonNull LinearLayout layoutMediaHelpLoginInstagram,
      @NonNull LinearLayout layoutMediaHelpResetPassword1,
      @NonNull LinearLayout layoutMediaHelpResetPassword2) {
    this.rootView = rootView;
    this.layoutMediaHelpDownloadFile = layoutMediaHelpDownloadFile;
    this.layoutMediaHelpLoginInstagram = layoutMediaHelpLoginInstagram;
    this.layoutMediaHelpResetPassword1 = layoutMediaHelpResetPassword1;
    this.layoutMediaHelpResetPassword2 = layoutMediaHelpResetPassword2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the parent supply layout parameters
    // during inflation, while the attach decision stays with attachToParent; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_video_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null records its id and breaks out of this block, so only the first
    // missing view is reported, in the order download file, login, reset 1, reset 2.
    missingId: {
      LinearLayout layoutMediaHelpDownloadFile = rootView.findViewById(R.id.layout_media_help_download_file);
      if (layoutMediaHelpDownloadFile == null) {
        id = R.id.layout_media_help_download_file;
        break missingId;
      }

      LinearLayout layoutMediaHelpLoginInstagram = rootView.findViewById(R.id.layout_media_help_login_instagram);
      if (layoutMediaHelpLoginInstagram == null) {
        id = R.id.layout_media_help_login_instagram;
        break missingId;
      }

      LinearLayout layoutMediaHelpResetPassword1 = rootView.findViewById(R.id.layout_media_help_reset_password_1);
      if (layoutMediaHelpResetPassword1 == null) {
        id = R.id.layout_media_help_reset_password_1;
        break missingId;
      }

      LinearLayout layoutMediaHelpResetPassword2 = rootView.findViewById(R.id.layout_media_help_reset_password_2);
      if (layoutMediaHelpResetPassword2 == null) {
        id = R.id.layout_media_help_reset_password_2;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when all four
      // children were found.
      return new DialogVideoHelpBinding((CardView) rootView, layoutMediaHelpDownloadFile,
          layoutMediaHelpLoginInstagram, layoutMediaHelpResetPassword1,
          layoutMediaHelpResetPassword2);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
