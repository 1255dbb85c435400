/*
 * Presenter contract for the main screen: tab loading, page switching, an ad-dialog check.
 */
package com.elrevex.dfi.ui.screen.main;

import com.elrevex.dfi.base.IronBasePresenter;

public interface MainPresenter extends IronBasePresenter<MainView> {
    void onLoadView();

    void changeCurrentPage(int position);

    void checkAdvDialog();
}
