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

    public abstract void fill(int i, M m);

    public abstract void initView();

    /**
     * Inflated without a parent, so params are set explicitly: width -1 (match parent), height -2
     * (wrap content).
     */
    public static View loadView(Context context, int i) {
        View inflate = LayoutInflater.from(context).inflate(i, null);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return inflate;
    }

    public View findViewById(int i) {
        // Any failure, such as a null content view, is rethrown as NullPointerException with a
        // setup hint.
        try {
            return getContentView().findViewById(i);
        } catch (Exception e) {
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    public <V extends View> V findViewByIdAndCast(int i) {
        return (V) findViewById(i);
    }

    public View findViewWithTag(Object obj) {
        try {
            return getContentView().findViewWithTag(obj);
        } catch (Exception e) {
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    public <V extends View> V findViewWithTagAndCast(Object obj) {
        return (V) findViewWithTag(obj);
    }

    public View getContentView() {
        return this.mContentView;
    }

    public View getHolderView() {
        return this.itemView;
    }

    public void onViewRecycled() {
    }

    public IronRecycleViewHolder(Context context, View view) {
        super(view);
        this.mContext = context;
        this.mRes = context.getResources();
        // The content view and itemView are the same view.
        this.mContentView = view;
        // Called from the constructor before subclass field initializers run. initView must not
        // rely on those fields, and any value it stores in an initialized field is overwritten
        // afterwards.
        initView();
    }

    public IronRecycleViewHolder(Context context, int i) {
        this(context, loadView(context, i));
    }
}
