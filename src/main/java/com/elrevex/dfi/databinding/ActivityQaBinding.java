/*
 * Binds the activity_qa layout: a FrameLayout root holding one IronBadgeTextView, six
 * ExpandableRelativeLayout views and six LinearLayout views, stored in numbered fields. Callers
 * get a binding from either inflate overload, which inflates the layout and passes its root to
 * bind, or from bind alone when the tree already exists. bind finds all thirteen views by ID. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.talrotra.widget.textview.IronBadgeTextView;

public final class ActivityQaBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, kept as FrameLayout for getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IronBadgeTextView activityQaBtnSupport;

  /**
   * Each of the six ExpandableRelativeLayout fields comes from its own ID lookup,
   * activity_qa_text1 through activity_qa_text6, matching the field's number.
   */
  @NonNull
  public final ExpandableRelativeLayout activityQaText1;

  @NonNull
  public final ExpandableRelativeLayout activityQaText2;

  @NonNull
  public final ExpandableRelativeLayout activityQaText3;

  @NonNull
  public final ExpandableRelativeLayout activityQaText4;

  @NonNull
  public final ExpandableRelativeLayout activityQaText5;

  @NonNull
  public final ExpandableRelativeLayout activityQaText6;

  @NonNull
  public final LinearLayout activityQaTitle1;

  @NonNull
  public final LinearLayout activityQaTitle2;

  @NonNull
  public final LinearLayout activityQaTitle3;

  @NonNull
  public final LinearLayout activityQaTitle4;

  @NonNull
  public final LinearLayout activityQaTitle5;

  @NonNull
  public final LinearLayout activityQaTitle6;

  /**
   * Private, with bind as the only caller, so every field is assigned a view that was checked
   * non-null.
   */
  private ActivityQaBinding(@NonNull FrameLayout rootView,
      @NonNull IronBadgeTextView activityQaBtnSupport,
      @NonNull ExpandableRelativeLayout activityQaText1,
      @NonNull ExpandableRelativeLayout activityQaText2,
      @NonNull ExpandableRelativeLayout activityQaText3,
      @NonNull ExpandableRelativeLayout activityQaText4,
      @NonNull ExpandableRelativeLayout activityQaText5,
      @NonNull ExpandableRelativeLayout activityQaText6,
      @NonNull LinearLayout activityQaTitle1, @NonNull LinearLayout activityQaTitle2,
      @NonNull LinearLayout activityQaTitle3, @NonNull LinearLayout activityQaTitle4,
      @NonNull LinearLayout activityQaTitle5, @NonNull LinearLayout activityQaTitle6) {
    this.rootView = rootView;
    this.activityQaBtnSupport = activityQaBtnSupport;
    this.activityQaText1 = activityQaText1;
    this.activityQaText2 = activityQaText2;
    this.activityQaText3 = activityQaText3;
    this.activityQaText4 = activityQaText4;
    this.activityQaText5 = activityQaText5;
    this.activityQaText6 = activityQaText6;
    this.activityQaTitle1 = activityQaTitle1;
    this.activityQaTitle2 = activityQaTitle2;
    this.activityQaTitle3 = activityQaTitle3;
    this.activityQaTitle4 = activityQaTitle4;
    this.activityQaTitle5 = activityQaTitle5;
    this.activityQaTitle6 = activityQaTitle6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root for bind; with true, inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_qa, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaBinding bind(@NonNull View rootView) {
    // Reassigned before every findViewById so the throw below can name the ID that failed.
    int id;
    // The six text IDs are checked before the six title IDs, so if activity_qa_title1 and
    // activity_qa_text6 are both absent, the error names activity_qa_text6. Any failed lookup
    // breaks straight to the throw.
    missingId: {
      id = R.id.activity_qa_btn_support;
      IronBadgeTextView activityQaBtnSupport = rootView.findViewById(id);
      if (activityQaBtnSupport == null) {
        break missingId;
      }

      id = R.id.activity_qa_text1;
      ExpandableRelativeLayout activityQaText1 = rootView.findViewById(id);
      if (activityQaText1 == null) {
        break missingId;
      }

      id = R.id.activity_qa_text2;
      ExpandableRelativeLayout activityQaText2 = rootView.findViewById(id);
      if (activityQaText2 == null) {
        break missingId;
      }

      id = R.id.activity_qa_text3;
      ExpandableRelativeLayout activityQaText3 = rootView.findViewById(id);
      if (activityQaText3 == null) {
        break missingId;
      }

      id = R.id.activity_qa_text4;
      ExpandableRelativeLayout activityQaText4 = rootView.findViewById(id);
      if (activityQaText4 == null) {
        break missingId;
      }

      id = R.id.activity_qa_text5;
      ExpandableRelativeLayout activityQaText5 = rootView.findViewById(id);
      if (activityQaText5 == null) {
        break missingId;
      }

      id = R.id.activity_qa_text6;
      ExpandableRelativeLayout activityQaText6 = rootView.findViewById(id);
      if (activityQaText6 == null) {
        break missingId;
      }

      id = R.id.activity_qa_title1;
      LinearLayout activityQaTitle1 = rootView.findViewById(id);
      if (activityQaTitle1 == null) {
        break missingId;
      }

      id = R.id.activity_qa_title2;
      LinearLayout activityQaTitle2 = rootView.findViewById(id);
      if (activityQaTitle2 == null) {
        break missingId;
      }

      id = R.id.activity_qa_title3;
      LinearLayout activityQaTitle3 = rootView.findViewById(id);
      if (activityQaTitle3 == null) {
        break missingId;
      }

      id = R.id.activity_qa_title4;
      LinearLayout activityQaTitle4 = rootView.findViewById(id);
      if (activityQaTitle4 == null) {
        break missingId;
      }

      id = R.id.activity_qa_title5;
      LinearLayout activityQaTitle5 = rootView.findViewById(id);
      if (activityQaTitle5 == null) {
        break missingId;
      }

      id = R.id.activity_qa_title6;
      LinearLayout activityQaTitle6 = rootView.findViewById(id);
      if (activityQaTitle6 == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a FrameLayout throws ClassCastException only
      // after all thirteen views are found.
      return new ActivityQaBinding((FrameLayout) rootView, activityQaBtnSupport, activityQaText1,
          activityQaText2, activityQaText3, activityQaText4, activityQaText5, activityQaText6,
          activityQaTitle1, activityQaTitle2, activityQaTitle3, activityQaTitle4, activityQaTitle5,
          activityQaTitle6);
    }
    // Reached only through a break; converts the numeric ID to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
