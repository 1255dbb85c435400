/*
 * Draws a circular progress indicator. It has a full background ring and a foreground arc. The arc
 * either spins as a short segment of fixed length or sweeps clockwise from the top to show an
 * amount. Each mode has its own ValueAnimator, whose update listener stores the angle in
 * mSpinProgressValue or mProgressAnimValue and posts a redraw that onDraw turns into arcs. mSpin
 * chooses both what onDraw paints and whether setProgress does anything, so setSpin(false) has to
 * come before progress updates. The spin animator is started on attach and cancelled on detach.
 */
package com.talrotra.widget.spinner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.elrevex.dfi.R;
import com.talrotra.util.IronUnitConvertorUtil;

public class IronCircleProgressBar extends View {

    /**
     * Default stroke width in dp for both rings; init passes it through the dp-to-px conversion.
     */
    private static final float BAR_WIDTH = 3;
    private int mProgressBarColor;
    private int mHeght;
    private int mWidth;
    private Paint mProgressBarPaint;
    private Paint mProgressBackgroundPaint;
    private int mProgressBackgroundColor;
    private Float mProgressBarWidth;
    /**
     * True draws the rotating segment and false draws the progress sweep; it also gates
     * setProgress.
     */
    private Boolean mSpin = true;
    /**
     * Current spin angle, from 0 to 360, written by SpinAnimationUpdateListener on each frame.
     */
    private float mSpinProgressValue = 0;
    /**
     * Sweep in degrees of the progress arc, written by ProgressAnimationUpdateListener while it
     * animates.
     */
    private int mProgressAnimValue = 0;
    private ValueAnimator mProgressAnimator;
    private ValueAnimator mSpinAnimator;
    /**
     * Target of the last setProgress call, used as the start value of the next progress animation.
     */
    private int mProgress = 0;
    private Float mProgressBackgroundWidth;
    /**
     * Length in degrees of the spinning segment drawn in spin mode.
     */
    private float mSpinDegree = 30.0f;

    public IronCircleProgressBar(Context context) {
        super(context);
        init();
    }

    /**
     * The inner listeners call these static setters to store animated values; each returns the
     * value it stored.
     */
    public static float setSpinProgressValue(
            IronCircleProgressBar ironCircleProgressBar,
            float value) {
        ironCircleProgressBar.mSpinProgressValue = value;
        return value;
    }

    public static int setProgressAnimValue(
            IronCircleProgressBar ironCircleProgressBar,
            int value) {
        ironCircleProgressBar.mProgressAnimValue = value;
        return value;
    }

    /**
     * Each call builds a fresh animator that moves the sweep from startDegrees to endDegrees over
     * one second, easing in and out at the ends.
     */
    private void createProgressAnimation(int startDegrees, int endDegrees) {
        mProgressAnimator = ValueAnimator.ofInt(startDegrees, endDegrees);
        mProgressAnimator.addUpdateListener(new ProgressAnimationUpdateListener());
        mProgressAnimator.setDuration(1000);
        mProgressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mProgressAnimator.start();
    }

    /**
     * One turn per second, repeated without end; the easing makes the segment speed up and slow
     * down within each turn.
     */
    private void createSpinAnimation() {
        mSpinAnimator = ValueAnimator.ofInt(0, 360);
        mSpinAnimator.addUpdateListener(new SpinAnimationUpdateListener());
        mSpinAnimator.setDuration(1000);
        mSpinAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mSpinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mSpinAnimator.start();
    }

    /**
     * The paint colours come from the fields, so parseAttribute has to run first; the one-argument
     * constructor skips it and leaves both colours at the int default of 0.
     */
    private void init() {

        mProgressBarPaint = new Paint();
        mProgressBarPaint.setAntiAlias(true);
        mProgressBarPaint.setStyle(Paint.Style.STROKE);
        mProgressBarPaint.setColor(mProgressBarColor);
        setProgressBarWidth(BAR_WIDTH);

        mProgressBackgroundPaint = new Paint();
        mProgressBackgroundPaint.setAntiAlias(true);
        mProgressBackgroundPaint.setStyle(Paint.Style.STROKE);
        mProgressBackgroundPaint.setColor(mProgressBackgroundColor);
        setProgressBackgroundWidth(BAR_WIDTH);

        createSpinAnimation();
        if (mSpin) {
            mSpinAnimator.start();
        }
    }

    /**
     * Reads the bar and background colours from the XML attributes, falling back to colour
     * resources, and recycles the TypedArray once both are read.
     */
    private void parseAttribute(AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.IronCircleProgressBar);

        mProgressBarColor = typedArray.getColor(
                2,
                getContext().getResources().getColor(R.color.iron_progress_bar));

        mProgressBackgroundColor = typedArray.getColor(
                1,
                getContext().getResources().getColor(R.color.iron_progress_bg));

