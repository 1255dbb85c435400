/*
 * Constructors that get attributes read a font name from the FontFace styleable and, outside the
 * layout editor, pass it to setFont. setFont remembers the name and applies the typeface
 * IronFontFactory returns for it. onDraw lets TextView draw its text first and then paints the
 * badge over it with the same font name, so the badge digits match the body font. setCount only
 * stores the number, and the badge shows it the next time the view draws.
 */
package com.talrotra.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.talrotra.util.IronFontFactory;

/**
 * Text view that takes its typeface by name from IronFontFactory. Once a count of zero or more is
 * set, it also paints a filled circle holding that count at its top-left corner.
 */
public class IronBadgeTextView extends TextView {

    public Context context;
    /**
     * -1 is the initial value and means no badge; onDraw skips any negative count.
     */
    private int mBudgetCount = -1;
    private Paint mBadgetBackgroundPaint;
    private Paint mBadgetTextPaint;
    private String mFontName;

    public IronBadgeTextView(Context context) {
        super(context);
        init(context);
    }

    public IronBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        obtainAttribut(attrs);
        // In the layout editor the font lookup is skipped, so the preview keeps the default
        // typeface.
        if(isInEditMode())
            return;
        setFont(mFontName);
    }

    public IronBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        obtainAttribut(attrs);
        if(isInEditMode())
            return;
        setFont(mFontName);
    }

    private void init(Context context) {
        this.context = context;
        mBadgetBackgroundPaint = new Paint();
        mBadgetBackgroundPaint.setAntiAlias(true);

        mBadgetTextPaint = new Paint();
        mBadgetTextPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBudgetCount != -1 && mBudgetCount >= 0) {
            mBadgetBackgroundPaint.setColor(Color.parseColor("#ef4738"));
            // 12 sp converted to pixels: with a scaledDensity of 2.0 the badge text is 24 px tall.
            float textSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
            mBadgetTextPaint.setTextSize(textSize);
            mBadgetTextPaint.setColor(Color.WHITE);
            mBadgetTextPaint.setTypeface(getTypefaceWithName(mFontName));
            // The radius is in raw pixels, so the circle centred at (30, 30) always covers the 60
            // by 60 px square at the view's top-left, whatever the density.
            int radius = 30;

            canvas.drawCircle(radius, radius, radius,
                    mBadgetBackgroundPaint);
            mBadgetTextPaint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down and centres the digits: ascent -20 and descent 5 give a baseline of 30
            // + 7.5 = 37.5.
            canvas.drawText(String.valueOf(mBudgetCount), radius,
                    radius - (mBadgetTextPaint.descent() + mBadgetTextPaint.ascent()) / 2,
                    mBadgetTextPaint);

        }
    }

    private void obtainAttribut(AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FontFace,
                0, 0);

        // index 0 of FontFace holds the font name

        try {
            // getString returns null when the XML does not set the attribute, so mFontName can be
            // null here.
            mFontName = a.getString(0);
        } finally {
            a.recycle();
        }
    }

    public void setCount(int count) {
        mBudgetCount = count;
    }

    public void setFont(String fontName) {
        mFontName = fontName;
        setTypeface(getTypefaceWithName(fontName));
    }

    private Typeface getTypefaceWithName(String fontName) {
        return IronFontFactory.getInstance(context).getFont(fontName);
    }
}
