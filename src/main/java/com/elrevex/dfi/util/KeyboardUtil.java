package com.elrevex.dfi.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    public interface KeyboardToggleListener {
        void onToggle(boolean isShown);
    }

    public static void hide(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The keyboard counts as shown while it hides more than 200dp of the activity's window. The
     * listener hears only changes, starting from hidden.
     */
    public static void addKeyboardToggleListener(Activity activity, final KeyboardToggleListener listener) {
        final View root = activity.findViewById(android.R.id.content);
        final float minHeight = 200 * activity.getResources().getDisplayMetrics().density;
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean mShown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                boolean shown = root.getRootView().getHeight() - visible.height() > minHeight;
                if (shown != mShown) {
                    mShown = shown;
                    listener.onToggle(shown);
                }
            }
        });
    }
}
