/*
 * Gives typed access to the root and eleven child views of R.layout.layout_media_file. inflate
 * produces the hierarchy and passes it to bind. bind looks the eleven ids up in a fixed order and
 * stops at the first miss with a NullPointerException naming it; otherwise it passes all of them,
 * with the cast root, to the private constructor. Every field is final and set once there, and
 * bind is the only path that reaches the constructor.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.progress.IronNumberProgressBar;
import com.talrotra.widget.textview.IronTextView;
import com.joooonho.SelectableRoundedImageView;

/**
 * The fields are resolved once in bind and never refreshed, so if a child view is later replaced
 * in the hierarchy, the binding still points at the old instance.
 */
public final class LayoutMediaFileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the incoming root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IronTextView layoutMediaFileButtonDelete;

  @NonNull
  public final IronTextView layoutMediaFileButtonInstagram;

  @NonNull
  public final IronTextView layoutMediaFileButtonShare;

  @NonNull
  public final ImageView layoutMediaFileDownloadIcon;

  @NonNull
  public final IronNumberProgressBar layoutMediaFileDownloadProgress;

  @NonNull
  public final SelectableRoundedImageView layoutMediaFileImageview;

  @NonNull
  public final LinearLayout layoutMediaFileLlButtonPannel;

  @NonNull
  public final LinearLayout layoutMediaFileLlDownloadPannel;

  @NonNull
  public final LinearLayout layoutMediaFileLlLoadingPannel;

  @NonNull
  public final ImageView layoutMediaFilePlayIcon;

  @NonNull
  public final IronTextView layoutMediaFileTextviewImageLoading;

  private LayoutMediaFileBinding(@NonNull RelativeLayout rootView,
      @NonNull IronTextView layoutMediaFileButtonDelete,
      @NonNull IronTextView layoutMediaFileButtonInstagram,
      @NonNull IronTextView layoutMediaFileButtonShare,
      @NonNull ImageView layoutMediaFileDownloadIcon,
      @NonNull IronNumberProgressBar layoutMediaFileDownloadProgress,
      @NonNull SelectableRoundedImageView layoutMediaFileImageview,
      @NonNull LinearLayout layoutMediaFileLlButtonPannel,
      @NonNull LinearLayout layoutMediaFileLlDownloadPannel,
      @NonNull LinearLayout layoutMediaFileLlLoadingPannel,
      @NonNull ImageView layoutMediaFilePlayIcon,
      @NonNull IronTextView layoutMediaFileTextviewImageLoading) {
    this.rootView = rootView;
    this.layoutMediaFileButtonDelete = layoutMediaFileButtonDelete;
    this.layoutMediaFileButtonInstagram = layoutMediaFileButtonInstagram;
    this.layoutMediaFileButtonShare = layoutMediaFileButtonShare;
    this.layoutMediaFileDownloadIcon = layoutMediaFileDownloadIcon;
    this.layoutMediaFileDownloadProgress = layoutMediaFileDownloadProgress;
    this.layoutMediaFileImageview = layoutMediaFileImageview;
    this.layoutMediaFileLlButtonPannel = layoutMediaFileLlButtonPannel;
    this.layoutMediaFileLlDownloadPannel = layoutMediaFileLlDownloadPannel;
    this.layoutMediaFileLlLoadingPannel = layoutMediaFileLlLoadingPannel;
    this.layoutMediaFilePlayIcon = layoutMediaFilePlayIcon;
    this.layoutMediaFileTextviewImageLoading = layoutMediaFileTextviewImageLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled on the next lines rather than by the inflater, so a true
    // attachToParent needs a non-null parent or addView is called on null.
    View root = inflater.inflate(R.layout.layout_media_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_media_file_button_delete;
      // findViewById searches rootView itself and its descendants, and its generic result is cast
      // to the declared type at this assignment. A view with the right id but another class
      // therefore throws ClassCastException instead of reaching the null check.
      IronTextView layoutMediaFileButtonDelete = rootView.findViewById(id);
      if (layoutMediaFileButtonDelete == null) {
        break missingId;
      }

      id = R.id.layout_media_file_button_instagram;
      IronTextView layoutMediaFileButtonInstagram = rootView.findViewById(id);
      if (layoutMediaFileButtonInstagram == null) {
        break missingId;
      }

      id = R.id.layout_media_file_button_share;
      IronTextView layoutMediaFileButtonShare = rootView.findViewById(id);
      if (layoutMediaFileButtonShare == null) {
        break missingId;
      }

      id = R.id.layout_media_file_download_icon;
      ImageView layoutMediaFileDownloadIcon = rootView.findViewById(id);
      if (layoutMediaFileDownloadIcon == null) {
        break missingId;
      }

      id = R.id.layout_media_file_download_progress;
      IronNumberProgressBar layoutMediaFileDownloadProgress = rootView.findViewById(id);
      if (layoutMediaFileDownloadProgress == null) {
        break missingId;
      }

      id = R.id.layout_media_file_imageview;
      SelectableRoundedImageView layoutMediaFileImageview = rootView.findViewById(id);
      if (layoutMediaFileImageview == null) {
        break missingId;
      }

      id = R.id.layout_media_file_ll_button_pannel;
      LinearLayout layoutMediaFileLlButtonPannel = rootView.findViewById(id);
      if (layoutMediaFileLlButtonPannel == null) {
        break missingId;
      }

      id = R.id.layout_media_file_ll_download_pannel;
      LinearLayout layoutMediaFileLlDownloadPannel = rootView.findViewById(id);
      if (layoutMediaFileLlDownloadPannel == null) {
        break missingId;
      }

      id = R.id.layout_media_file_ll_loading_pannel;
      LinearLayout layoutMediaFileLlLoadingPannel = rootView.findViewById(id);
      if (layoutMediaFileLlLoadingPannel == null) {
        break missingId;
      }

      id = R.id.layout_media_file_play_icon;
      ImageView layoutMediaFilePlayIcon = rootView.findViewById(id);
      if (layoutMediaFilePlayIcon == null) {
        break missingId;
      }

      // The checks run in declaration order, so the message names the earliest missing id. For
      // example, if the delete button and this loading text were both absent, only
      // layout_media_file_button_delete would be reported.
      id = R.id.layout_media_file_textview_image_loading;
      IronTextView layoutMediaFileTextviewImageLoading = rootView.findViewById(id);
      if (layoutMediaFileTextviewImageLoading == null) {
        break missingId;
      }

      // Arguments follow the order of the constructor signature; adding a view means extending
      // both the lookup chain and this call.
      return new LayoutMediaFileBinding((RelativeLayout) rootView, layoutMediaFileButtonDelete,
          layoutMediaFileButtonInstagram, layoutMediaFileButtonShare, layoutMediaFileDownloadIcon,
          layoutMediaFileDownloadProgress, layoutMediaFileImageview,
          layoutMediaFileLlButtonPannel, layoutMediaFileLlDownloadPannel,
          layoutMediaFileLlLoadingPannel, layoutMediaFilePlayIcon,
          layoutMediaFileTextviewImageLoading);
    }
    // The local String shares its name with the block label, which Java keeps in a separate
    // namespace. getResourceName yields a package:type/entry string, so the message ends with
    // something like id/layout_media_file_play_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
