/*
 * Shows an image centred and turns it with the rotate_spinner view animation while the view is
 * attached and not gone. Attaching starts the rotation only if the view is visible, and detaching
 * clears it. Visibility changes of the view itself start or clear the rotation in between.
 */
package com.talrotra.widget.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.elrevex.dfi.R;

public class IronSpinnerImageView extends ImageView {

    private Animation mRotateAnimation;

    public IronSpinnerImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER);
        mRotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_spinner);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startAnimation(mRotateAnimation);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityChanged also fires when an ancestor changes visibility; only changes to this
        // view itself are handled.
        if (!changedView.equals(this)) {
            return;
        }
        // A null token means the view is not attached; onAttachedToWindow starts the rotation once
        // it is.
        if (getWindowToken() == null) {
            return;
        }
        if (visibility == GONE) {
            clearAnimation();
        } else {
            // INVISIBLE counts as not gone, so the rotation keeps running or starts; the null
            // check avoids restarting a rotation that is already running.
            if (getAnimation() == null) {
                startAnimation(mRotateAnimation);
            }
        }
    }

    public IronSpinnerImageView(
            Context context,
            AttributeSet attr) {
        super(context, attr);
        init();
    }

    public IronSpinnerImageView(
            Context context,
            AttributeSet attr,
            int defStyle) {
        super(context, attr, defStyle);
        init();
    }
}
