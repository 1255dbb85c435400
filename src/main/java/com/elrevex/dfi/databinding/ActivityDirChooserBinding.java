/*
 * Binds the activity_dir_chooser layout, whose root must be a RelativeLayout, to its toolbar and
 * content frame. inflate always routes through bind, which checks actionbar first and then
 * fragment_dir_chooser_content, throwing for the first id it cannot find.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.widget.AppToolbar;

public final class ActivityDirChooserBinding implements ViewBinding {
    @NonNull
    public final AppToolbar actionbar;
    @NonNull
    public final FrameLayout fragmentDirChooserContent;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityDirChooserBinding(@NonNull RelativeLayout rootView, @NonNull AppToolbar actionbar, @NonNull FrameLayout fragmentDirChooserContent) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.fragmentDirChooserContent = fragmentDirChooserContent;
    }

    @NonNull
    public static ActivityDirChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDirChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that attaching is controlled only by the flag below.
        View root = inflater.inflate(R.layout.activity_dir_chooser, parent, false);
        // If attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDirChooserBinding bind(@NonNull View view) {
        int missingId;
        // Checked first, so a layout missing both ids reports actionbar.
        AppToolbar appToolbar = (AppToolbar) view.findViewById(R.id.actionbar);
        if (appToolbar != null) {
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fragment_dir_chooser_content);
            if (frameLayout != null) {
                // The root cast happens only after both lookups pass; a root that is not a
                // RelativeLayout then throws ClassCastException.
                return new ActivityDirChooserBinding((RelativeLayout) view, appToolbar, frameLayout);
            }
            missingId = R.id.fragment_dir_chooser_content;
        } else {
            missingId = R.id.actionbar;
        }
        // Resolves the missing id to its resource name so the message names the view rather than a
        // number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
