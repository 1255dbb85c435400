/*
 * A generic ViewPager adapter that keeps its items in a list, reports the list's size as the page
 * count, and calls notifyDataSetChanged after each add, remove or clear so the pager refreshes. It
 * also holds one content view, set directly or inflated from a layout id, which findViewById and
 * findViewByIdAndCast search. That view must be set before those lookups. Pages are matched to
 * their keys by identity, so each page's key object must be its View.
 */
package com.elrevex.dfi.base.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Base Class For Pager Adapter
 */
@SuppressWarnings("ALL")
public class IronPagerAdapter<T> extends PagerAdapter {
    public Context mContext;
    private View mContentView;
    /**
     * The order of items in this list is the order of the pages.
     */
    private ArrayList<T> mItem = new ArrayList<>();

    public IronPagerAdapter(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public void add(T t) {
        mItem.add(t);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void add(T t, int index) {
        // Inserts at index and shifts later pages right; an index below zero or above the size
        // throws IndexOutOfBoundsException.
        mItem.add(index, t);
        notifyDataSetChanged();
    }

    /**
     * Adds the items one at a time, so notifyDataSetChanged fires once per item; an empty list
     * changes nothing.
     */
    public void add(ArrayList<T> items) {
        for (int i = 0; i < items.size(); i++) {
            add(items.get(i));
        }
    }

    public void clear() {
        mItem.clear();
        notifyDataSetChanged();
    }

    public View findViewById(int id) {
        try {
            // Any failure is rethrown as a NullPointerException with this message, including the
            // one raised when no content view is set.
            return getContentView().findViewById(id);
        } catch (Exception e) {
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    public View getContentView() {
        return mContentView;
    }

    public void setContentView(View view) {
        mContentView = view;
    }

    public void setContentView(int view) {
        // The layout is inflated with a null root, so the layout params of the layout's root
        // element are not applied.
        mContentView = LayoutInflater.from(mContext).inflate(view, null);
    }

    /**
     * This is an unchecked cast whose type comes from the call site, so a wrong type fails with
     * ClassCastException where the result is used.
     */
    public <T extends View> T findViewByIdAndCast(int id) {
        return (T) findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public T get(int position) {
        return mItem.get(position);
    }

    @Override
    public int getCount() {
        return mItem.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares by identity; the cast throws ClassCastException if the key is not a View.
        return view == (View) object;
    }

    public void remove(int index) {
        mItem.remove(index);
        notifyDataSetChanged();
    }

    public void remove(T t) {
        // Finds the first item equal to t through equals; if there is none, nothing changes and no
        // refresh is sent.
        if (mItem.contains(t)) {
            remove(mItem.indexOf(t));
            notifyDataSetChanged();
        }
    }
}