        typedArray.recycle();
    }

    /**
     * The width goes through IronUnitConvertorUtil.convertDpToPx; the converted value sets the
     * stroke and also insets the ring in onDraw.
     */
    private void setProgressBackgroundWidth(Float progressBackgroundWidth) {
        mProgressBackgroundWidth = IronUnitConvertorUtil.convertDpToPx(getContext(), progressBackgroundWidth);
        mProgressBackgroundPaint.setStrokeWidth(mProgressBackgroundWidth);
        invalidate();
    }

    private void setProgressBarWidth(Float progressBarWidth) {
        mProgressBarWidth = IronUnitConvertorUtil.convertDpToPx(getContext(), progressBarWidth);
        mProgressBarPaint.setStrokeWidth(mProgressBarWidth);
        invalidate();
    }

    /**
     * Takes effect only on the next redraw, because nothing is invalidated here.
     */
    public void SetSpinDegrees(int degrees) {
        mSpinDegree = degrees;
    }

    public int getProgress() {
        return mProgress;
    }

    public Boolean getSpin() {
        return mSpin;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both rects use mWidth for both axes, which matches the square size from onMeasure, and
        // each side is inset by its ring's stroke width.
        RectF arcRect = new RectF(
                mProgressBarWidth,
                mProgressBarWidth,
                mWidth - mProgressBarWidth,
                mWidth - mProgressBarWidth);

        RectF arcBackgroundRect = new RectF(
                mProgressBackgroundWidth,
                mProgressBackgroundWidth,
                mWidth - mProgressBackgroundWidth,
                mWidth - mProgressBackgroundWidth);
        canvas.drawArc(
                arcBackgroundRect,
                0,
                360,
                false,
                mProgressBackgroundPaint);

        if (getSpin()) {
            // Canvas angles start at 3 o'clock, so subtracting 90 puts spin angle 0 at the top;
            // e.g. spin value 90 gives start angle 0, and a 30 degree sweep runs clockwise from 3
            // o'clock.
            canvas.drawArc(
                    arcRect,
                    mSpinProgressValue - 90,
                    mSpinDegree,
                    false,
                    mProgressBarPaint);
        } else {
            // The sweep grows clockwise from 12 o'clock; a value of 180 fills the right half of
            // the ring.
            canvas.drawArc(
                    arcRect,
                    -90,
                    mProgressAnimValue,
                    false,
                    mProgressBarPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeght = getMeasuredHeight();
        // The view is always square, sized by its width.
        setMeasuredDimension(mWidth, mWidth);
    }

    @Override
    public void onSizeChanged(int w,
                              int h,
                              int oldw,
                              int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps mWidth in step when layout gives a size that differs from the measured one.
        mWidth = w;
        mHeght = h;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes spinning after the view is attached again, since onDetachedFromWindow cancels
        // the animator.
        if (mSpin && !mSpinAnimator.isStarted()) {
            mSpinAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mSpinAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Ignored while spinning. Values are degrees of sweep: setProgress(90) and then
     * setProgress(270) animate 0 to 90 and then 90 to 270.
     */
    public void setProgress(int progress) {
        if (!mSpin) {
            createProgressAnimation(mProgress, progress);
            mProgress = progress;
        }
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        mProgressBackgroundPaint.setColor(progressBackgroundColor);
        invalidate();
    }

    public void setProgressBarColor(int progressBarColor) {
        mProgressBarPaint.setColor(progressBarColor);
        invalidate();
    }

    /**
     * The animator is started or ended before mSpin changes; onDraw reads mSpin on each frame, so
     * the new mode shows from the next redraw.
     */
    public void setSpin(Boolean spin) {
        if (spin) {
            mSpinAnimator.start();
        } else {
            if (mSpinAnimator.isStarted()) {
                mSpinAnimator.end();
            }
        }
        mSpin = spin;
    }

    /**
     * Applies one dp width to both the background ring and the bar.
     */
    public void setStrokWidth(float width) {
        setProgressBackgroundWidth(width);
        setProgressBarWidth(width);
    }

    /**
     * Copies each animated int into mProgressAnimValue and schedules a redraw through
     * postInvalidate, which may be called off the UI thread.
     */
    public class ProgressAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            int value = (int) valueAnimator.getAnimatedValue();
            setProgressAnimValue(IronCircleProgressBar.this, value);
            IronCircleProgressBar.this.postInvalidate();
        }
    }

    /**
     * Copies each animated angle into mSpinProgressValue and schedules a redraw.
     */
    public class SpinAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private int oldvaluew = 0;
        private int valdiff;

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            int value = (int) valueAnimator.getAnimatedValue();
            setSpinProgressValue(IronCircleProgressBar.this, value);
            IronCircleProgressBar.this.postInvalidate();
        }
    }

    /**
     * parseAttribute runs before init so the colours read from XML are set when the paints are
     * built.
     */
    public IronCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttribute(attrs);
        init();
    }

    public IronCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttribute(attrs);
        init();
    }
}
