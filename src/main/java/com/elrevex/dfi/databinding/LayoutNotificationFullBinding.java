/*
 * Wraps the full notification layout in typed view references, so callers use fields instead of
 * repeated findViewById calls. Both inflate overloads inflate the layout resource and pass the
 * result to bind, and callers can also call bind directly on an existing hierarchy. bind looks up
 * each required child by id in a fixed order and builds the object only when all of them are
 * found. Otherwise it throws and names the first missing id. The root must be a RelativeLayout,
 * and the background field holds that same root object rather than a separate child.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrotra.ui.htmltextview.HtmlTextView;
import com.talrotra.widget.textview.IronTextView;

public final class LayoutNotificationFullBinding implements ViewBinding {
  /**
   * Top of the hierarchy returned by getRoot; the same object that bind stores in
   * layoutNotificationFullRlBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton layoutNotificationFullFab;

  @NonNull
  public final RelativeLayout layoutNotificationFullFooter;

  @NonNull
  public final ImageView layoutNotificationFullImageviewBigPicture;

  @NonNull
  public final ImageView layoutNotificationFullImageviewClose;

  @NonNull
  public final ImageView layoutNotificationFullImageviewPicture;

  /**
   * Not found by id: bind casts the root into this field, so it and getRoot() refer to one view
   * and changing its background changes the root's.
   */
  @NonNull
  public final RelativeLayout layoutNotificationFullRlBg;

  @NonNull
  public final HtmlTextView layoutNotificationFullTextviewDownloadText;

  @NonNull
  public final HtmlTextView layoutNotificationFullTextviewText;

  @NonNull
  public final IronTextView layoutNotificationFullTextviewTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so instances come only from bind, after every field has been checked to be non-null.
   */
  private LayoutNotificationFullBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton layoutNotificationFullFab,
      @NonNull RelativeLayout layoutNotificationFullFooter,
      @NonNull ImageView layoutNotificationFullImageviewBigPicture,
      @NonNull ImageView layoutNotificationFullImageviewClose,
      @NonNull ImageView layoutNotificationFullImageviewPicture,
      @NonNull RelativeLayout layoutNotificationFullRlBg,
      @NonNull HtmlTextView layoutNotificationFullTextviewDownloadText,
      @NonNull HtmlTextView layoutNotificationFullTextviewText,
      @NonNull IronTextView layoutNotificationFullTextviewTitle,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.layoutNotificationFullFab = layoutNotificationFullFab;
    this.layoutNotificationFullFooter = layoutNotificationFullFooter;
    this.layoutNotificationFullImageviewBigPicture = layoutNotificationFullImageviewBigPicture;
    this.layoutNotificationFullImageviewClose = layoutNotificationFullImageviewClose;
    this.layoutNotificationFullImageviewPicture = layoutNotificationFullImageviewPicture;
    this.layoutNotificationFullRlBg = layoutNotificationFullRlBg;
    this.layoutNotificationFullTextviewDownloadText = layoutNotificationFullTextviewDownloadText;
    this.layoutNotificationFullTextviewText = layoutNotificationFullTextviewText;
    this.layoutNotificationFullTextviewTitle = layoutNotificationFullTextviewTitle;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so this method always returns the inflated root
    // itself; a non-null parent still supplies layout params. attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_notification_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still holding the id
    // that failed, while a full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.layout_notification_full_fab;
      FloatingActionButton layoutNotificationFullFab = rootView.findViewById(id);
      if (layoutNotificationFullFab == null) {
        break missingId;
      }

      id = R.id.layout_notification_full_footer;
      RelativeLayout layoutNotificationFullFooter = rootView.findViewById(id);
      if (layoutNotificationFullFooter == null) {
        break missingId;
      }

      id = R.id.layout_notification_full_imageview_big_picture;
      ImageView layoutNotificationFullImageviewBigPicture = rootView.findViewById(id);
      if (layoutNotificationFullImageviewBigPicture == null) {
        break missingId;
      }

      id = R.id.layout_notification_full_imageview_close;
      ImageView layoutNotificationFullImageviewClose = rootView.findViewById(id);
      if (layoutNotificationFullImageviewClose == null) {
        break missingId;
      }

      id = R.id.layout_notification_full_imageview_picture;
      ImageView layoutNotificationFullImageviewPicture = rootView.findViewById(id);
      if (layoutNotificationFullImageviewPicture == null) {
        break missingId;
      }

      // Cast, not searched; if the root is not a RelativeLayout, ClassCastException is thrown
      // here, before the text and title lookups run.
      RelativeLayout layoutNotificationFullRlBg = (RelativeLayout) rootView;

      id = R.id.layout_notification_full_textview_download_text;
      HtmlTextView layoutNotificationFullTextviewDownloadText = rootView.findViewById(id);
      if (layoutNotificationFullTextviewDownloadText == null) {
        break missingId;
      }

      id = R.id.layout_notification_full_textview_text;
      HtmlTextView layoutNotificationFullTextviewText = rootView.findViewById(id);
      if (layoutNotificationFullTextviewText == null) {
        break missingId;
      }

      id = R.id.layout_notification_full_textview_title;
      IronTextView layoutNotificationFullTextviewTitle = rootView.findViewById(id);
      if (layoutNotificationFullTextviewTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only after all nine findViewById lookups returned non-null views.
      return new LayoutNotificationFullBinding((RelativeLayout) rootView,
          layoutNotificationFullFab, layoutNotificationFullFooter,
          layoutNotificationFullImageviewBigPicture, layoutNotificationFullImageviewClose,
          layoutNotificationFullImageviewPicture, layoutNotificationFullRlBg,
          layoutNotificationFullTextviewDownloadText, layoutNotificationFullTextviewText,
          layoutNotificationFullTextviewTitle, relativeLayout);
    }
    // Turns the numeric id of the failed lookup into its full resource name (package:id/entry
    // form), so the message identifies the exact view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException even though nothing null was dereferenced; a
    // caller that catches it gets the view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
