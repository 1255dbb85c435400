/*
 * Click handler for the main screen that asks IntentUtil to open the app whose package name is
 * com.instagram.android. It uses the context held by the MainActivity given at construction.
 */
package app.main.click;

import android.view.View;

import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.elrevex.dfi.util.IntentUtil;

public final class MainToInstagramListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainToInstagramListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        IntentUtil.openApp(this.activity.mContext, "com.instagram.android");
    }
}
