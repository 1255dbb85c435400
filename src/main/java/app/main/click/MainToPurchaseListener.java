/*
 * Click handler for the main screen that starts PurchaseActivity through IronIntentUtil with the
 * MainActivity's context. Its click body matches MainToPurchaseAltListener.
 */
package app.main.click;

import android.view.View;

import com.elrevex.dfi.ui.screen.activity.PurchaseActivity;
import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.talrotra.util.IronIntentUtil;

public final class MainToPurchaseListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainToPurchaseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        IronIntentUtil.startActivity(this.activity.mContext, PurchaseActivity.class);
    }
}
