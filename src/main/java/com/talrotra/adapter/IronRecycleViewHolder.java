/*
 * Base holder that keeps the context, its resources and the row view. It builds the row view from
 * a layout or takes it ready-made. At the end of construction it calls initView so subclasses can
 * look up children, and it offers lookups by id or tag with casts to the caller's type.
 */
package com.talrotra.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class IronRecycleViewHolder<M> extends RecyclerView.ViewHolder {
    private View mContentView;
    public Context mContext;
    public Resources mRes;

    public abstract void fill(int position, M item);

    public abstract void initView();

    /**
     * Inflated without a parent, so params are set explicitly: width match parent, height wrap
     * content.
     */
    public static View loadView(Context context, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public View findViewById(int viewId) {
        try {
            // Any exception from the lookup, not only a missing content view, is replaced by the
            // NullPointerException below.
            return getContentView().findViewById(viewId);
        } catch (Exception e) {
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    public <V extends View> V findViewByIdAndCast(int viewId) {
        return (V) findViewById(viewId);
    }

    public View findViewWithTag(Object tag) {
        try {
            return getContentView().findViewWithTag(tag);
        } catch (Exception e) {
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    /**
     * Unchecked cast; a wrong type fails at the caller's assignment.
     */
    public <V extends View> V findViewWithTagAndCast(Object tag) {
        return (V) findViewWithTag(tag);
    }

    public View getContentView() {
        return this.mContentView;
    }

    /**
     * Same object as the content view, since the constructor passes one view to both.
     */
    public View getHolderView() {
        return this.itemView;
    }

    public void onViewRecycled() {
    }

    public IronRecycleViewHolder(Context context, View view) {
        super(view);
        this.mContext = context;
        this.mRes = context.getResources();
        this.mContentView = view;
        // Runs inside the base constructor, so subclass fields with initializers are not yet
        // assigned when initView executes.
        initView();
    }

    public IronRecycleViewHolder(Context context, int layoutId) {
        // Inflates through loadView, so the row gets full-width, wrap-content params.
        this(context, loadView(context, layoutId));
    }
}
