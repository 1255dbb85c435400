package com.elrevex.dfi.ui.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.IABConst;
import com.elrevex.dfi.data.local.pref.PurchasePref;

import ir.mservices.market.InAppBillingService;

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

    /** The store app "installed": its billing service answers the app's bind. */
    @Before
    public void installStore() {
        shadowOf(mApp).setComponentNameAndServiceForBindServiceForIntent(new Intent(BIND).setPackage("ir.mservices.market"),
                new ComponentName("ir.mservices.market", InAppBillingService.class.getName()),
                Robolectric.buildService(InAppBillingService.class).create().get().onBind(null));
        PurchasePref.getInstance(mApp).setPro(false);
    }

    @After
    public void unpaid() {
        InAppBillingService.paid = false;
    }

    private PurchaseActivity open() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.layout_toastview_textview_title)).getText().toString();
    }

    @Test
    public void unpaidStoreFailsPurchaseAndRestore() {
        PurchaseActivity activity = open();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.activity_purchase_btn_buy).performClick();
        assertEquals(mApp.getString(R.string.text_purchase_has_error), toast());
        assertFalse(PurchasePref.getInstance(mApp).isPro());

        ShadowToast.reset();
        activity.findViewById(R.id.activity_purchase_btn_restore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_btn_confirm).performClick();
        assertEquals(mApp.getString(R.string.text_purchase_has_error), toast());
        assertFalse(PurchasePref.getInstance(mApp).isPro());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_purchase_btn_buy).getVisibility());
    }

    @Test
    public void paidStoreSetsPro() {
        InAppBillingService.paid = true;
        PurchaseActivity activity = open();
        activity.findViewById(R.id.activity_purchase_btn_buy).performClick();
        Intent payScreen = shadowOf(mApp).getNextStartedActivity();
        // the store's pay screen returns its answer to the app
        activity.onActivityResult(IABConst.DEV_CODE, Activity.RESULT_OK, payScreen);
        assertTrue(PurchasePref.getInstance(mApp).isPro());
        assertEquals(mApp.getString(R.string.text_purchase_success), toast());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_purchase_btn_buy).getVisibility());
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
