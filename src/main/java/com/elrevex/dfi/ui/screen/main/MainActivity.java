/*
 * Hosts the main screen: a tab pager filled by MainPresenterImpl, a navigation drawer, an account
 * header with a popup for switching, adding or removing stored users, and purchase and ad buttons.
 * onCreate fetches remote config, runs pending data migrations, builds views and the popup, starts
 * the ad SDKs, registers with EventBus and subscribes to push topics. Only then does the presenter
 * add the tabs, followed by an optional page extra and the header data. Views must exist before
 * the presenter or any event handler runs, since both write to them.
 */
package com.elrevex.dfi.ui.screen.main;

import app.main.click.MainToInstagramListener;
import app.main.click.MainToPurchaseAltListener;
import app.main.click.MainToPurchaseListener;
import app.main.click.DevTopicSubscribeListener;
import app.main.click.VersionTopicSubscribeListener;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.adivery.sdk.Adivery;
import com.elrevex.dfi.R;
import com.elrevex.dfi.data.apinew.AppConfigApi;
import com.elrevex.dfi.data.apinew.AppConfigModel;
import com.elrevex.dfi.data.apinew.RequestResult;
import com.elrevex.dfi.data.local.pref.DownloadAgentServicePref;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.PurchasePref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.ui.dialog.AppProgressDialog;
import com.elrevex.dfi.ui.dialog.SelectLoginDialog;
import com.elrevex.dfi.ui.navigation.NavigationDrawerFragment;
import com.elrevex.dfi.ui.screen.activity.UserLoggedInActivity;
import com.elrevex.dfi.ui.screen.adapter.TabMainAdapter;
import com.elrevex.dfi.ui.screen.adapter.UserPopupAdapter;
import com.elrevex.dfi.ui.widget.UserPopupWindow;
import com.elrevex.dfi.util.EventCenter;
import com.elrevex.dfi.util.PackageUtil;
import com.elrevex.dfi.util.StringUtil;
import com.elrevex.dfi.util.event.EventAppUpdateReady;
import com.elrevex.dfi.util.pref.AppSetting;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talrotra.activity.IronActivity;
import com.talrotra.util.IronFontFactory;
import com.talrotra.util.IronIntentUtil;
import com.squareup.picasso.Picasso;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is both the MainView given to the presenter and the drawer's callback target, so
 * page changes from the presenter, the drawer and intent extras all end on mViewPager.
 */
