/*
 * Binds the activity_highlight_preview layout: three ImageViews, a ViewPager and an
 * IronCircleIndicator found by id under a RelativeLayout root. Both inflate overloads inflate
 * unattached and end in bind, which checks the five ids in a fixed order and returns a binding
 * only when all exist. The first absent id is named in a NullPointerException, so no instance ever
 * has a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.elrevex.dfi.R;
import com.talrotra.widget.tab.IronCircleIndicator;

public final class ActivityHighlightPreviewBinding implements ViewBinding {
    @NonNull
    public final ImageView activityHighlightPreviewDownload;
    @NonNull
    public final ImageView activityHighlightPreviewShare;
    @NonNull
    public final ImageView activityHighlightPreviewShareInsta;
    @NonNull
    public final ViewPager activityHighlightPreviewViewpager;
    @NonNull
    public final IronCircleIndicator activityHighlightPreviewViewpagerTab;
    /**
     * Kept private and exposed only through getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private ActivityHighlightPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView activityHighlightPreviewDownload, @NonNull ImageView activityHighlightPreviewShare, @NonNull ImageView activityHighlightPreviewShareInsta, @NonNull ViewPager activityHighlightPreviewViewpager, @NonNull IronCircleIndicator activityHighlightPreviewViewpagerTab) {
        this.rootView = rootView;
        this.activityHighlightPreviewDownload = activityHighlightPreviewDownload;
        this.activityHighlightPreviewShare = activityHighlightPreviewShare;
        this.activityHighlightPreviewShareInsta = activityHighlightPreviewShareInsta;
        this.activityHighlightPreviewViewpager = activityHighlightPreviewViewpager;
        this.activityHighlightPreviewViewpagerTab = activityHighlightPreviewViewpagerTab;
    }

    @NonNull
    public static ActivityHighlightPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHighlightPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent used only for the root's layout params.
        View root = inflater.inflate(R.layout.activity_highlight_preview, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHighlightPreviewBinding bind(@NonNull View view) {
        int missingId;
        // Lookups run download, share, share_insta, viewpager, then the indicator; e.g. with share
        // and viewpager both absent the message names activity_highlight_preview_share.
        ImageView imageView = (ImageView) view.findViewById(R.id.activity_highlight_preview_download);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.activity_highlight_preview_share);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) view.findViewById(R.id.activity_highlight_preview_share_insta);
                if (imageView3 != null) {
                    ViewPager viewPager = (ViewPager) view.findViewById(R.id.activity_highlight_preview_viewpager);
                    if (viewPager != null) {
                        // Found last, so its absence is reported only when the other four views
                        // exist.
                        IronCircleIndicator ironCircleIndicator2 = (IronCircleIndicator) view.findViewById(R.id.activity_highlight_preview_viewpager_tab);
                        if (ironCircleIndicator2 != null) {
                            // The root is cast to RelativeLayout only here, after all five
                            // lookups; any other root type throws ClassCastException.
                            return new ActivityHighlightPreviewBinding((RelativeLayout) view, imageView, imageView2, imageView3, viewPager, ironCircleIndicator2);
                        }
                        missingId = R.id.activity_highlight_preview_viewpager_tab;
                    } else {
                        missingId = R.id.activity_highlight_preview_viewpager;
                    }
                } else {
                    missingId = R.id.activity_highlight_preview_share_insta;
                }
            } else {
                missingId = R.id.activity_highlight_preview_share;
            }
        } else {
            missingId = R.id.activity_highlight_preview_download;
        }
        // Resolves the missing id to its resource name so the message names the view.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throws rather than returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the RelativeLayout root, matching the cast in bind.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
