/*
 * A holder, not tied to any list widget, that owns one content view and looks up child views
 * inside it. The content view is either inflated from a layout id or passed in. Both constructors
 * run init first, because inflating by id needs mContext to be set already.
 */
package com.talrotra.adapter.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({ "unused","WeakerAccess" })
public class IronViewHolder
{
    public  Context   mContext;
    public  Resources mRes;
    private View      mContentView;

    public IronViewHolder(@NonNull Context context, @LayoutRes int contentViewId)
    {
        init(context);
        setContentView(contentViewId);
    }

    public IronViewHolder(@NonNull Context context, @Nullable View contentView)
    {
        init(context);
        setContentView(contentView);
    }

    private void init(Context context)
    {
        mContext = context;
        mRes = context.getResources();
    }

    // Any exception from the lookup, including a null content view when the View constructor was
    // given null, is rethrown as a NullPointerException with a fixed message.
    public View findViewById(@IdRes int id)
    {
        try {
            return getContentView().findViewById(id);
        } catch (Exception e){
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    public View getContentView()
    {
        return mContentView;
    }

    public void setContentView(View contentView)
    {
        mContentView = contentView;
    }

    public void setContentView(@LayoutRes int layoutId)
    {
        // Inflating with a null parent means the layout params declared on the layout's root are
        // not applied.
        View contentView = LayoutInflater.from(mContext).inflate(layoutId,null);
        mContentView = contentView;
    }
}
