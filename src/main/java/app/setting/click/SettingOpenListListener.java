/*
 * Click handler for the settings fragment that starts SettingListActivity through IronIntentUtil.
 */
package app.setting.click;

import android.view.View;

import com.elrevex.dfi.ui.screen.setting.SettingListActivity;
import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;
import com.talrotra.util.IronIntentUtil;

public final class SettingOpenListListener implements View.OnClickListener {
    public final SettingNewFragment fragment;

    public SettingOpenListListener(SettingNewFragment settingNewFragment) {
        this.fragment = settingNewFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's mContext is used as the starting context. The clicked view is not read,
        // so every click makes the same request.
        IronIntentUtil.startActivity(this.fragment.mContext, SettingListActivity.class);
    }
}
