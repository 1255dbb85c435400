/*
 * Feeds a ViewPager from an in-memory list of fragment and title pairs. The constructor attaches
 * the adapter to the pager. Each addTab or clear call notifies the pager, which then rereads
 * getCount, getItem and getPageTitle.
 */
package com.elrevex.dfi.ui.screen.adapter.tab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ViewPagerTabAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<TabFragmentContainer> mTabs = new ArrayList<>();
    private final ViewPager mViewPager;

    public ViewPagerTabAdapter(FragmentManager fm, ViewPager viewPager) {
        super(fm);
        mViewPager = viewPager;
        // Callers only construct the adapter; they do not call setAdapter themselves.
        mViewPager.setAdapter(this);
    }


    public void addTab(Fragment fragment, String title) {
        TabFragmentContainer tab = new TabFragmentContainer(fragment, title);
        mTabs.add(tab);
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
        // Returns the stored instance rather than a new one, so the same fragment object is handed
        // back each time the pager asks for this position.
        return mTabs.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTitle();
    }
}
