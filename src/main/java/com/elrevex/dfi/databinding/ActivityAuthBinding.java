/*
 * Binds the activity_auth layout: inflate builds the view tree and always ends in bind, which
 * looks up eight child views by id and stores them, with the root, in final fields. Callers can
 * also call bind directly on a view they inflated themselves. Any missing id stops binding with an
 * exception instead of leaving a null field, so each field of a constructed instance is non-null.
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

public final class ActivityAuthBinding implements ViewBinding {
    @NonNull
    public final NoConnectionLayout activityAuthConnection;
    /**
     * Same object as rootView, because bind passes the cast root for both, so anything added to
     * this container is added to the root FrameLayout itself.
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

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityAuthBinding(@NonNull FrameLayout rootView, @NonNull NoConnectionLayout activityAuthConnection, @NonNull FrameLayout activityAuthFragmentContainer, @NonNull LinearLayout activityAuthHelp, @NonNull ProgressBar activityAuthLoading, @NonNull LinearLayout activityAuthMoreInfoAboutLogin, @NonNull ProgressBar activityAuthProgressBar, @NonNull IronTextView activityAuthQa, @NonNull IronTextView activityAuthTitle, @NonNull WebView activityAuthWebview) {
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
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout params are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; parent only lets the inflater build root layout params for
        // its type, and attaching happens below so bind receives the same root either way.
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View view) {
        int missingId;
        // Ids are checked one at a time in this fixed order and only the first missing one is
        // reported; with both help and webview absent, the message names activity_auth_help.
        NoConnectionLayout noConnectionLayout = (NoConnectionLayout) view.findViewById(R.id.activity_auth_connection);
        if (noConnectionLayout != null) {
            // The root itself must be a FrameLayout; any other root type fails this cast with
            // ClassCastException.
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
                                        // Reached only when all eight lookups succeeded.
                                        return new ActivityAuthBinding(frameLayout, noConnectionLayout, frameLayout, linearLayout, progressBar, linearLayout2, progressBar2, ironTextView, ironTextView2, webView);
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
        // Turns the numeric id into its package:type/name string so the message names the view.
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout lacking a required view fails here at bind time rather than later at first
        // field use.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the ViewBinding View return type to FrameLayout, the type cast in bind, so callers
     * need no cast.
     */
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
