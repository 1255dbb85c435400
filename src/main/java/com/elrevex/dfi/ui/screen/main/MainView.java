/*
 * Lets the presenter add tabs and select pages, with positions counted back from the last tab.
 */
package com.elrevex.dfi.ui.screen.main;

import com.elrevex.dfi.base.IronBaseView;

import java.util.ArrayList;

public interface MainView extends IronBaseView {
    void addViewPagerItem(ArrayList<MainPresenterImpl.NavigationItemInfo> navigationItemInfoArrayList);
    void changeCurrentPage(int position);
    void lastPageForRtl();
}
