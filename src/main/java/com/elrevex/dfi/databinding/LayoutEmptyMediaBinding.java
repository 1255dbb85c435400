/*
 * Binds the layout_empty_media layout: a RelativeLayout root holding a LinearLayout found by
 * fragment_media_list_emptyview and an IronTextView found by layout_empty_media_list_help. inflate
 * builds the tree, and bind resolves both children so callers can reach them through final fields.
 * A missing child makes bind throw a NullPointerException with the child's resource name.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

public final class LayoutEmptyMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentMediaListEmptyview;

  @NonNull
  public final IronTextView layoutEmptyMediaListHelp;

  private LayoutEmptyMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentMediaListEmptyview,
      @NonNull IronTextView layoutEmptyMediaListHelp) {
    this.rootView = rootView;
    this.fragmentMediaListEmptyview = fragmentMediaListEmptyview;
    this.layoutEmptyMediaListHelp = layoutEmptyMediaListHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. A true attachToParent then
    // adds it through addView, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The LinearLayout is searched first. If both children are absent, only
    // fragment_media_list_emptyview is reported, because the break skips the second lookup.
    missingId: {
      id = R.id.fragment_media_list_emptyview;
      LinearLayout fragmentMediaListEmptyview = rootView.findViewById(id);
      if (fragmentMediaListEmptyview == null) {
        break missingId;
      }

      id = R.id.layout_empty_media_list_help;
      IronTextView layoutEmptyMediaListHelp = rootView.findViewById(id);
      if (layoutEmptyMediaListHelp == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a RelativeLayout for this cast.
      return new LayoutEmptyMediaBinding((RelativeLayout) rootView, fragmentMediaListEmptyview,
          layoutEmptyMediaListHelp);
    }
    // The failed id is resolved to its resource name through the root's Resources for the
    // exception message. The labeled block is left only by a break, so this runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
