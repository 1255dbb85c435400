package com.elrevex.dfi.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that asks a given scrolling view, not only its first child, whether a pull
 * should scroll that view or start a refresh.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    private View mScrollableChild;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollableChild(View view) {
        mScrollableChild = view;
    }

    @Override
    public boolean canChildScrollUp() {
        if (mScrollableChild != null) {
            return mScrollableChild.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }
}
