/*
 * An abstract row holder for list items. It wraps one content view, inflated from a layout or
 * given directly, and calls initView once from the constructor so subclasses can look up children.
 * It then receives each item, with its position, through fill. Because initView runs inside the
 * super constructor, any subclass fields with initializers are not yet assigned when it runs.
 */
package com.talrotra.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IronViewHolder<T>
{
    public     Context   mContext;
    public     Resources mRes;
    private    View      mContentView;

    public IronViewHolder(Context context,@LayoutRes int layout)
    {
        this(context,loadView(context,layout));
    }

    public IronViewHolder(Context context,View view)
    {
        mContext = context;
        mRes     = context.getResources();
        mContentView = view;
        initView();
    }

    public static View loadView(Context context,@LayoutRes int layout)
    {
        View view = LayoutInflater.from(context).inflate(layout,null);
        // Gives the row full width and content height. The params are set explicitly because a
        // view inflated with a null parent carries no params of its own.
        ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return view;
    }

    public View findViewById(@IdRes int viewId)
    {
        try {
            return getContentView().findViewById(viewId);
        } catch (Exception e){
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    public <T extends View> T findViewByIdAndCast(@IdRes int viewId)
    {
        return (T) findViewById(viewId);
    }

    public View getContentView()
    {
        return mContentView;
    }

    public abstract void initView();

    /**
     * 填充数据
     * @param position  位置
     * @param item      填充数据对象
     */
    public abstract void fill(int position, T item);
}
