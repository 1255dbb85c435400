/*
 * Binds the downloaded-file list item layout: inflate creates the tree from
 * R.layout.list_item_downloaded_file and passes its root to bind. bind finds six children by id:
 * four custom text views that act as delete, Instagram, share and show-page controls, a rounded
 * image view and a play image. It wraps them with the FrameLayout root. A binding is built only
 * when all six lookups succeed, so adapters using it can read any field without null checks.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;
import com.joooonho.SelectableRoundedImageView;

/**
 * Every public field is a view inside the tree whose root is rootView; the class holds no other
 * state.
 */
public final class ListItemDownloadedFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IronTextView listItemDownloadedFileButtonDelete;

  @NonNull
  public final IronTextView listItemDownloadedFileButtonInstagram;

  @NonNull
  public final IronTextView listItemDownloadedFileButtonShare;

  @NonNull
  public final SelectableRoundedImageView listItemDownloadedFileImageview;

  @NonNull
  public final ImageView listItemDownloadedFilePlay;

  @NonNull
  public final IronTextView listItemDownloadedTxtShowPage;

  /**
   * Private, so instances come only from bind, in the same order as the checks below.
   */
  private ListItemDownloadedFileBinding(@NonNull FrameLayout rootView,
      @NonNull IronTextView listItemDownloadedFileButtonDelete,
      @NonNull IronTextView listItemDownloadedFileButtonInstagram,
      @NonNull IronTextView listItemDownloadedFileButtonShare,
      @NonNull SelectableRoundedImageView listItemDownloadedFileImageview,
      @NonNull ImageView listItemDownloadedFilePlay,
      @NonNull IronTextView listItemDownloadedTxtShowPage) {
    this.rootView = rootView;
    this.listItemDownloadedFileButtonDelete = listItemDownloadedFileButtonDelete;
    this.listItemDownloadedFileButtonInstagram = listItemDownloadedFileButtonInstagram;
    this.listItemDownloadedFileButtonShare = listItemDownloadedFileButtonShare;
    this.listItemDownloadedFileImageview = listItemDownloadedFileImageview;
    this.listItemDownloadedFilePlay = listItemDownloadedFilePlay;
    this.listItemDownloadedTxtShowPage = listItemDownloadedTxtShowPage;
  }

  /**
   * Gives back the FrameLayout root that bind received, which is the view to place in a container
   * or list row.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ListItemDownloadedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDownloadedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root rather than the parent, whose presence
    // only shapes layout params. If attachToParent is true, parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.list_item_downloaded_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDownloadedFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three action views are checked before the image, play and show-page views. If the share
    // control and the play image are both absent, the message names the share id, because its
    // check comes first.
    missingId: {
      id = R.id.list_item_downloaded_file_button_delete;
      IronTextView listItemDownloadedFileButtonDelete = rootView.findViewById(id);
      if (listItemDownloadedFileButtonDelete == null) {
        break missingId;
      }

      id = R.id.list_item_downloaded_file_button_instagram;
      IronTextView listItemDownloadedFileButtonInstagram = rootView.findViewById(id);
      if (listItemDownloadedFileButtonInstagram == null) {
        break missingId;
      }

      id = R.id.list_item_downloaded_file_button_share;
      IronTextView listItemDownloadedFileButtonShare = rootView.findViewById(id);
      if (listItemDownloadedFileButtonShare == null) {
        break missingId;
      }

      id = R.id.list_item_downloaded_file_imageview;
      SelectableRoundedImageView listItemDownloadedFileImageview = rootView.findViewById(id);
      if (listItemDownloadedFileImageview == null) {
        break missingId;
      }

      id = R.id.list_item_downloaded_file_play;
      ImageView listItemDownloadedFilePlay = rootView.findViewById(id);
      if (listItemDownloadedFilePlay == null) {
        break missingId;
      }

      // This is the sixth and last lookup; passing it leads straight to the return.
      id = R.id.list_item_downloaded_txt_show_page;
      IronTextView listItemDownloadedTxtShowPage = rootView.findViewById(id);
      if (listItemDownloadedTxtShowPage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any type other than FrameLayout throws
      // ClassCastException here.
      return new ListItemDownloadedFileBinding((FrameLayout) rootView,
          listItemDownloadedFileButtonDelete, listItemDownloadedFileButtonInstagram,
          listItemDownloadedFileButtonShare, listItemDownloadedFileImageview,
          listItemDownloadedFilePlay, listItemDownloadedTxtShowPage);
    }
    // The id left by the failed check is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
