/*
 * ViewPager that, once given the id of a ViewPager nested inside it, asks that inner pager on each
 * intercept check to stop its ancestors, this pager included, from intercepting the current
 * gesture.
 */
package com.elrevex.dfi.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class InnerViewPager extends ViewPager {

    private int childId;

    public InnerViewPager(Context context) {
        super(context);
    }

    public InnerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // childId defaults to 0, which keeps plain ViewPager behaviour; a positive id must name a
        // ViewPager, or the cast fails.
        if(childId>0) {
            ViewGroup childViewPager = (ViewPager)findViewById(childId);
            if(childViewPager != null)
                childViewPager.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setChildId(int id) {
        this.childId = id;
    }
}
