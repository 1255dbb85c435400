package com.talrotra.ui.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Round image button of the settings header.
 */
public class IronCircleButton extends ImageView {

    public IronCircleButton(Context context) {
        super(context);
    }

    public IronCircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IronCircleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
