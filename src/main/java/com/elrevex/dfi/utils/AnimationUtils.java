/*
 * Makes a view pulse by scaling it back and forth between two sizes forever, using separate X and
 * Y animators that run in step.
 */
package com.elrevex.dfi.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimationUtils {

    public static void ScaleLoop(View v, float from, float to, long duration) {
        // The holder has only an end value, so the animator reads its start from the current
        // scale; setting it first makes each cycle run from 'from' to 'to' and back.
        v.setScaleX(from);
        PropertyValuesHolder pvScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, to);
        ObjectAnimator scalexAnim = ObjectAnimator.ofPropertyValuesHolder(v, pvScaleX);
        scalexAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scalexAnim.setRepeatMode(ObjectAnimator.REVERSE);
        scalexAnim.setDuration(duration);
        scalexAnim.start();

        v.setScaleY(from);
        PropertyValuesHolder pvScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, to);
        ObjectAnimator scaleyAnim = ObjectAnimator.ofPropertyValuesHolder(v, pvScaleY);
        scaleyAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleyAnim.setRepeatMode(ObjectAnimator.REVERSE);
        scaleyAnim.setDuration(duration);
        scaleyAnim.start();
    }
}
