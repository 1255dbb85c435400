/*
 * A plain View whose three constructors each keep the Context they were built with, and that
 * Context's Resources, in public fields, so code using the view can read them directly.
 */
package com.talrotra.widget.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

public class IronView extends View {
    public Context mContext;
    public Resources mRes;

    public IronView(Context context) {
        super(context);
        init(context);
    }

    public IronView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IronView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context cnt) {
        mContext = cnt;
        mRes = mContext.getResources();
    }
}
