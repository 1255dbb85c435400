/*
 * Frame layout whose height is always set equal to its measured width, making it square.
 */
package com.talrotra.widget.framelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IronSquareFrameLayout extends FrameLayout
{
	public IronSquareFrameLayout(Context context)
	{
		super(context);
	}

	public IronSquareFrameLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public IronSquareFrameLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Children are measured with the original specs, and only this view's own size is forced:
		// for example, width 300 and height 500 becomes 300 by 300.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		setMeasuredDimension(width, width);
	}
}
