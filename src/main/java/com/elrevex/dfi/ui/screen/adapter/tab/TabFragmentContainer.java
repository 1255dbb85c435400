/*
 * Pairs a Fragment with the title its tab shows, for ViewPagerTabAdapter.
 */
package com.elrevex.dfi.ui.screen.adapter.tab;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TabFragmentContainer {
    private Fragment mFragment;
    private String mTitle;

    public TabFragmentContainer(Fragment fragment, String title) {
        mFragment = fragment;
        mTitle = title;
    }

    /**
     * The title stays null, so getPageTitle returns null for this tab.
     */
    public TabFragmentContainer(Fragment fragment) {
        mFragment = fragment;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public TabFragmentContainer(Context context, Class<?> clss, String title, Bundle args) {
        // Creates the fragment by class name, so the class needs a public no-argument constructor.
        mFragment = Fragment.instantiate(context, clss.getName(), args);
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
