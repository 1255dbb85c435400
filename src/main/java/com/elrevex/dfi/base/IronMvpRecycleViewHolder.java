/*
 * RecyclerView holder base that keeps a context, its resources and the item's root view.
 * Subclasses set up views in initView and bind items in fill. The root view can be passed in
 * ready-made or inflated from a layout id, and lookups by id or tag search that root view,
 * optionally casting the result.
 */
package com.elrevex.dfi.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class IronMvpRecycleViewHolder<T, P extends IronBasePresenter> extends RecyclerView.ViewHolder {

    public Context mContext;
    public Resources mRes;

    private View mContentView;
    private P mPresenter;

    public IronMvpRecycleViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        mRes = context.getResources();
        mContentView = view;
        // initView runs inside the constructor, after the fields above are set but before any
        // subclass field initializers, so it can rely only on mContext, mRes and the content view.
        initView();
    }

    public IronMvpRecycleViewHolder(Context context, int resLayout) {
        this(context, loadView(context, resLayout));
    }

    public static View loadView(Context context, int resLayout) {
        // Inflating with no parent leaves the view without layout params, so full-width,
        // wrap-height params are set here.
        View view = LayoutInflater.from(context).inflate(resLayout, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public View findViewById(int id) {
        try {
            return getContentView().findViewById(id);
        } catch (Exception e) {
            // Any failure during the lookup, such as a null content view, is rethrown as a
            // NullPointerException.
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    public <T extends View> T findViewByIdAndCast(int id) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // caller assigns the result.
        return (T) findViewById(id);
    }

    public View findViewWithTag(Object tag) {
        try {
            return getContentView().findViewWithTag(tag);
        } catch (Exception e) {
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    /**
     * 按标签查找视图并直接转换为所需类型
     */
    public <T extends View> T findViewWithTagAndCast(Object tag) {
        return (T) findViewWithTag(tag);
    }

    public View getContentView() {
        return mContentView;
    }

    public View getHolderView() {
        return itemView;
    }

    public abstract void fill(int i, T data);

    public abstract void initView();
}
