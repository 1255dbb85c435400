package com.talrotra.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class IronBinderAdapter extends RecyclerView.Adapter<IronRecycleViewHolder> {
    public ArrayList<IronDataBinder> mItems = new ArrayList<>();

    public abstract ArrayList<IronDataBinder> getItemTypes();

    public void add(IronDataBinder ironDataBinder) {
        this.mItems.add(ironDataBinder);
        notifyDataSetChanged();
    }

    /**
     * Unchecked cast: the caller's expected type must match the stored binder.
     */
    public <T extends IronDataBinder> T getDataBinder(int i) {
        return (T) getItemTypes().get(i);
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        return this.mItems.get(i).getItemViewType();
    }

    @Override
    public void onBindViewHolder(IronRecycleViewHolder ironRecycleViewHolder, int i) {
        this.mItems.get(i).onBindViewHolder(ironRecycleViewHolder, i);
    }

    @Override
    public IronRecycleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is used as an index into getItemTypes(), so each binder's getItemViewType
        // must equal its position in that list.
        return getDataBinder(i).onCreateViewHolder(viewGroup, i);
    }
}
