/*
 * Click handler for the main screen that starts PurchaseActivity through IronIntentUtil, using the
 * context of the MainActivity passed to the constructor.
 */
package app.main.click;

import android.view.View;

import com.elrevex.dfi.ui.screen.activity.PurchaseActivity;
import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.talrotra.util.IronIntentUtil;

public final class MainToPurchaseAltListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainToPurchaseAltListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Nothing from the clicked view is read, so every click makes the same start request.
        IronIntentUtil.startActivity(this.activity.mContext, PurchaseActivity.class);
    }
}
