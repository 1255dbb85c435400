/*
 * Gives typed access to the three text views of the downloader selection dialog, rooted at a
 * CardView. Inflation goes through bind, which checks the children in the order
 * dialog_downloader_1, 2, 3. It returns a binding only when all three are present.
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
import com.talrotra.widget.textview.IronTextView;

public final class DialogDownloaderSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IronTextView dialogDownloader1;

  @NonNull
  public final IronTextView dialogDownloader2;

  @NonNull
  public final IronTextView dialogDownloader3;

  private DialogDownloaderSelectBinding(@NonNull CardView rootView,
      @NonNull IronTextView dialogDownloader1, @NonNull IronTextView dialogDownloader2,
      @NonNull IronTextView dialogDownloader3) {
    this.rootView = rootView;
    this.dialogDownloader1 = dialogDownloader1;
    this.dialogDownloader2 = dialogDownloader2;
    this.dialogDownloader3 = dialogDownloader3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloaderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is responsible for
    // placing getRoot into a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloaderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: with attachToRoot false it returns the inflated
    // CardView rather than the parent, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_downloader_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloaderSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.dialog_downloader_1;
      // findViewById searches the root and its descendants, so a matching id nested at any depth
      // satisfies the check.
      IronTextView dialogDownloader1 = rootView.findViewById(id);
      if (dialogDownloader1 == null) {
        break missingId;
      }

      id = R.id.dialog_downloader_2;
      IronTextView dialogDownloader2 = rootView.findViewById(id);
      if (dialogDownloader2 == null) {
        break missingId;
      }

      id = R.id.dialog_downloader_3;
      IronTextView dialogDownloader3 = rootView.findViewById(id);
      if (dialogDownloader3 == null) {
        break missingId;
      }

      // Binding a view whose class is not CardView fails here with ClassCastException rather than
      // with the missing-view exception.
      return new DialogDownloaderSelectBinding((CardView) rootView, dialogDownloader1,
          dialogDownloader2, dialogDownloader3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
