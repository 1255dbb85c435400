/*
 * Backs a ViewPager with tab fragments and attaches itself to the pager given to its constructor.
 * Tabs are appended with addTab or dropped with clear, each notifying the pager. getItem returns
 * the fragment stored for a position. The title and page name passed to addTab are stored in each
 * entry but are not read here.
 */
package com.elrevex.dfi.ui.screen.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrevex.dfi.ui.screen.adapter.model.TabFragmentItem;

import java.util.ArrayList;

public class TabUserProfileAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<TabFragmentItem> mTabs = new ArrayList<>();
    private final ViewPager mViewPager;

    public TabUserProfileAdapter(FragmentManager fm, ViewPager viewPager) {
        super(fm);
        mViewPager = viewPager;
        // The pager uses this adapter from construction on, before any tab is added, and reports
        // zero pages until addTab is called.
        mViewPager.setAdapter(this);
    }

    public void addTab(Fragment fragment, String title, String pageName) {
        TabFragmentItem item = new TabFragmentItem(fragment, title, pageName);
        mTabs.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        mTabs.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mTabs.get(position).getFragment();
    }
}
