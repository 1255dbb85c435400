/*
 * Button that applies a named typeface to its text, fetched through IronFontFactory. Each
 * XML-inflating constructor stores the context and reads the font name from the first FontFace
 * attribute. Outside layout-editor preview, it then passes the name to setFont, which records it
 * and sets the typeface. The code-only constructor applies no font until setFont is called.
 */
package com.talrotra.widget.button;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.elrevex.dfi.R;
import com.talrotra.util.IronFontFactory;

public class IronButton extends Button
{
	public Context mContext;

	private String	mFontName;

	public Resources mRes;

	public IronButton(Context context)
	{
		super(context);
		init(context);
	}

	public IronButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
		// Must come after init, because obtainAttribut reads the theme through mContext.
		obtainAttribut(attrs);

		// In layout-editor preview the font is not loaded, so the default typeface stays.
		if (isInEditMode())
		{
			return;
		}
		setFont(mFontName);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public IronButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
		obtainAttribut(attrs);

		if (isInEditMode())
		{
			return;
		}
		setFont(mFontName);
	}

	public IronButton(Context context, AttributeSet attrs, int defStyle)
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
		TypedArray a = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.FontFace, 0, 0);
		try
		{
			// Null when the attribute is set neither in the XML nor in the theme.
			mFontName = a.getString(0);
		}
		finally
		{
			a.recycle();
		}
	}

	public void setFont(String name)
	{
		mFontName = name;
		setTypeface(getTypefaceWithName(name));
	}


}
