/*
 * List-backed adapter with typed items. Each mutator sends RecyclerView the matching change
 * notice: inserted, removed or whole-set changed. Clicks go through an optional listener. A
 * content view can be inflated or supplied for subclasses to use.
 */
package com.talrotra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class IronRecycleViewAdapter<T> extends RecyclerView.Adapter<IronRecycleViewHolder> {
    private View mContentView;
    private ArrayList<T> mData;
    private OnItemClickListener mOnItemClickListener;
    public Context mContext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void add(T item) {
        this.mData.add(item);
        // After appending, the new item's index is size-1.
        notifyItemInserted(this.mData.size() - 1);
    }

    /**
     * position must be between 0 and the current size inclusive, or the list throws before any
     * notification.
     */
    public void add(T item, int position) {
        this.mData.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Adds one at a time, so each element fires its own insert notification.
     */
    public void add(ArrayList<T> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            add(arrayList.get(i));
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void callOnItemClickListener(T item) {
        OnItemClickListener onItemClickListener = this.mOnItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.OnItemClick(item);
        }
    }

    public void clear() {
        this.mData.clear();
        notifyDataSetChanged();
    }

    public T get(int position) {
        return this.mData.get(position);
    }

    public View getContentView() {
        return this.mContentView;
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return this.mOnItemClickListener;
    }

    @Override
    public void onViewRecycled(IronRecycleViewHolder ironRecycleViewHolder) {
        super.onViewRecycled(ironRecycleViewHolder);
        ironRecycleViewHolder.onViewRecycled();
    }

    /**
     * Matches by equals and removes only the first equal item; an absent item is a no-op.
     */
    public void remove(T item) {
        if (this.mData.contains(item)) {
            remove(this.mData.indexOf(item));
        }
    }

    public void setContentView(int layoutId) {
        // Inflating with a null parent drops the layout's root params, so they are set here: width
        // match parent, height wrap content.
        View view = LayoutInflater.from(this.mContext).inflate(layoutId, null);
        this.mContentView = view;
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    public void setData(ArrayList<T> arrayList) {
        // Keeps the caller's list itself, so later changes made through that list reach the
        // adapter without any notification.
        this.mData = arrayList;
        notifyDataSetChanged();
    }

    public IronRecycleViewAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    public void setContentView(View view) {
        this.mContentView = view;
    }

    /**
     * Held raw in the field above, so the item type is not checked at the call.
     */
    public interface OnItemClickListener<T> {
        void OnItemClick(T item);
    }

    public void remove(int position) {
        this.mData.remove(position);
        notifyItemRemoved(position);
    }
}
