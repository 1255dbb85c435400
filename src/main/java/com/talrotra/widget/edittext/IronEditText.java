/*
 * AppCompat edit field that takes its typeface from a font name looked up through IronFontFactory.
 * The XML constructors store the context, read the name from the first FontFace attribute and
 * apply it with setFont unless shown in layout-editor preview. The code-only constructor leaves
 * the default typeface.
 */
package com.talrotra.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.elrevex.dfi.R;
import com.talrotra.util.IronFontFactory;

public class IronEditText extends AppCompatEditText
{
	public Context mContext;

	private String mFontName;

	public IronEditText(Context context)
	{
		super(context);
		init(context);
	}

	private Typeface getTypefaceWithName(String name)
	{
		return IronFontFactory.getInstance(mContext).getFont(name);
	}

	private void init(Context context)
	{
		mContext = context;
	}

	private void obtainAttribut(AttributeSet attrs)
	{
		TypedArray a = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.FontFace, 0, 0);
		try
		{
			mFontName = a.getString(0);
		}
		finally
		{
			a.recycle();
		}
	}

	/**
	 * Keeps the name in mFontName and replaces the current typeface with whatever the factory
	 * returns for that name.
	 */
	public void setFont(String name)
	{
		mFontName = name;
		setTypeface(getTypefaceWithName(name));
	}

	public IronEditText(Context context, AttributeSet attrs)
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

	public IronEditText(Context context, AttributeSet attrs, int defStyle)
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
}
