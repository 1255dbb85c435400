package com.talrotra.widget.progress;

import android.content.Context;
import android.util.AttributeSet;

import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Horizontal download bar with the percentage written at its end.
 */
public class IronNumberProgressBar extends NumberProgressBar {

    public IronNumberProgressBar(Context context) {
        super(context);
    }

    public IronNumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IronNumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the progress in percent (0..100, the bar's default maximum).
     */
    public void setProgressValue(int progress) {
        setProgress(progress);
    }
}
