/*
 * Binds the layout_adivery_preview layout: a RelativeLayout root with a call-to-action IronButton,
 * a headline IronTextView and an icon ImageView. inflate builds the tree and delegates to bind.
 * bind looks up the three ids in that order and constructs the binding only after every lookup
 * returns non-null. A failed lookup ends bind with a NullPointerException naming the missing id.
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
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class LayoutAdiveryPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IronButton adiveryCallToAction;

  @NonNull
  public final IronTextView adiveryHeadline;

  @NonNull
  public final ImageView adiveryIcon;

  private LayoutAdiveryPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull IronButton adiveryCallToAction, @NonNull IronTextView adiveryHeadline,
      @NonNull ImageView adiveryIcon) {
    this.rootView = rootView;
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdiveryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdiveryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than the parent. The
    // optional addView then attaches that root, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adivery_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdiveryPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so the value left in id at a break is exactly the
    // one not found. If only adivery_icon is absent, the first two lookups pass and id ends as
    // R.id.adivery_icon.
    missingId: {
      id = R.id.adivery_call_to_action;
      IronButton adiveryCallToAction = rootView.findViewById(id);
      if (adiveryCallToAction == null) {
        break missingId;
      }

      id = R.id.adivery_headline;
      IronTextView adiveryHeadline = rootView.findViewById(id);
      if (adiveryHeadline == null) {
        break missingId;
      }

      id = R.id.adivery_icon;
      ImageView adiveryIcon = rootView.findViewById(id);
      if (adiveryIcon == null) {
        break missingId;
      }

      // All three views were found by this point. The cast needs the layout's top element to be a
      // RelativeLayout.
      return new LayoutAdiveryPreviewBinding((RelativeLayout) rootView, adiveryCallToAction,
          adiveryHeadline, adiveryIcon);
    }
    // This code is reachable only by a break from the block above. The message carries the full
    // resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
