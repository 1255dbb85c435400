/*
 * Pairs a Fragment with the title and page name a tab shows. The fragment is either passed in or
 * built from a class and an argument Bundle.
 */
package com.elrevex.dfi.ui.screen.adapter.model;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TabFragmentItem {
    private Fragment mFragment;
    private String mTitle;

    private String mPageName;

    public TabFragmentItem (Fragment fragment, String title, String pageName) {
        mFragment = fragment;
        mTitle = title;
        mPageName = pageName;
    }

    /**
     * Title and page name stay null for items built this way.
     */
    public TabFragmentItem (Fragment fragment) {
        mFragment = fragment;
    }


    public Fragment getFragment() {
        return mFragment;
    }

    public TabFragmentItem (Context context, Class<?> clss,String title, String pageName, Bundle args) {
        // Fragment.instantiate creates the fragment by class name, so the class needs a public
        // no-argument constructor, and sets args as its arguments.
        mFragment = Fragment.instantiate(context, clss.getName(), args);
        mTitle = title;
        mPageName = pageName;
    }
    public String getPageName() {
        return mPageName;
    }
    public String getTitle() {
        return mTitle;
    }

}
