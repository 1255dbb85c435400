/*
 * Backs a ViewPager with a list of tab entries, each holding a fragment, a title and a page name.
 * addTab and clear change the list and notify the pager. getItem, getPageTitle and getPageName all
 * read the entry at a position, so positions must lie between 0 and getCount() - 1.
 */
package com.elrevex.dfi.ui.screen.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrevex.dfi.ui.screen.adapter.model.TabFragmentItem;

import java.util.ArrayList;

public class TabMainAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<TabFragmentItem> mTabs = new ArrayList<>();

    public TabMainAdapter(FragmentManager fm) {
        super(fm);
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

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment instance stored by addTab instead of creating a new one.
        return mTabs.get(position).getFragment();
    }

    public String getPageName(int position) {
        return mTabs.get(position).getPageName();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTitle();
    }
}
