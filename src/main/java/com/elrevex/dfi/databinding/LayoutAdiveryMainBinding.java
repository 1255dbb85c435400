/*
 * Binds the layout_adivery_main layout, whose root is a RelativeLayout, to a call-to-action
 * IronButton, a headline IronTextView and an icon ImageView. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves the three ids in order and throws a
 * NullPointerException naming the first one missing. This binding holds no media view field.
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

public final class LayoutAdiveryMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IronButton adiveryCallToAction;

  @NonNull
  public final IronTextView adiveryHeadline;

  @NonNull
  public final ImageView adiveryIcon;

  private LayoutAdiveryMainBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutAdiveryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdiveryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params, so the returned root is the
    // layout's RelativeLayout itself. attachToParent true adds it with addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_adivery_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdiveryMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view whose findViewById
    // returned null. For example, a missing headline leaves R.id.adivery_headline.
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

      // The root must be a RelativeLayout; a layout with another top element fails this cast with
      // ClassCastException.
      return new LayoutAdiveryMainBinding((RelativeLayout) rootView, adiveryCallToAction,
          adiveryHeadline, adiveryIcon);
    }
    // The int id is turned into its resource name through the root's Resources, so the exception
    // text names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
