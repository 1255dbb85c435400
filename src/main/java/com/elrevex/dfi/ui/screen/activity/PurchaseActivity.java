/*
 * Sells a single in-app product through IabHelper and records a successful purchase locally.
 * onCreate sets up the layout, buttons and toolbar, then creates the helper and starts its
 * asynchronous setup, closing the screen if setup fails. The buy button calls PurchaseProVersion,
 * and so does a confirmed restore dialog. Its callback stores the pro flag in PurchasePref and
 * posts a purchasePro event on the default EventBus. The purchase result comes back through
 * onActivityResult, which must pass it to the helper for that callback to run.
 */
package com.elrevex.dfi.ui.screen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.IABConst;
import com.elrevex.dfi.data.local.pref.PurchasePref;
import com.elrevex.dfi.ui.dialog.AppAlertDialog;
import com.elrevex.dfi.ui.widget.AppToolbar;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.EventCenter;
import com.talrotra.activity.IronActivity;
import com.talrotra.inappbilling.util.IabHelper;
import com.talrotra.inappbilling.util.IabResult;
import com.talrotra.util.IronLog;

import org.greenrobot.eventbus.EventBus;

public class PurchaseActivity extends IronActivity implements AppToolbar.OnMenuClickListener {

    /**
     * SKU passed to launchPurchaseFlow on every attempt, including restores, since both use the
     * same flow.
     */
    public static final String DFI_PRO = "dfi_pro";
    /**
     * Created in onCreate; the purchase callback and onActivityResult check it for null before
     * acting.
     */
    private IabHelper mHelper;

    private Button mBtnPurchase;
    private View mBtnPurchaseResotre;
    private View mBtnPurchaseCancel;

    /**
     * Cancel shares the toolbar's behaviour and just closes the screen.
     */
    private void OnCancel(View v) {
        OnMenuClicked();
    }

    private void OnItemPurchase(View v) {
        PurchaseProVersion();
    }

    /**
     * Shows an explanation dialog and reruns the normal purchase flow only when it is dismissed
     * with CONFIRM; any other dismiss type does nothing.
     */
    private void OnItemRestorePurchase(View v) {
        AppAlertDialog alertDialog = new AppAlertDialog(mContext);
        alertDialog.setTitle("بازگردانی خرید");
        alertDialog.setText("درصورتی که قبلا خرید انجام داده اید. از این قسمت می‌توانید خرید خود را بازگردانی کنید فقط به این مورد توجه داشته باشید برای بازگردانی خرید لازم است با حساب کافه بازار که خرید را انجام داده اید وارد بازار شده باشید.");
        alertDialog.setConfirmText(R.string.text_confirm);
        alertDialog.setDialogDismissListener(new AppAlertDialog.OnDialogDismissListener() {
            @Override
            public void onDissmis(AppAlertDialog.DismissType dismissType) {
                if (dismissType == AppAlertDialog.DismissType.CONFIRM) {
                    PurchaseProVersion();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Hides the buy button so it can't be pressed again, then saves the flag. The flag is written
     * before purchasePro is posted, so a subscriber that reads PurchasePref while handling the
     * event already sees true.
     */
    private void SavePurchaseForCheckLater() {
        mBtnPurchase.setVisibility(View.GONE);
        PurchasePref.getInstance(mContext).setPro(true);
        EventBus.getDefault().post(new EventCenter(EventCenter.purchasePro));
    }

    private void initViews() {
        mBtnPurchase = (Button) findViewByIdAndCast(R.id.activity_purchase_btn_buy);
        mBtnPurchaseResotre = findViewByIdAndCast(R.id.activity_purchase_btn_restore);
        mBtnPurchaseCancel = findViewByIdAndCast(R.id.activity_purchase_btn_cancel);

        mBtnPurchase.setOnClickListener(view -> PurchaseActivity.this.OnItemPurchase(view));

        mBtnPurchaseResotre.setOnClickListener(view -> PurchaseActivity.this.OnItemRestorePurchase(view));

        mBtnPurchaseCancel.setOnClickListener(view -> PurchaseActivity.this.OnCancel(view));
    }

    private void setupActionbar() {
        AppToolbar mAppToolbar = (AppToolbar) findViewByIdAndCast(R.id.actionbar);
        mAppToolbar.setMenuClickListener(this);
        mAppToolbar.setTitle(R.string.text_general_remove_adv);
    }

    @Override
    public void OnMenuClicked() {
        finish();
    }

    /**
     * On failure it shows an error toast and writes false to the pro flag, so a failed attempt
     * also overwrites a previously stored true. On success it shows a toast and calls
     * SavePurchaseForCheckLater. The mHelper null check skips both branches when the helper is
     * gone.
     */
    public void PurchaseProVersion() {
        mHelper.launchPurchaseFlow(PurchaseActivity.this, DFI_PRO, IABConst.DEV_CODE, (result, purchase) -> {
            IronLog.d("Purchase finished: " + result + ", purchase: " + purchase);
            if (mHelper != null) {
                if (result.isFailure()) {
                    ToastView.makeText(mContext, R.string.text_purchase_has_error, Toast.LENGTH_LONG).show();
                    PurchasePref.getInstance(mContext).setPro(false);
                    return;
                }
                ToastView.makeText(mContext, R.string.text_purchase_success, Toast.LENGTH_LONG).show();
                SavePurchaseForCheckLater();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no helper there is nothing to resolve, so the result is dropped, the super call
        // included.
        if (mHelper == null) return;

        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by the helper, so use the default handling
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        initViews();
        setupActionbar();

        // Built after the views are set up, from the context and the public key constant;
        // startSetup must be called on it before a purchase can run.
        mHelper = new IabHelper(mContext, IABConst.PUB_KEY_RSA);

        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                // Any setup failure shows a toast and finishes the activity, so the user does not
                // stay on a screen whose billing setup failed.
                if (mHelper == null || !result.isSuccess()) {
                    ToastView.makeText(mContext, R.string.text_purchase_setup_error, Toast.LENGTH_LONG).show();
                    finish();
                }
            }

        });
    }
}
