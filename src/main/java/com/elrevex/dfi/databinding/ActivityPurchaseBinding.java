/*
 * Collects the seven required child views of the activity_purchase layout into final fields under
 * a RelativeLayout root. A binding is made only through bind, reached directly or through either
 * inflate overload. bind checks each ID in a fixed order and throws a NullPointerException naming
 * the first absent one, so a partly filled binding is never returned.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.widget.AppToolbar;
import com.talrotra.widget.button.IronButton;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar actionbar;

  @NonNull
  public final IronButton activityPurchaseBtnBuy;

  @NonNull
  public final IronButton activityPurchaseBtnCancel;

  @NonNull
  public final IronButton activityPurchaseBtnRestore;

  @NonNull
  public final LinearLayout activityPurchaseLlContent;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ScrollView scrollView2;

  private ActivityPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull AppToolbar actionbar,
      @NonNull IronButton activityPurchaseBtnBuy, @NonNull IronButton activityPurchaseBtnCancel,
      @NonNull IronButton activityPurchaseBtnRestore,
      @NonNull LinearLayout activityPurchaseLlContent, @NonNull ImageView imageView9,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.activityPurchaseBtnBuy = activityPurchaseBtnBuy;
    this.activityPurchaseBtnCancel = activityPurchaseBtnCancel;
    this.activityPurchaseBtnRestore = activityPurchaseBtnRestore;
    this.activityPurchaseLlContent = activityPurchaseLlContent;
    this.imageView9 = imageView9;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from its layout_ attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; adding it to parent is done separately just
    // below.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // With attachToParent true and a null parent, addView would be called on null, so callers must
    // pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing: actionbar is checked
    // first and scrollView2 last.
    missingId: {
      id = R.id.actionbar;
      AppToolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.activity_purchase_btn_buy;
      IronButton activityPurchaseBtnBuy = rootView.findViewById(id);
      if (activityPurchaseBtnBuy == null) {
        break missingId;
      }

      id = R.id.activity_purchase_btn_cancel;
      IronButton activityPurchaseBtnCancel = rootView.findViewById(id);
      if (activityPurchaseBtnCancel == null) {
        break missingId;
      }

      id = R.id.activity_purchase_btn_restore;
      IronButton activityPurchaseBtnRestore = rootView.findViewById(id);
      if (activityPurchaseBtnRestore == null) {
        break missingId;
      }

      id = R.id.activity_purchase_ll_content;
      LinearLayout activityPurchaseLlContent = rootView.findViewById(id);
      if (activityPurchaseLlContent == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups pass, so a missing view is reported
      // before a wrong root type could raise ClassCastException.
      return new ActivityPurchaseBinding((RelativeLayout) rootView, actionbar, activityPurchaseBtnBuy,
          activityPurchaseBtnCancel, activityPurchaseBtnRestore, activityPurchaseLlContent,
          imageView9, scrollView2);
    }
    // getResourceName yields the full package:id/entry name for the ID left in id by the failing
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
