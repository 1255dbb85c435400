/*
 * A TextView whose typeface is chosen by name through IronFontFactory. Constructors given
 * attributes read the name from the FontFace styleable and then apply it through setFont, unless
 * running in the layout editor. The one-argument constructor only stores the Context, so its font
 * stays the default until setFont is called.
 */
package com.talrotra.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.talrotra.util.IronFontFactory;

public class IronTextView extends TextView {

    public Context context;
    private String mFontName;

    public IronTextView(Context context) {
        super(context);
        init(context);
    }

    public IronTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        obtainAttribut(attrs);
        if(isInEditMode())
            return;
        setFont(mFontName);
    }

    public IronTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        obtainAttribut(attrs);
        if(isInEditMode())
            return;
        setFont(mFontName);
    }

    private void init(Context context) {
        this.context = context;
    }

    private void obtainAttribut(AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FontFace,
                0, 0);

        // index 0 of FontFace holds the font name

        try {
            // The name is null when the XML leaves the attribute out; recycle in finally returns
            // the array even if reading throws.
            mFontName = a.getString(0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Stores the name as well as applying it, and asks the factory again on each call.
     */
    public void setFont(String fontName) {
        mFontName = fontName;
        setTypeface(getTypefaceWithName(fontName));
    }

    private Typeface getTypefaceWithName(String fontName) {
        return IronFontFactory.getInstance(context).getFont(fontName);
    }
}
