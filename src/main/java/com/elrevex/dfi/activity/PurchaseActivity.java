/*
 * Sells three products, Pro, Profile and Setting, through in-app billing served by a market app.
 * onCreate builds the toolbar and buttons, then checks that the market app's package is installed.
 * If it is, a BillingHelper is created and its setup started; if not, a message is shown and the
 * screen finishes. A buy or restore tap shows the loading panel and launches the purchase flow for
 * that product, and the flow's result comes back through onActivityResult. refreshPurchases marks
 * owned products and posts unlock events, and onDestroy disposes of the helper.
 */
package com.elrevex.dfi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elrevex.dfi.R;
import com.elrevex.dfi.dialog.LoadingDialog;
import com.elrevex.dfi.media.data.PurchaseUploader;
import com.elrevex.dfi.ui.widget.MessageUtils;
import com.elrevex.dfi.utils.PackageUtils;
import com.elrevex.dfi.utils.PreferenceEvent;
import com.elrevex.dfi.utils.purchase.ProductType;
import com.elrevex.dfi.utils.purchase.PurchaseChecker;
import com.elrevex.dfi.utils.purchase.config.IabConstants;
import com.crashlytics.android.Crashlytics;
import com.talrotra.base.ToolbarActivity;
import com.talrotra.billing.iab.BillingHelper;
import com.talrotra.billing.iab.BillingListener;
import com.talrotra.billing.iab.PurchaseFlowListener;
import com.talrotra.billing.iab.PurchaseRecord;
import com.talrotra.ui.material.IconShape;
import com.talrotra.ui.material.MenuIconDrawable;
import com.talrotra.ui.material.StrokeWidth;

import event.bus.core.EventChannel;

import java.util.HashMap;

public class PurchaseActivity extends ToolbarActivity implements View.OnClickListener {

