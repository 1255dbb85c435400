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

    public void add(T t) {
        this.mData.add(t);
        notifyItemInserted(this.mData.size() - 1);
    }

    public void add(T t, int i) {
        this.mData.add(i, t);
        notifyItemInserted(i);
    }

    /**
     * Each element is added and notified on its own, giving one insert event per item.
     */
    public void add(ArrayList<T> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            add(arrayList.get(i));
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    public void callOnItemClickListener(T t) {
        OnItemClickListener onItemClickListener = this.mOnItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.OnItemClick(t);
        }
    }

    public void clear() {
        this.mData.clear();
        notifyDataSetChanged();
    }

    public T get(int i) {
        return this.mData.get(i);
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
     * Removes only the first equal element. An item that is not present is ignored.
     */
    public void remove(T t) {
        if (this.mData.contains(t)) {
            remove(this.mData.indexOf(t));
        }
    }

    public void setContentView(int i) {
        // Inflating with a null parent drops the layout's root params, so they are set here: width
        // -1 (match parent), height -2 (wrap content).
        View inflate = LayoutInflater.from(this.mContext).inflate(i, null);
        this.mContentView = inflate;
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    }

    /**
     * Keeps the caller's list itself. Later changes to it reach the adapter without any notify
     * call.
     */
    public void setData(ArrayList<T> arrayList) {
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

    public interface OnItemClickListener<T> {
        void OnItemClick(T t);
    }

    /**
     * i must lie in 0..size-1, or ArrayList throws IndexOutOfBoundsException before any notify.
     */
    public void remove(int i) {
        this.mData.remove(i);
        notifyItemRemoved(i);
    }
}
