package com.elrevex.dfi.ui.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.IABConst;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.PurchasePref;
import com.elrevex.dfi.ui.screen.adapter.TabMainAdapter;
import com.elrevex.dfi.ui.screen.downloadlist.view.DownloadListFragment;
import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.elrevex.dfi.util.pref.AppSetting;
import com.squareup.picasso.PicassoProvider;

import ir.mservices.market.InAppBillingService;

import java.io.File;

import stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    private static final String BIND = "ir.mservices.market.InAppBillingService.BIND";
    private final Application mApp = RuntimeEnvironment.getApplication();
    private StubServer mServer;

    /** The store app "installed": its billing service answers the app's bind. */
    @Before
    public void installStore() throws Exception {
        mServer = StubServer.start(0); // MainActivity fetches its config at start
        System.setProperty("DFI_SERVER", mServer.url());
        shadowOf(mApp).setComponentNameAndServiceForBindServiceForIntent(new Intent(BIND).setPackage("ir.mservices.market"),
                new ComponentName("ir.mservices.market", InAppBillingService.class.getName()),
                Robolectric.buildService(InAppBillingService.class).create().get().onBind(null));
        PurchasePref.getInstance(mApp).setPro(false);
    }

    @After
    public void unpaid() {
        InAppBillingService.paid = false;
        System.clearProperty("DFI_SERVER");
        mServer.stop();
    }

    private PurchaseActivity open() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.layout_toastview_textview_title)).getText().toString();
    }

    private void buy(PurchaseActivity purchase, boolean paid) {
        InAppBillingService.paid = paid;
        purchase.findViewById(R.id.activity_purchase_btn_buy).performClick();
        if (paid) // the store's pay screen returns its answer to the app
            purchase.onActivityResult(IABConst.DEV_CODE, Activity.RESULT_OK, shadowOf(mApp).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shopBuysFailedUntilTheStoreAnswersPaidThenAdsGo() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(mApp).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(AppSetting.getDefaultPath(), "bob+CsFaZNTtgAC+1.jpg").createNewFile();
        InstaApiUserPref.instance = new InstaApiUserPref(mApp);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.activity_main_viewpager);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        DownloadListFragment downloads = (DownloadListFragment) ((TabMainAdapter) pager.getAdapter()).getItem(1);
        RecyclerView.Adapter<?> rows = ((RecyclerView) downloads.getContentView().findViewById(R.id.fragment_download_list_recyclerview)).getAdapter();
        assertEquals(2, rows.getItemCount()); // the file and its ad row
        View removeAds = main.findViewById(R.id.activity_main_remove_add);

        main.findViewById(R.id.shop).performClick();
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        buy(purchase, false);
        assertEquals(mApp.getString(R.string.text_purchase_has_error), toast());
        assertFalse(PurchasePref.getInstance(mApp).isPro());
        assertEquals(View.VISIBLE, removeAds.getVisibility());

        buy(purchase, true);
        assertEquals(mApp.getString(R.string.text_purchase_success), toast());
        assertTrue(PurchasePref.getInstance(mApp).isPro());
        assertEquals(View.GONE, purchase.findViewById(R.id.activity_purchase_btn_buy).getVisibility());
        assertEquals(View.GONE, removeAds.getVisibility());
        assertEquals(1, rows.getItemCount());
    }

    @Test
    public void restoreConfirmedRunsTheSameFlow() {
        PurchaseActivity activity = open();
        activity.findViewById(R.id.activity_purchase_btn_restore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_btn_confirm).performClick();
        assertEquals(mApp.getString(R.string.text_purchase_has_error), toast());
        assertFalse(PurchasePref.getInstance(mApp).isPro());
    }

    @Test
    public void noStoreEndsSetup() {
        shadowOf(mApp).declareActionUnbindable(BIND);
        PurchaseActivity activity = open();
        assertEquals(mApp.getString(R.string.text_purchase_setup_error), toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarBackAndCancelClose() {
        PurchaseActivity activity = open();
        assertEquals(mApp.getString(R.string.text_general_remove_adv), ((TextView) activity.findViewById(R.id.actionbar_title)).getText().toString());
        activity.findViewById(R.id.actionbar_back).performClick();
        assertTrue(activity.isFinishing());
        activity = open();
        activity.findViewById(R.id.activity_purchase_btn_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
