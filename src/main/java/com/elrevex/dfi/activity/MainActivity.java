/*
 * Main screen with a navigation drawer, a two-page tab pager holding downloaded media and home, an
 * exit dialog on back, and a binding to a service exported by another app's package. onCreate
 * requests storage and location permissions, binds the service, builds views, drawer and pages,
 * and may launch the intro. It then attaches a page listener and may jump to the downloaded page
 * when the starting intent asks for it. Drawer taps arrive through onNavigationItemSelected and
 * open screens, shares or dialogs. The service binding made in onCreate is released in onDestroy.
 */
package com.elrevex.dfi.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;

import com.elrevex.dfi.R;
import com.elrevex.dfi.adapter.MainPagerAdapter;
import com.elrevex.dfi.dialog.AboutDialog;
import com.elrevex.dfi.dialog.ExitDialog;
import com.elrevex.dfi.fragment.DownloadedFragment;
import com.elrevex.dfi.fragment.HomeFragment;
import com.elrevex.dfi.help.SecondLayoutIntro;
import com.elrevex.dfi.navigation.NavigationCallbacks;
import com.elrevex.dfi.navigation.NavigationFragment;
import com.elrevex.dfi.utils.PermissionUtils;
import com.elrevex.dfi.utils.analytics.AnalyticsTracker;
import com.elrevex.dfi.utils.prefs.IntroPreferences;
import com.elrevex.dfi.widget.StaticPagerSlidingTabStrip;
import com.talrotra.base.ToolbarActivity;
import com.talrotra.utils.IntentUtils;
import com.talrotra.utils.Logger;
import com.talrotra.utils.MarketUtils;
import com.onesignal.ah;
import com.service.client.ServiceClient;

