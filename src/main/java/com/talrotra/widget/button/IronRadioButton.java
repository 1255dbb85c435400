/*
 * RadioButton that sets its text typeface from a font name, in the same way as the button in this
 * package. The XML constructors store the context, read the name from the first FontFace attribute
 * and, unless in layout-editor preview, apply it through setFont. The code-only constructor leaves
 * the default typeface.
 */
package com.talrotra.widget.button;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.elrevex.dfi.R;
import com.talrotra.util.IronFontFactory;

public class IronRadioButton extends RadioButton
{
	public Context mContext;

	private String	mFontName;

	public Resources mRes;

	public IronRadioButton(Context context)
	{
		super(context);
		init(context);

	}

	public IronRadioButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
		obtainAttribut(attrs);

		if (isInEditMode())
		{
			return;
		}
		setFont(mFontName);
	}

	public IronRadioButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
		obtainAttribut(attrs);

		if (isInEditMode())
		{
			return;
		}
		setFont(mFontName);
	}

	private Typeface getTypefaceWithName(String name)
	{
		return IronFontFactory.getInstance(mContext).getFont(name);
	}

	private void init(Context context)
	{
		mContext = context;
		mRes = context.getResources();
	}

	private void obtainAttribut(AttributeSet attrs)
	{
		// Zero default style attribute and resource mean the name comes only from the XML
		// attributes or the theme.
		TypedArray a = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.FontFace, 0, 0);
		try
		{
			mFontName = a.getString(0);
		}
		finally
		{
			// Recycling in finally returns the array even if reading the string throws.
			a.recycle();
		}
	}

	public void setFont(String name)
	{
		mFontName = name;
		setTypeface(getTypefaceWithName(name));
	}
}
