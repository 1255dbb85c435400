/*
 * Gives typed access to the dir chooser fragment's layout: cancel and confirm IronButtons, a path
 * IronTextView, a RecyclerView and a LinearLayout, all under a RelativeLayout root. The two
 * inflate overloads create the view tree and pass it to bind. bind resolves every child by id and
 * builds the binding only when all five are present. Otherwise it raises a NullPointerException
 * carrying the resource name of the first id not found.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

public final class FragmentDirChooserBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IronButton fragmentDirChooserButtonCancel;

  @NonNull
  public final IronButton fragmentDirChooserButtonConfirm;

  @NonNull
  public final IronTextView fragmentDirChooserPath;

  /**
   * A plain androidx RecyclerView; binding sets no adapter or layout manager, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView fragmentDirChooserRecyclerview;

  /**
   * The field name mirrors the layout id linearLayout2 exactly.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  private FragmentDirChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull IronButton fragmentDirChooserButtonCancel,
      @NonNull IronButton fragmentDirChooserButtonConfirm,
      @NonNull IronTextView fragmentDirChooserPath,
      @NonNull RecyclerView fragmentDirChooserRecyclerview,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.fragmentDirChooserButtonCancel = fragmentDirChooserButtonCancel;
    this.fragmentDirChooserButtonConfirm = fragmentDirChooserButtonConfirm;
    this.fragmentDirChooserPath = fragmentDirChooserPath;
    this.fragmentDirChooserRecyclerview = fragmentDirChooserRecyclerview;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dir_chooser, parent, false);
    // The inflater never attaches (false above), so this branch does it; a null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirChooserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, confirm, path, recycler view, linearLayout2; the first null stores its
    // id and breaks out, so later views are not searched.
    missingId: {
      IronButton fragmentDirChooserButtonCancel = rootView.findViewById(R.id.fragment_dir_chooser_button_cancel);
      if (fragmentDirChooserButtonCancel == null) {
        id = R.id.fragment_dir_chooser_button_cancel;
        break missingId;
      }

      IronButton fragmentDirChooserButtonConfirm = rootView.findViewById(R.id.fragment_dir_chooser_button_confirm);
      if (fragmentDirChooserButtonConfirm == null) {
        id = R.id.fragment_dir_chooser_button_confirm;
        break missingId;
      }

      IronTextView fragmentDirChooserPath = rootView.findViewById(R.id.fragment_dir_chooser_path);
      if (fragmentDirChooserPath == null) {
        id = R.id.fragment_dir_chooser_path;
        break missingId;
      }

      RecyclerView fragmentDirChooserRecyclerview = rootView.findViewById(R.id.fragment_dir_chooser_recyclerview);
      if (fragmentDirChooserRecyclerview == null) {
        id = R.id.fragment_dir_chooser_recyclerview;
        break missingId;
      }

      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        id = R.id.linearLayout2;
        break missingId;
      }

      // Reached only when all lookups succeed; the RelativeLayout cast throws ClassCastException
      // for any other root type.
      return new FragmentDirChooserBinding((RelativeLayout) rootView, fragmentDirChooserButtonCancel,
          fragmentDirChooserButtonConfirm, fragmentDirChooserPath, fragmentDirChooserRecyclerview,
          linearLayout2);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
