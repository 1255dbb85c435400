/*
 * Extends ScrollView to forward each scroll-position change to a single optional listener. The
 * framework calls onScrollChanged with the new and old offsets; the view then passes them on,
 * together with itself, to whatever listener was last set.
 */
package com.talrotra.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView
{
  public ObservableScrollView(Context context)
  {
    super(context);
  }

  public ObservableScrollView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Holds at most one listener; each set call replaces the previous one, and passing null stops
   * forwarding.
   */
  private OnScrollChangedListener mOnScrollChangedListener;

  /**
   * Lets ScrollView do its own handling before the listener sees the values, so the listener runs
   * after the view's update. l and t are the new x and y offsets; oldl and oldt are the previous
   * ones.
   */
  public void onScrollChanged(int l, int t, int oldl, int oldt)
  {
    super.onScrollChanged(l, t, oldl, oldt);

    if (mOnScrollChangedListener != null)
    {
      mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
    }
  }

  public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener)
  {
    mOnScrollChangedListener = onScrollChangedListener;
  }

  public static abstract interface OnScrollChangedListener
  {
    public abstract void onScrollChanged(ScrollView scrollView,
                                         int l, int t, int oldl, int oldt);
  }
}