    private LinearLayout contentLayout;
    private FrameLayout loadingLayout;
    private Button proBuy;
    private Button proRestore;
    private Button profileBuy;
    private Button profileRestore;
    private Button settingBuy;
    private Button settingRestore;
    private CoordinatorLayout coordinatorLayout;
    private MenuIconDrawable arrowDrawable;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_purchase);
        bindToolbar(R.id.app_toolbar);
        setupToolbar();

        initExtras();
        initViews();

        checkBazaarInstalled();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {

        g().c(false);
        g().b(true);
        g().a(true);

        arrowDrawable = new MenuIconDrawable(
                this, Color.WHITE, StrokeWidth.THIN
        );
        arrowDrawable.animateState(IconShape.ARROW, true);
        toolbar.setNavigationIcon(arrowDrawable);
    }

    /**
     * Billing is set up only when the market app's package is installed; otherwise billingHelper
     * stays null and the screen finishes with a long message.
     */
    private void checkBazaarInstalled() {

        if (PackageUtils.isInstalled(context, "com.farsitel.bazaar")) {
            setupBillingHelper();
        } else {
            Toast.makeText(context, R.string.bazar_not_install,
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        Log.d("IAB", "Destroying helper.");
        // The null check covers the case where billing was never set up. Setting the field to null
        // after dispose makes onActivityResult drop any late results.
        if (billingHelper != null) {
            billingHelper.dispose();
            billingHelper = null;
        }
    }

    private void initExtras() {
    }

    private void initViews() {

        loadingDialog = new LoadingDialog(context);
        loadingLayout = (FrameLayout) findViewById(R.id.activity_purchase_fl_loading);
        contentLayout = (LinearLayout) findViewById(R.id.activity_purchase_ll_content);

        // Pro
        proBuy = (Button) findViewById(R.id.activity_purchase_pro_buy);
        proRestore = (Button) findViewById(R.id.activity_purchase_pro_restore);
        proBuy.setOnClickListener(this);
        proRestore.setOnClickListener(this);

        // Profile
        profileBuy = (Button) findViewById(R.id.activity_purchase_profile_buy);
        profileRestore = (Button) findViewById(R.id.activity_purchase_profile_restore);
        profileBuy.setOnClickListener(this);
        profileRestore.setOnClickListener(this);

        // Setting
        settingBuy = (Button) findViewById(R.id.activity_purchase_setting_buy);
        settingRestore = (Button) findViewById(R.id.activity_purchase_setting_restore);
        settingBuy.setOnClickListener(this);
        settingRestore.setOnClickListener(this);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
    }

    BillingHelper billingHelper;

    private void setupBillingHelper() {
        // The helper is built from the application context and the public key in IabConstants,
        // with debug logging switched on.
        billingHelper = new BillingHelper(getApplicationContext(), IabConstants.PUBLIC_KEY);
        billingHelper.enableDebugLogging(true);

        // Any exception thrown while starting setup is logged to Crashlytics, shown as a
        // setup-error message, and closes the screen. Otherwise the outcome of setup arrives at
        // BillingSetupHandler.
        try {
            billingHelper.startSetup(new BillingSetupHandler(this));
        } catch (Exception ex) {
            Crashlytics.logException(ex);
            MessageUtils.make(context, R.string.text_purchase_setup_error, Toast.LENGTH_LONG)
                    .show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d("IAB", "onActivityResult(" + requestCode +
                "," + resultCode + "," + data);
        // Without a helper the result is dropped and never reaches the superclass.
        if (billingHelper == null) return;

        // The helper handles results from its own purchase flow, and any result it does not claim
        // goes to the normal Activity handling.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d("IAB", "onActivityResult handled by IABUtil.");
        }
    }

    /**
     * Relies on billingHelper having been created by setupBillingHelper. The loading panel
     * replaces the content while the flow runs. The flow uses the product's SKU and the request
     * code and payload from IabConstants, and it reports to queryListener.
     */
    private void startPurchase(ProductType productType) {

        setLoading(true);
        billingHelper.launchPurchaseFlow(
                this, productType.getSku(), IabConstants.REQUEST_CODE,
                queryListener, IabConstants.PAYLOAD
        );
    }

    /**
     * Both handlers are built while the activity is constructed, before onCreate, and each keeps a
     * reference to this activity.
     */
    BillingListener purchaseFinishedListener = new PurchaseFinishedHandler(this);
    PurchaseFlowListener queryListener = new QueryFinishedHandler(this);

    private void trackPurchase(PurchaseRecord purchase) {

        // The purchase record is turned into a parameter map that PurchaseUploader sends, and
        // PurchaseTrackHandler receives the same record for the reply.
        HashMap<String, Object> map = PurchaseUploader.toParams(purchase);
        PurchaseUploader.send(
                context, map,
                new PurchaseTrackHandler(this, purchase)
        );
    }

    @Override
    public void onClick(View v) {

        // The buy and restore buttons of a product take the same path: each starts the purchase
        // flow for that product.
        switch (v.getId()) {
            case R.id.activity_purchase_pro_buy:
            case R.id.activity_purchase_pro_restore:
                startPurchase(ProductType.Pro);
                break;

            case R.id.activity_purchase_profile_buy:
            case R.id.activity_purchase_profile_restore:
                startPurchase(ProductType.Profile);
                break;

            case R.id.activity_purchase_setting_buy:
            case R.id.activity_purchase_setting_restore:
                startPurchase(ProductType.Setting);
                break;
        }
    }

    /**
     * Each product is checked on its own. A purchased product gets both of its buttons labelled as
     * purchased, and a matching unlock event is posted on the default EventChannel. When nothing
     * is purchased, the screen is left unchanged.
     */
    final void refreshPurchases() {

        if (PurchaseChecker.isPurchased(context, ProductType.Pro)) {
            proBuy.setText(R.string.text_item_purchased);
            proRestore.setText(R.string.text_item_purchased);
            EventChannel.getDefault()
                    .post(new PreferenceEvent(PreferenceEvent.PRO_UNLOCKED));
        }
        if (PurchaseChecker.isPurchased(context, ProductType.Profile)) {
            profileBuy.setText(R.string.text_item_purchased);
            profileRestore.setText(R.string.text_item_purchased);
            EventChannel.getDefault()
                    .post(new PreferenceEvent(PreferenceEvent.PROFILE_UNLOCKED));
        }
        if (PurchaseChecker.isPurchased(context, ProductType.Setting)) {
            settingBuy.setText(R.string.text_item_purchased);
            settingRestore.setText(R.string.text_item_purchased);
            EventChannel.getDefault()
                    .post(new PreferenceEvent(PreferenceEvent.SETTING_UNLOCKED));
        }
    }

    /**
     * Exactly one of the loading panel and the content panel is visible at a time.
     */
    private void setLoading(boolean loading) {

        loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
    }
}
