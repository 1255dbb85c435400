/*
 * Builds the main screen's four tabs and hands them to the view, which it holds only through a
 * WeakReference so the presenter does not keep the activity alive. getView returns null once the
 * view is gone, so each call to the view is guarded. onLoadView adds the tabs and then selects the
 * last one, and changeCurrentPage forwards its position unchanged for the view to mirror.
 */
package com.elrevex.dfi.ui.screen.main;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.screen.downloadlist.view.DownloadListFragment;
import com.elrevex.dfi.ui.screen.fragment.StoryUserListFragment;
import com.elrevex.dfi.ui.screen.mediaview.MediaListFragment;
import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;
import com.talrotra.fragment.IronFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MainPresenterImpl implements MainPresenter {
    private WeakReference<MainView> mView;
    private Context mContext;

    public MainPresenterImpl(Context context, MainView view) {
        mContext = context;
        setView(view);
    }

    /**
     * Tab order is story, download list, media, setting, all sharing the tab_selected_bg color;
     * with the view's mirroring, position 0 means the setting tab.
     */
    private ArrayList<NavigationItemInfo> getListOfAllTab() {
        ArrayList<NavigationItemInfo> result = new ArrayList<NavigationItemInfo>();
        int color = ContextCompat.getColor(mContext, R.color.tab_selected_bg);
        result.add(new NavigationItemInfo(new StoryUserListFragment(), R.drawable.ic_tab_story, color, "Story"));
        result.add(new NavigationItemInfo(new DownloadListFragment(), R.drawable.ic_tab_folder, color, "Download"));

        result.add(new NavigationItemInfo(new MediaListFragment(), R.drawable.ic_tab_download, color, "Media"));
        result.add(new NavigationItemInfo(new SettingNewFragment(), R.drawable.ic_tab_setting, color, "Setting"));
        return result;
    }

    @Override
    public void changeCurrentPage(int position) {
        if (getView() != null) {
            getView().changeCurrentPage(position);
        }
    }

    @Override
    public void onLoadView() {
        if (getView() != null) {
            getView().addViewPagerItem(getListOfAllTab());
            getView().lastPageForRtl();
        }
    }

    @Override
    public void checkAdvDialog() {
    }

    /**
     * Non-static inner class, so each entry holds a reference to its presenter; icon and color are
     * stored, but only the fragment and title are exposed.
     */
    public class NavigationItemInfo {
        private IronFragment mFragment;
        private int mIconResId;
        private int mColor;
        private String mText;

        public NavigationItemInfo(IronFragment fragment, int iconResId, int color, String text) {
            mFragment = fragment;
            mIconResId = iconResId;
            mColor = color;
            mText = text;
        }

        public Fragment getFragment() {
            return mFragment;
        }

        public String getTitle() {
            return mText;
        }
    }

    /**
     * mView is set in the constructor, so only its referent can be null.
     */
    @Override
    public MainView getView() {
        return mView.get();
    }

    @Override
    public void setView(MainView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
