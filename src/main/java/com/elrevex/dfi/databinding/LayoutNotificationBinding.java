/*
 * Binds the layout_notification layout under a RelativeLayout root: three image views, two
 * HtmlTextView bodies, an IronTextView title and two RelativeLayout containers, all kept in final
 * fields. Inflating hands the root to bind, which looks up each child in a fixed order and aborts
 * at the first missing id. One field, layoutNotificationFullRlBg, is not looked up at all; bind
 * assigns the root itself to it, so it and getRoot() always refer to the same view.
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
import com.talrotra.ui.htmltextview.HtmlTextView;
import com.talrotra.widget.textview.IronTextView;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNotificationFullFooter;

  @NonNull
  public final ImageView layoutNotificationFullImageviewBigPicture;

  @NonNull
  public final ImageView layoutNotificationFullImageviewClose;

  @NonNull
  public final ImageView layoutNotificationFullImageviewPicture;

  /**
   * Holds the root view, not a separate child, so changing its background or visibility changes
   * the view getRoot() returns.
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

  private LayoutNotificationBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; addView performs the
    // attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming it; for example, a missing close image
    // leaves id at R.id.layout_notification_full_imageview_close and skips every later lookup.
    missingId: {
      id = R.id.layout_notification_full_footer;
      RelativeLayout layoutNotificationFullFooter = rootView.findViewById(id);
      if (layoutNotificationFullFooter == null) {
        break missingId;
      }

      id = R.id.layout_notification_full_imageview_big_picture;
      // The result is cast to ImageView, so a view with this id but an unrelated class throws
      // ClassCastException before the null check.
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

      // No lookup or null check here, because the root itself fills this field; the unchanged id
      // is harmless because no break can follow from this step.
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

      // Required like the others; its absence is the last failure bind can report.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again here; it is the same object already stored as
      // layoutNotificationFullRlBg.
      return new LayoutNotificationBinding((RelativeLayout) rootView,
          layoutNotificationFullFooter, layoutNotificationFullImageviewBigPicture,
          layoutNotificationFullImageviewClose, layoutNotificationFullImageviewPicture,
          layoutNotificationFullRlBg, layoutNotificationFullTextviewDownloadText,
          layoutNotificationFullTextviewText, layoutNotificationFullTextviewTitle, relativeLayout);
    }
    // getResourceName renders the failing id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
