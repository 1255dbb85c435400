/*
 * Binds the activity_help layout to a WebView and a title text view under a LinearLayout root,
 * failing at bind time when either id is absent.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

public final class ActivityHelpBinding implements ViewBinding {
    @NonNull
    public final WebView activityHelpWebview;
    @NonNull
    public final IronTextView dialogProgressTitle;
    @NonNull
    private final LinearLayout rootView;

    private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull WebView activityHelpWebview, @NonNull IronTextView dialogProgressTitle) {
        this.rootView = rootView;
        this.activityHelpWebview = activityHelpWebview;
        this.dialogProgressTitle = dialogProgressTitle;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachment is decided by the flag below.
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view) {
        int missingId;
        // The webview is checked before dialog_progress_title, so with both absent the message
        // names activity_help_webview.
        WebView webView = (WebView) view.findViewById(R.id.activity_help_webview);
        if (webView != null) {
            IronTextView ironTextView = (IronTextView) view.findViewById(R.id.dialog_progress_title);
            if (ironTextView != null) {
                // The root cast to LinearLayout runs only once both children exist; another root
                // type throws ClassCastException here.
                return new ActivityHelpBinding((LinearLayout) view, webView, ironTextView);
            }
            missingId = R.id.dialog_progress_title;
        } else {
            missingId = R.id.activity_help_webview;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Throws instead of returning a partial binding, so each public field of an instance is
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrowed to LinearLayout, the type cast in bind.
     */
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
