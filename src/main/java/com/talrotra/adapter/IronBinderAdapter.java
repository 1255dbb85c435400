/*
 * Adapter whose rows are IronDataBinder objects. Each row reports its own view type and binds its
 * holder. Holder creation goes to the binder that getItemTypes returns at index viewType.
 */
package com.talrotra.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class IronBinderAdapter extends RecyclerView.Adapter<IronRecycleViewHolder> {
    public ArrayList<IronDataBinder> mItems = new ArrayList<>();

    public abstract ArrayList<IronDataBinder> getItemTypes();

    public void add(IronDataBinder binder) {
        this.mItems.add(binder);
        // Each add refreshes the whole list rather than a single inserted row.
        notifyDataSetChanged();
    }

    /**
     * viewType is used as a list index, so the types reported by the items must run from 0 to
     * getItemTypes().size()-1; any other value throws IndexOutOfBoundsException.
     */
    public <T extends IronDataBinder> T getDataBinder(int viewType) {
        return (T) getItemTypes().get(viewType);
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.mItems.get(position).getItemViewType();
    }

    @Override
    public void onBindViewHolder(IronRecycleViewHolder holder, int position) {
        this.mItems.get(position).onBindViewHolder(holder, position);
    }

    @Override
    public IronRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDataBinder(viewType).onCreateViewHolder(parent, viewType);
    }
}