public class MainActivity extends ToolbarActivity implements
        NavigationCallbacks {

    private ViewPager viewPager;
    MainPagerAdapter pagerAdapter;
    private StaticPagerSlidingTabStrip tabStrip;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private NavigationFragment navigationFragment;

    ServiceClient helper;
    UpdateServiceConnection serviceConnection;


    /**
     * setPackage makes the intent explicit, which Android requires for bindService from version
     * 5.0 on. BIND_AUTO_CREATE starts the service if it is not running. A false result means no
     * binding was made, and it is only logged.
     */
    private void bindUpdateService() {
        Logger.debug("initService()");
        serviceConnection = new UpdateServiceConnection(this);

        Intent serviceIntent = new Intent("com.farsitel." +
                "bazaar.service.UpdateCheckService.BIND");
        serviceIntent.setPackage("com.farsitel.bazaar");

        boolean ret = bindService(serviceIntent,
                serviceConnection, Context.BIND_AUTO_CREATE);
        Logger.info("initService() bound value: " + ret);
    }

    /**
     * Releases the binding made by bindUpdateService and drops the connection reference.
     */
    private void unbindUpdateService() {
        unbindService(serviceConnection);
        serviceConnection = null;
        Logger.verbose("releaseService(): unbound.");
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        //unbind update service
        unbindUpdateService();

    }

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        bindToolbar(R.id.app_toolbar);

        // Gets Users Permissions
        requestPermissions();

        bindUpdateService();

        // initViews creates the pager, adapter and tab strip that setupPages and the later steps
        // use. selectDownloadedTab must follow setupPages, because the setCurrentItem call in
        // setupPages would otherwise override its choice.
        initViews();
        setupDrawer();
        hideActionBarTitle();
        setupPages();
        showIntroIfNeeded();
        setupPageListener();
        selectDownloadedTab();
    }

    /**
     * Switches to index 0, where setupPages placed DownloadedFragment, only when the starting
     * intent has KEY_SHOW_DOWNLOADED set to true and at least one page exists. Without the extra,
     * the default false leaves the home page selected.
     */
    private void selectDownloadedTab() {

        if (getIntent() != null) {
            boolean show = getIntent().getBooleanExtra(
                    "KEY_SHOW_DOWNLOADED", false
            );
            if (show && pagerAdapter.getPageCount() > 0) {
                viewPager.setCurrentItem(0);
            }
        }
    }

    private void requestPermissions() {

        // Request code 1 marks the storage request and code 2 the location request, so their
        // replies can be told apart in onRequestPermissionsResult.
        PermissionUtils.request(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                1,
                null
        );

        PermissionUtils.request(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                2,
                null
        );
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        // Only code 1, the storage request's code, is given as the code to handle; the received
        // requestCode and results are passed alongside it.
        PermissionUtils.handleResult(
                1,
                requestCode,
                permissions,
                grantResults,
                new PermissionResultHandler(this)
        );
    }

    @Override
    protected void onPause() {

        super.onPause();
        ah.a();
    }

    @Override
    protected void onResume() {

        super.onResume();
        ah.b();
    }

    private void setupPageListener() {

        viewPager.a(new PageChangeHandler(this));
    }

    /**
     * Initialize the Navigation Drawer.
     */
    private void setupDrawer() {

        // Finds Drawer Layout
        drawerLayout = (DrawerLayout) findViewById(R.id.activity_main_drawer_layout);

        // Gets the Navigation Fragment
        navigationFragment = (NavigationFragment) f().a(R.id.activity_main_fragment_navigation);

        // Prepare the Navigation Drawer
        navigationFragment.setUp(R.id.activity_main_fragment_navigation, drawerLayout);

        // Creates the drawer toggle
        drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );

        // Attach the toggle to the drawer
        drawerLayout.setDrawerListener(drawerToggle);
        // syncState makes the toolbar toggle icon match the drawer's current open or closed state.
        drawerToggle.syncState();
    }

    /**
     * Launches the intro screen unless the intro preference reports it was already shown; nothing
     * in this method marks it as shown.
     */
    private void showIntroIfNeeded() {

        IntroPreferences pref = IntroPreferences.getInstance(context);
        if (pref.isShown()) {
            return;
        }

        IntentUtils.start(context, SecondLayoutIntro.class);
    }

    private void setupPages() {

        // DownloadedFragment is added first and HomeFragment second, so index 0 is downloaded
        // media and the last index is home. selectDownloadedTab depends on this order. Each call
        // also passes a title string and an analytics string.
        pagerAdapter.addPage(new DownloadedFragment(), context.getString(R.string.downloaded_media),
                context.getString(R.string.analytics_images)
        );
        pagerAdapter.addPage(new HomeFragment(), context.getString(R.string.home),
                context.getString(R.string.analytics_main)
        );

        tabStrip.setViewPager(viewPager);
        pagerAdapter.notifyPagesChanged();
        // With two pages the count is 2, so the pager opens at index 1, the home page.
        viewPager.setCurrentItem(pagerAdapter.getPageCount() - 1);
    }

    private void hideActionBarTitle() {
        g().c(false);
    }

    private void initViews() {

        viewPager = (ViewPager) findViewById(R.id.activity_main_vp_page);
        pagerAdapter = new MainPagerAdapter(this, viewPager);

        tabStrip = (StaticPagerSlidingTabStrip) findViewById(R.id.activity_main_vp_tab);
        tabStrip.setBackgroundResource(R.drawable.tab_background);
    }

    @Override
    public void onBackPressed() {

        // Back does not call the superclass. It shows an exit dialog instead, and the dialog's
        // confirm handler is given this activity.
        ExitDialog dialog = new ExitDialog(context);
        dialog.setTitle(R.string.exit_dialog);
        dialog.setOnExitListener(new ExitConfirmHandler(this));
        dialog.show();
    }

    @Override
    public void onNavigationItemSelected(int itemResId) {

        // Drawer items are identified by their string resource ids, and an id without a case does
        // nothing. Setting, APK share, market-link share, rating and profile also log an analytics
        // event; about, help, shopping and image-video do not.
        switch (itemResId) {
            case R.string.navigation_item_setting:
                IntentUtils.start(context, SettingActivity.class);
                AnalyticsTracker.trackEvent("Open Setting");
                break;

            case R.string.navigation_item_share_app:
                IntentUtils.shareApk(context);
                AnalyticsTracker.trackEvent("Send Apk");
                break;

            case R.string.navigation_item_send_text:
                MarketUtils.shareText(context, R.string.text_send_app);
                AnalyticsTracker.trackEvent("Send Market Link");
                break;

            case R.string.navigation_item_about_us:
                new AboutDialog(context).show();
                break;

            case R.string.navigation_item_help:
                IntentUtils.start(context, SecondLayoutIntro.class);
                break;

            case R.string.navigation_item_rate_app:
                MarketUtils.rate(context);
                AnalyticsTracker.trackRate("Menu");
                break;

            case R.string.navigation_item_shopping:
                IntentUtils.start(context, PurchaseActivity.class);
                break;

            case R.string.navigation_item_profile:
                IntentUtils.start(context, ProfileActivity.class);
                AnalyticsTracker.trackEvent("See Downloaded Profilea");
                break;

            case R.string.navigation_item_image_video:
                IntentUtils.start(context, ImageVideoActivity.class);
                break;

        }
    }
}
