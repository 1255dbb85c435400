/*
 * Image view that keeps a checked flag, toggles it on each click and exposes it as the
 * state_checked drawable state, so selectors can draw it.
 */
package com.talrotra.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

public class IronCheckableImageView extends ImageView implements Checkable
{

	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	/**
	 * The checked state.
	 */
	private boolean mChecked;

	public IronCheckableImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean isChecked()
	{
		return mChecked;
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace)
	{
		// One extra slot is reserved so that state_checked can be merged in.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		return drawableState;
	}

	@Override
	public boolean performClick()
	{
		// Toggles before calling super so that click listeners already see the new state.
		toggle();
		return super.performClick();
	}

	/**
	 * Change the checked state of the view.
	 * 
	 * @param checked
	 *            the new checked state
	 */
	@Override
	public void setChecked(boolean checked)
	{
		// Returns early when the value is unchanged, which skips a drawable refresh.
		if (mChecked == checked)
		{
			return;
		}
		mChecked = checked;
		refreshDrawableState();
	}

	@Override
	public void toggle()
	{
		setChecked(!mChecked);
	}
}
