/*
 * Per-row binder holding a context and an optional data value, with abstract hooks for view type,
 * holder creation and binding.
 */
package com.talrotra.adapter;

import android.content.Context;
import android.view.ViewGroup;

public abstract class IronDataBinder<T extends IronRecycleViewHolder, E> {
    public Context mContext;
    /**
     * Stays null when the context-only constructor is used, until set is called.
     */
    private E mData;

    public abstract int getItemViewType();

    public abstract void onBindViewHolder(T holder, int position);

    public abstract T onCreateViewHolder(ViewGroup parent, int viewType);

    public IronDataBinder(Context context) {
        this.mContext = context;
    }

    public IronDataBinder(Context context, E data) {
        this.mContext = context;
        this.mData = data;
    }

    public E get() {
        return this.mData;
    }

    public void set(E data) {
        this.mData = data;
    }
}
