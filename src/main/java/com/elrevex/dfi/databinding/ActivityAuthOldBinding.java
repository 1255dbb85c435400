/*
 * Binds the activity_auth_old layout with the same eight ids, field set and lookup order as
 * ActivityAuthBinding: inflate inflates unattached, optionally attaches, then calls bind, which
 * either returns a binding with every field filled or throws naming the first missing id. getRoot
 * returns the root FrameLayout, which also serves as the fragment container field.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.layout.NoConnectionLayout;
import com.talrotra.widget.textview.IronTextView;

public final class ActivityAuthOldBinding implements ViewBinding {
    @NonNull
    public final NoConnectionLayout activityAuthConnection;
    /**
     * Holds the root view again; bind passes frameLayout for both this field and rootView.
     */
    @NonNull
    public final FrameLayout activityAuthFragmentContainer;
    @NonNull
    public final LinearLayout activityAuthHelp;
    @NonNull
    public final ProgressBar activityAuthLoading;
    @NonNull
    public final LinearLayout activityAuthMoreInfoAboutLogin;
    @NonNull
    public final ProgressBar activityAuthProgressBar;
    @NonNull
    public final IronTextView activityAuthQa;
    @NonNull
    public final IronTextView activityAuthTitle;
    @NonNull
    public final WebView activityAuthWebview;
    @NonNull
    private final FrameLayout rootView;

    private ActivityAuthOldBinding(@NonNull FrameLayout rootView, @NonNull NoConnectionLayout activityAuthConnection, @NonNull FrameLayout activityAuthFragmentContainer, @NonNull LinearLayout activityAuthHelp, @NonNull ProgressBar activityAuthLoading, @NonNull LinearLayout activityAuthMoreInfoAboutLogin, @NonNull ProgressBar activityAuthProgressBar, @NonNull IronTextView activityAuthQa, @NonNull IronTextView activityAuthTitle, @NonNull WebView activityAuthWebview) {
        this.rootView = rootView;
        this.activityAuthConnection = activityAuthConnection;
        this.activityAuthFragmentContainer = activityAuthFragmentContainer;
        this.activityAuthHelp = activityAuthHelp;
        this.activityAuthLoading = activityAuthLoading;
        this.activityAuthMoreInfoAboutLogin = activityAuthMoreInfoAboutLogin;
        this.activityAuthProgressBar = activityAuthProgressBar;
        this.activityAuthQa = activityAuthQa;
        this.activityAuthTitle = activityAuthTitle;
        this.activityAuthWebview = activityAuthWebview;
    }

    @NonNull
    public static ActivityAuthOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment is left to the flag below.
        View root = inflater.inflate(R.layout.activity_auth_old, parent, false);
        // Passing attachToParent = true with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthOldBinding bind(@NonNull View view) {
        int missingId;
        // Lookup order decides the message: if connection and title are both absent, only
        // activity_auth_connection is named.
        NoConnectionLayout noConnectionLayout = (NoConnectionLayout) view.findViewById(R.id.activity_auth_connection);
        if (noConnectionLayout != null) {
            // Fails with ClassCastException if the layout root is not a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) view;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.activity_auth_help);
            if (linearLayout != null) {
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.activity_auth_loading);
                if (progressBar != null) {
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.activity_auth_more_info_about_login);
                    if (linearLayout2 != null) {
                        ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.activity_auth_progress_bar);
                        if (progressBar2 != null) {
                            IronTextView ironTextView = (IronTextView) view.findViewById(R.id.activity_auth_qa);
                            if (ironTextView != null) {
                                IronTextView ironTextView2 = (IronTextView) view.findViewById(R.id.activity_auth_title);
                                if (ironTextView2 != null) {
                                    WebView webView = (WebView) view.findViewById(R.id.activity_auth_webview);
                                    if (webView != null) {
                                        // Runs only after all eight lookups returned non-null
                                        // views.
                                        return new ActivityAuthOldBinding(frameLayout, noConnectionLayout, frameLayout, linearLayout, progressBar, linearLayout2, progressBar2, ironTextView, ironTextView2, webView);
                                    }
                                    missingId = R.id.activity_auth_webview;
                                } else {
                                    missingId = R.id.activity_auth_title;
                                }
                            } else {
                                missingId = R.id.activity_auth_qa;
                            }
                        } else {
                            missingId = R.id.activity_auth_progress_bar;
                        }
                    } else {
                        missingId = R.id.activity_auth_more_info_about_login;
                    }
                } else {
                    missingId = R.id.activity_auth_loading;
                }
            } else {
                missingId = R.id.activity_auth_help;
            }
        } else {
            missingId = R.id.activity_auth_connection;
        }
        // Converts the failing id to its resource name for a readable message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throws rather than returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns FrameLayout instead of View, matching the cast in bind.
     */
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
