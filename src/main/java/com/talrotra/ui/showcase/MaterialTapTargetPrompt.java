package com.talrotra.ui.showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tap-target prompt: covers the activity, rings the target view and shows a title and a text
 * beside it. The next tap hides it, and the listener is told whether the tap hit the target.
 */
public class MaterialTapTargetPrompt {

    public interface OnHidePromptListener {
        void onHidePrompt(MotionEvent event, boolean tappedTarget);

        void onHidePromptComplete();
    }

    public static class Builder {
        private final Activity mActivity;
        private View mTarget;
        private CharSequence mPrimaryText;
        private CharSequence mSecondaryText;
        private int mPrimaryTextGravity = Gravity.START;
        private Typeface mPrimaryTextTypeface;
        private Typeface mSecondaryTextTypeface;
        private float mPrimaryTextSize;
        private float mSecondaryTextSize;
        private OnHidePromptListener mListener;

        public Builder(Activity activity) {
            mActivity = activity;
            mPrimaryTextSize = dp(activity, 22);
            mSecondaryTextSize = dp(activity, 18);
        }

        public Builder setTarget(View target) {
            mTarget = target;
            return this;
        }

        public Builder setPrimaryText(int resId) {
            mPrimaryText = mActivity.getText(resId);
            return this;
        }

        public Builder setPrimaryTextGravity(int gravity) {
            mPrimaryTextGravity = gravity;
            return this;
        }

        public Builder setPrimaryTextTypeface(Typeface typeface) {
            mPrimaryTextTypeface = typeface;
            return this;
        }

        public Builder setPrimaryTextSize(float size) {
            mPrimaryTextSize = size;
            return this;
        }

        public Builder setSecondaryText(int resId) {
            mSecondaryText = mActivity.getText(resId);
            return this;
        }

        public Builder setSecondaryTextTypeface(Typeface typeface) {
            mSecondaryTextTypeface = typeface;
            return this;
        }

        public Builder setSecondaryTextSize(float size) {
            mSecondaryTextSize = size;
            return this;
        }

        public Builder setOnHidePromptListener(OnHidePromptListener listener) {
            mListener = listener;
            return this;
        }

        public MaterialTapTargetPrompt show() {
            MaterialTapTargetPrompt prompt = new MaterialTapTargetPrompt(this);
            ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
            decor.addView(prompt.mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return prompt;
        }
    }

    private final PromptView mView;
    private final OnHidePromptListener mListener;

    private MaterialTapTargetPrompt(Builder builder) {
        mListener = builder.mListener;
        mView = new PromptView(builder.mActivity, builder);
    }

    private void hide(MotionEvent event, boolean tappedTarget) {
        if (mListener != null) {
            mListener.onHidePrompt(event, tappedTarget);
        }
        final ViewGroup parent = (ViewGroup) mView.getParent();
        // Removed after the touch has been dispatched, not while the parent is dispatching it.
        parent.post(new Runnable() {
            @Override
            public void run() {
                parent.removeView(mView);
                if (mListener != null) {
                    mListener.onHidePromptComplete();
                }
            }
        });
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private class PromptView extends View {
        private final View mTarget;
        private final Paint mFocalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final TextPaint mPrimaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final TextPaint mSecondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final CharSequence mPrimaryText;
        private final CharSequence mSecondaryText;
        private final Layout.Alignment mPrimaryAlignment;
        private final float mPadding;
        private final int mBackgroundColor;
        private float mCenterX;
        private float mCenterY;
        private float mRadius;
        private boolean mHidden;

        PromptView(Context context, Builder builder) {
            super(context);
            mTarget = builder.mTarget;
            mPrimaryText = builder.mPrimaryText;
            mSecondaryText = builder.mSecondaryText;
            mPrimaryAlignment = (builder.mPrimaryTextGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                    ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
            mPadding = dp(context, 24);
            // The theme's primary colour, nearly opaque.
            TypedValue primary = new TypedValue();
            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
            mBackgroundColor = (primary.data & 0x00FFFFFF) | 0xF4000000;
            mFocalPaint.setColor(Color.WHITE);
            mPrimaryPaint.setColor(Color.WHITE);
            mPrimaryPaint.setTextSize(builder.mPrimaryTextSize);
            mPrimaryPaint.setTypeface(builder.mPrimaryTextTypeface);
            mSecondaryPaint.setColor(0xCCFFFFFF);
            mSecondaryPaint.setTextSize(builder.mSecondaryTextSize);
            mSecondaryPaint.setTypeface(builder.mSecondaryTextTypeface);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(mBackgroundColor);
            int[] target = new int[2];
            int[] self = new int[2];
            mTarget.getLocationInWindow(target);
            getLocationInWindow(self);
            float left = target[0] - self[0];
            float top = target[1] - self[1];
            mCenterX = left + mTarget.getWidth() / 2f;
            mCenterY = top + mTarget.getHeight() / 2f;
            mRadius = Math.max(mTarget.getWidth(), mTarget.getHeight()) / 2f + dp(getContext(), 20);
            canvas.drawCircle(mCenterX, mCenterY, mRadius, mFocalPaint);
            canvas.save();
            canvas.translate(left, top);
            mTarget.draw(canvas);
            canvas.restore();

            int width = (int) Math.max(1, getWidth() - 2 * mPadding);
            StaticLayout primary = layout(mPrimaryText, mPrimaryPaint, width, mPrimaryAlignment);
            StaticLayout secondary = layout(mSecondaryText, mSecondaryPaint, width, Layout.Alignment.ALIGN_NORMAL);
            float textHeight = primary.getHeight() + mPadding / 2 + secondary.getHeight();
            // The text goes below a target in the upper half of the screen, above one in the lower half.
            float textTop = mCenterY < getHeight() / 2f
                    ? mCenterY + mRadius + mPadding
                    : mCenterY - mRadius - mPadding - textHeight;
            canvas.save();
            canvas.translate(mPadding, textTop);
            primary.draw(canvas);
            canvas.translate(0, primary.getHeight() + mPadding / 2);
            secondary.draw(canvas);
            canvas.restore();
        }

        private StaticLayout layout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment) {
            return new StaticLayout(text == null ? "" : text, paint, width, alignment, 1f, 0f, false);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !mHidden) {
                mHidden = true;
                float dx = event.getX() - mCenterX;
                float dy = event.getY() - mCenterY;
                hide(event, dx * dx + dy * dy <= mRadius * mRadius);
            }
            return true;
        }
    }
}
