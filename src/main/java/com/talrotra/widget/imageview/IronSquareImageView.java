/*
 * Image view measured as a square whose side is its width.
 */
package com.talrotra.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class IronSquareImageView extends ImageView
{
	public IronSquareImageView(Context context)
	{
		super(context);
	}

	public IronSquareImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public IronSquareImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The normal measurement sets the width, and the height is then overwritten with it: for
		// example, 200 wide and 120 high becomes 200 by 200.
		int width = getMeasuredWidth();
		setMeasuredDimension(width, width);
	}
}