public class MainActivity extends IronActivity implements MainView,
        NavigationDrawerFragment.NavigationDrawerCallbacks {

    private NavigationTabStrip mNavigationTabStrip;
    private ViewPager mViewPager;
    public DrawerLayout mDrawerLayout;
    private TabMainAdapter mTabAdapter;
    /**
     * Intent extra holding a page position counted from the last tab, since changeCurrentPage
     * mirrors it; when absent it reads as -1 and the default page stays.
     */
    public static final String KEY_SHOWN_PAGE = "KEY_SHOWN_PAGE";
    private ImageView mProfile;
    private TextView mUsername, mFullname;
    private View mAddUserImage;
    private View mShop;
    private View mInsta;
    private MainPresenter mPresenter;
    private NavigationDrawerFragment mNavigationDrawerFragment;
    private View mMenu;
    private View mAccountContainer;
    private UserPopupWindow mUserPopupWindow;
    private UserPopupAdapter mUserPopupAdapter;
    private RecyclerView mPopupRecyclerView;
    private AppProgressDialog mProgressDialog;

    /**
     * Runs the folder-rename migration first and chains MigrateV2 only after it finishes or when
     * it has nothing to do; on failure the dialog closes and the second migration is skipped for
     * this launch.
     */
    private void MigrateFileAndDatabase() {
        DataMigrationRenameFolder v1 = new DataMigrationRenameFolder(mContext);
        if (v1.CanMigrate()) {
            // Both migrations reuse the shared mAppProgressDialog field, so a fresh dialog is
            // created right before each Start call.
            mAppProgressDialog = new AppProgressDialog(mContext);
            v1.Start(new DataMigrationRenameFolder.DataMigrationListener() {
                @Override
                public void OnStart() {
                    // The dialog stays up until OnFinished or OnFaild dismisses it.
                    mAppProgressDialog.setText(R.string.text_progress_data_migration);
                    mAppProgressDialog.showNotCancelable();
                }

                @Override
                public void OnFinished() {
                    mAppProgressDialog.dismiss();
                    MigrateV2();
                }

                @Override
                public void OnFaild() {
                    mAppProgressDialog.dismiss();
                }
            });
        } else {
            MigrateV2();
        }
    }

    /**
     * Second migration step; it has no follow-up, so both of its outcomes just close the dialog.
     */
    private void MigrateV2() {
        DataMigrationMoveToPublicFolder v2 = new DataMigrationMoveToPublicFolder(mContext);
        if (v2.CanMigrate()) {
            mAppProgressDialog = new AppProgressDialog(mContext);

            v2.Start(new DataMigrationMoveToPublicFolder.DataMigrationListener() {
                @Override
                public void OnStart() {
                    mAppProgressDialog.setText(R.string.text_progress_data_migration);
                    mAppProgressDialog.showNotCancelable();
                }

                @Override
                public void OnFinished() {
                    mAppProgressDialog.dismiss();
                }

                @Override
                public void OnFaild() {
                    mAppProgressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Builds the account popup once; refreshUserListInPopup depends on mUserPopupAdapter and
     * mUserPopupWindow created here, so this must run before that method is called, including from
     * the userChanged event.
     */
    private void configPopupWindow() {
        mUserPopupAdapter = new UserPopupAdapter(mContext);
        mUserPopupWindow = new UserPopupWindow(mContext, R.layout.layout_user_popup);
        mUserPopupWindow.setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupRecyclerView = (RecyclerView) mUserPopupWindow.getContent().findViewById(R.id.layout_user_popup_rv);
        mPopupRecyclerView.setAdapter(mUserPopupAdapter);
        mPopupRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mUserPopupAdapter.setListener(new UserPopupAdapter.OnItemClickedListener() {
            // Selecting a user makes it current, then redraws the header and the list so both
            // reflect the new current user.
            @Override public void OnUserSelected(InstaLoginUserModel user) {
                InstaApiUserPref.getInstance().setCurrentUser(user);
                populateData();
                refreshUserListInPopup();
                mUserPopupWindow.dismiss();
            }
        });

        // Fills the list right away so the popup and its logout button match the stored users
        // before the popup is first shown.
        refreshUserListInPopup();
        mUserPopupWindow.getContent().findViewById(R.id.layout_user_popup_add_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectLoginDialog dialog = new SelectLoginDialog(mContext);
                dialog.show();
                mUserPopupWindow.dismiss();
            }
        });
        mUserPopupWindow.getContent().findViewById(R.id.layout_user_popup_manage_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IronIntentUtil.startActivity(mContext, UserLoggedInActivity.class);
                mUserPopupWindow.dismiss();
            }
        });
        mUserPopupWindow.getContent().findViewById(R.id.layout_user_popup_logout_user).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Removes the current user; populateData then shows whichever user the preference
                // reports as current next, or the add-account state when it returns null.
                InstaApiUserPref.getInstance().removeUser(InstaApiUserPref.getInstance().getCurrentUser());
                populateData();
                refreshUserListInPopup();
                mUserPopupWindow.dismiss();
            }
        });
    }

    private void findStableWayFroDownload() {
        InstaLoginUserModel user = InstaApiUserPref.getInstance().getCurrentUser();
        if (user != null) {
            boolean waitForUserLogin = StringUtil.isNullOrEmpty(user.getCookie());
        }
    }

    /**
     * Requests remote config asynchronously; the callback writes only preferences and posts an
     * event, so it can start before initViews. Each nested object may be missing and is
     * null-checked before use, and a failed request changes nothing.
     */
    private void getAppConfigFromServer() {
        AppConfigApi.getInstance().getAppConfig(new RequestResult<AppConfigModel>() {
            @Override public void onSuccess(AppConfigModel response) {
                if (response.getConfig() != null)
                    if (response.getConfig().getJsonConfig() != null) {
                        if (response.getConfig().getJsonConfig().getForceSetting() != null) {
                            boolean forceSetting = response.getConfig().getJsonConfig().getForceSetting().isActive();
                        }

                        if (response.getConfig().getJsonConfig().getInstaService() != null) {
                            // The custom URL is stored even when empty, with hasCustomUrl set to
                            // false in that case.
                            DownloadAgentServicePref.getInstance().setRequestToCustomApi(response.getConfig().getJsonConfig().getInstaService().isActive());
                            DownloadAgentServicePref.getInstance().setHasCustomUrl(!StringUtil.isNullOrEmpty(response.getConfig().getJsonConfig().getInstaService().getBaseUrl()));
                            DownloadAgentServicePref.getInstance().setCustomUrl(response.getConfig().getJsonConfig().getInstaService().getBaseUrl());
                            DownloadAgentServicePref.getInstance().setRequestToCustomApiV2(response.getConfig().getJsonConfig().getInstaService().isActiveV2());
                        }

                        if (response.getConfig().getJsonConfig().getUpdateInfo() != null) {
                            // EventBus retains the last sticky event, so a subscriber registered
                            // after this post still receives it; only a reported version above 290
                            // posts it.
                            int compatVersion = response.getConfig().getJsonConfig().getUpdateInfo().getCurrentVersion();
                            if (compatVersion > 290) {
                                EventBus.getDefault().postSticky(new EventAppUpdateReady()); // kept for a home tab made later
                            }
                        }
                    }
            }

            @Override public void onFailed() {

            }
        });
    }

    /**
     * Reads KEY_SHOWN_PAGE; must run after the presenter's onLoadView because changeCurrentPage
     * does nothing while the tab adapter is empty. Example: with four tabs, extra 1 selects pager
     * item 2.
     */
    private void getExtera() {
        if (getIntent() != null) {
            int shownPagePosition = getIntent().getIntExtra(KEY_SHOWN_PAGE, -1);
            if (shownPagePosition != -1) {
                mPresenter.changeCurrentPage(shownPagePosition);
            }
        }
    }

    /**
     * Shared by both migration steps, each replacing it with a new dialog.
     */
    public AppProgressDialog mAppProgressDialog;

    /**
     * Binds views, the drawer, the purchase and other buttons and the popup; it must precede the
     * presenter and EventBus registration, which both use these fields.
     */
    private void initViews() {
        mNavigationTabStrip = (NavigationTabStrip) findViewByIdAndCast(R.id.activity_main_nav_tab_strip);
        mViewPager = (ViewPager) findViewByIdAndCast(R.id.activity_main_viewpager);
        mDrawerLayout = (DrawerLayout) findViewByIdAndCast(R.id.activity_main_drawer);
        mMenu = findViewByIdAndCast(R.id.menu);
        mShop = findViewByIdAndCast(R.id.shop);
        mInsta = findViewByIdAndCast(R.id.insta);
        // Tabs are added later by addViewPagerItem; until then the adapter is empty.
        mTabAdapter = new TabMainAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(mTabAdapter);
        mProfile = (ImageView) findViewByIdAndCast(R.id.activity_main_profile);
        mUsername = (TextView) findViewByIdAndCast(R.id.activity_main_username);
        mFullname = (TextView) findViewByIdAndCast(R.id.activity_main_fullname);
        mAddUserImage = findViewByIdAndCast(R.id.activity_main_add_user);

        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment_navigation);
        mNavigationDrawerFragment.setup(R.id.activity_main_fragment_navigation, mDrawerLayout);

        mMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavigationDrawerFragment.toggleDrawer();
            }
        });
        View RemoveAdd = findViewByIdAndCast(R.id.activity_main_remove_add);
        RemoveAdd.setOnClickListener(new MainToPurchaseAltListener(this));
        // Pro users never see the remove-ads button; the purchasePro event hides it if the
        // purchase happens while this screen is open.
        if (PurchasePref.getInstance(mContext).isPro()) {
            RemoveAdd.setVisibility(View.GONE);
        }
        mAccountContainer = findViewByIdAndCast(R.id.activity_user_profile_container);
        mAccountContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup drops below the account header; its content was prepared by
                // configPopupWindow at the end of this method.
                mUserPopupWindow.showAsDropDown(mAccountContainer);
            }
        });

        mShop.setOnClickListener(new MainToPurchaseListener(this));

        mInsta.setOnClickListener(new MainToInstagramListener(this));
        configPopupWindow();
    }

    /**
     * Fills the header from the current stored user: profile image loaded by Picasso, the
     * username, and a full name shown only when non-empty. With no user the image hides, and the
     * add-user icon and a fixed add-account text appear.
     */
    private void populateData() {
        InstaLoginUserModel user = InstaApiUserPref.getInstance().getCurrentUser();
        if (user != null) {
            Picasso.get().load(user.getProfileUrl()).into(mProfile);
            mUsername.setText(user.getUsername());
            if (!StringUtil.isNullOrEmpty(user.getFullname())) {
                mFullname.setText(user.getFullname());
                mFullname.setVisibility(View.VISIBLE);
            } else {
                mFullname.setVisibility(View.GONE);
            }
            mProfile.setVisibility(View.VISIBLE);
            mAddUserImage.setVisibility(View.GONE);
        } else {
            mProfile.setVisibility(View.GONE);
            mAddUserImage.setVisibility(View.VISIBLE);
            mUsername.setText("اضافه کردن حساب");
            mFullname.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the popup list from all stored users; the logout button shows only when at least
     * one user exists.
     */
    private void refreshUserListInPopup() {
        mUserPopupAdapter.clear();
        ArrayList<InstaLoginUserModel> dataSource = InstaApiUserPref.getInstance().getAllUser();
        if (dataSource.size() > 0) {
            mUserPopupWindow.showLogout();
            for (int i = 0; i < dataSource.size(); i++) {
                mUserPopupAdapter.add(dataSource.get(i));
            }
        } else {
            mUserPopupWindow.hideLogout();
        }
    }

    /**
     * Called by the presenter with the tabs in order; notifyDataSetChanged runs before the strip
     * is attached so the strip sees every tab.
     */
    @Override
    public void addViewPagerItem(ArrayList<MainPresenterImpl.NavigationItemInfo> navigationItemInfos) {
        for (int i = 0; i < navigationItemInfos.size(); i++) {
            MainPresenterImpl.NavigationItemInfo item = navigationItemInfos.get(i);
            // The title serves as both arguments after the fragment.
            mTabAdapter.addTab(item.getFragment(), item.getTitle(), item.getTitle());
        }
        mTabAdapter.notifyDataSetChanged();
        mNavigationTabStrip.setTypeface(IronFontFactory.getInstance(mContext).getFont(getString(R.string.app_font_name_pe)));
        mNavigationTabStrip.setViewPager(mViewPager, 2);
    }

    /**
     * Positions count from the last tab: with four tabs, position 0 selects item 3 and position 3
     * selects item 0. An empty adapter leaves the pager alone.
     */
    @Override
    public void changeCurrentPage(int position) {
        if (mTabAdapter.getCount() > 0) {
            mViewPager.setCurrentItem(mTabAdapter.getCount() - 1 - position);
        }
    }

    /**
     * Selects the last tab through the mirrored position 0.
     */
    @Override
    public void lastPageForRtl() {
        changeCurrentPage(0);
    }

    /**
     * Order matters: views come before EventBus registration and the presenter, and the
     * presenter's tabs come before the extra page and the header data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getAppConfigFromServer();
        MigrateFileAndDatabase();
        findStableWayFroDownload();

        initViews();

        // Ad SDKs are set up here, before EventBus registration makes showInterstitialAdv
        // reachable.
        Adivery.configure(getApplication(), "YOUR_ADIVERY_APP_ID");

        TapsellPlus.initialize(this, "YOUR_TAPSELL_PLUS_KEY", new TapsellPlusInitListener() {
            @Override
            public void onInitializeSuccess(AdNetworks adNetworks) {

            }

            @Override
            public void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError) {

            }
        });
        EventBus.getDefault().register(this);

        // subscribe to notification topic
        FirebaseMessaging.getInstance().subscribeToTopic("dev_new")
                .addOnCompleteListener(DevTopicSubscribeListener.INSTANCE);
        // The second topic name is "vc" plus the installed version code, e.g. code 42 gives
        // "vc42".
        FirebaseMessaging.getInstance().subscribeToTopic("vc" + PackageUtil.getVersionCode(mContext))
                .addOnCompleteListener(VersionTopicSubscribeListener.INSTANCE);

        // The presenter keeps the activity only weakly; onLoadView pushes the four tabs and
        // selects the last one.
        mPresenter = new MainPresenterImpl(mContext, this);
        mPresenter.onLoadView();
        getExtera();

        populateData();
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with register in onCreate so EventBus stops delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles three events on the main thread. The service-disabled counter shows an ad and resets
     * once it reaches 2, then is incremented again: from 0, events take it to 1 and 2, the third
     * shows an ad and leaves it at 1, and every second event after that shows another.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        if (event.isEvent(EventCenter.onServiceDisabledWithButton)) {
            if (AppSetting.getSeriveDeactiveCount() >= 2) {
                AppSetting.setServiceDeactiveCount(0);
                showInterstitialAdv();
            }

            AppSetting.setServiceDeactiveCount(AppSetting.getSeriveDeactiveCount() + 1);
        }
        if (event.isEvent(EventCenter.userChanged)) {
            populateData();
            refreshUserListInPopup();
        }

        if (event.isEvent(EventCenter.purchasePro)) {
            if (PurchasePref.getInstance(mContext).isPro()) {
                findViewByIdAndCast(R.id.activity_main_remove_add).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Skips pro users, then requests an interstitial; only a successful response reaches showAd,
     * and request errors are ignored.
     */
    private void showInterstitialAdv() {
        if (PurchasePref.getInstance(mContext).isPro()) {
            return;
        }
        TapsellPlus.requestInterstitialAd(this, "YOUR_TAPSELL_ZONE_ID", new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                showAd(tapsellPlusAdModel);
            }

            @Override
            public void error(String s) {
            }
        });
    }

    private void showAd(TapsellPlusAdModel tapsellPlusAdModel) {
        // Pro status is checked again because the purchase may happen while the asynchronous ad
        // request is pending.
        if (PurchasePref.getInstance(mContext).isPro()) {
            return;
        }
        TapsellPlus.showInterstitialAd(this, tapsellPlusAdModel.getResponseId(), new AdShowListener() {
            @Override
            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                super.onError(tapsellPlusErrorModel);
            }

            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                super.onOpened(tapsellPlusAdModel);
            }
        });
    }

    /**
     * The drawer passes a string resource id as position; each known id selects a fixed pager
     * index, absolute rather than mirrored like changeCurrentPage, and unknown ids are ignored.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        switch (position) {
            case R.string.navigation_tab_main_page:
                mViewPager.setCurrentItem(3);
                break;
            case R.string.navigation_tab_story:
                mViewPager.setCurrentItem(0);
                break;
            case R.string.navigation_tab_download_folder:
                mViewPager.setCurrentItem(1);
                break;
            case R.string.navigation_tab_downlaod_history:
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Posts onWindowFocus on every focus change, whether focus was gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        EventBus.getDefault().post(new EventCenter(EventCenter.onWindowFocus));
    }
}
