/*
 * Draws a centred horizontal row of dots, one for each ViewPager page, and animates the dot of the
 * selected page. setViewPager builds the dots and registers this view as the pager's page change
 * listener. onPageSelected then plays mAnimationIn on the previous dot and mAnimationOut on the
 * new one. Callers who also need page events pass their own listener through
 * setOnPageChangeListener, which needs setViewPager to have run first. Each of the three page
 * callbacks is forwarded to that listener when one is set.
 */
package com.talrotra.widget.tab;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.elrevex.dfi.R;

import java.util.Objects;

public class IronCircleIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * In dp; used as the default for dot width, height and margin alike.
     */
    private static final int DEFAULT_INDICATOR_WIDTH = 5;
    /**
     * -1 marks a size not set in XML; handleTypedArray replaces it with the default.
     */
    private int mIndicatorWidth = -1;
    private int mIndicatorHeight = -1;
    private int mIndicatorMargin = -1;
    private int mAnimatorResId = R.animator.scale_with_alpha;
    /**
     * -1 means no reverse animator was given, so init builds one by reversing mAnimatorResId.
     */
    private int mAnimatorReverseResId = -1;
    private int mIndicatorBackground = R.drawable.white_radius;

    private Animator mAnimationOut;
    private Animator mAnimationIn;
    private ViewPager mViewpager;
    private ViewPager.OnPageChangeListener mViewPagerOnPageChangeListener;
    /**
     * Index of the dot that currently shows the selected state.
     */
    private int mCurrentPosition = 0;

    public IronCircleIndicator(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Removes the old dots first, so calling setViewPager again rebuilds the row rather than
     * adding to it. The pager must already have an adapter.
     */
    private void createIndicators(ViewPager viewpager) {

        this.removeAllViews();
        int count = viewpager.getAdapter().getCount();
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; ++i) {
            View indicator = new View(getContext());
            indicator.setBackgroundResource(mIndicatorBackground);

            // addView with a width and height creates the LayoutParams, which are then fetched to
            // set the side margins.
            addView(indicator, mIndicatorWidth, mIndicatorHeight);
            LayoutParams params = (LayoutParams) indicator.getLayoutParams();
            params.leftMargin = mIndicatorMargin;
            params.rightMargin = mIndicatorMargin;
            indicator.setLayoutParams(params);
            // The same Animator is retargeted at each new dot and started.
            mAnimationOut.setTarget(indicator);
            mAnimationOut.start();
        }

        // Ends by targeting the dot at mCurrentPosition, which setViewPager sets before calling
        // this.
        mAnimationOut.setTarget(getChildAt(mCurrentPosition));
        mAnimationOut.start();
    }

    private void handleTypedArray(
            Context context,
            AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IronCircleIndicator);
            mIndicatorWidth = typedArray.getDimensionPixelSize(5, -1);
            mIndicatorHeight = typedArray.getDimensionPixelSize(3, -1);
            mIndicatorMargin = typedArray.getDimensionPixelSize(4, -1);

            mAnimatorResId = typedArray.getResourceId(0, R.animator.scale_with_alpha);
            mAnimatorReverseResId = typedArray.getResourceId(1, -1);
            mIndicatorBackground = typedArray.getResourceId(2, R.drawable.white_radius);
            typedArray.recycle();
        }

        // dip2px rounds to the nearest pixel: 5 dp at density 1.5 gives 5 * 1.5 + 0.5 = 8.0, so 8
        // px.
        mIndicatorWidth = (mIndicatorWidth == -1) ? dip2px(DEFAULT_INDICATOR_WIDTH) : mIndicatorWidth;
        mIndicatorHeight = (mIndicatorHeight == -1) ? dip2px(DEFAULT_INDICATOR_WIDTH) : mIndicatorHeight;
        mIndicatorMargin = (mIndicatorMargin == -1) ? dip2px(DEFAULT_INDICATOR_WIDTH) : mIndicatorMargin;
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        handleTypedArray(context, attrs);

        mAnimationOut = AnimatorInflater.loadAnimator(context, mAnimatorResId);
        if (mAnimatorReverseResId == -1) {
            // Without a dedicated reverse animator, play the regular one backwards.
            mAnimationIn = AnimatorInflater.loadAnimator(context, mAnimatorResId);
            mAnimationIn.setInterpolator(new ReverseInterpolator());
        } else {
            mAnimationIn = AnimatorInflater.loadAnimator(context, mAnimatorReverseResId);
        }
    }

    public int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number.
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        if (mViewPagerOnPageChangeListener != null) {
            mViewPagerOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(
            int position,
            float positionOffset,
            int positionOffsetPixels) {
        if (mViewPagerOnPageChangeListener != null) {
            mViewPagerOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {

        if (mViewPagerOnPageChangeListener != null) {
            mViewPagerOnPageChangeListener.onPageSelected(position);
        }

        // The previous dot plays the in animator and the new dot the out animator;
        // mCurrentPosition is updated last so the previous index is still known here.
        mAnimationIn.setTarget(getChildAt(mCurrentPosition));
        mAnimationIn.start();
        mAnimationOut.setTarget(getChildAt(position));
        mAnimationOut.start();
        mCurrentPosition = position;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Throws a NullPointerException with this message if setViewPager has not been called.
        Objects.requireNonNull(mViewpager,
                "can not find Viewpager , setViewPager first");

        mViewPagerOnPageChangeListener = onPageChangeListener;
        mViewpager.setOnPageChangeListener(this);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewpager = viewPager;
        // Read before createIndicators, which uses it to mark the current dot.
        mCurrentPosition = mViewpager.getCurrentItem();
        createIndicators(mViewpager);
        mViewpager.setOnPageChangeListener(this);
    }

    public IronCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Maps fraction f to |1 - f|, so 0 gives 1, 0.25 gives 0.75 and 1 gives 0, which makes the
     * animation run from its end back to its start.
     */
    public class ReverseInterpolator implements Interpolator {

        private ReverseInterpolator() {}

        @Override
        public float getInterpolation(float value) {
            return Math.abs(1.0f - value);
        }
    }
}
