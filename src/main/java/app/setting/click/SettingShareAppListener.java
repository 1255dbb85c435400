/*
 * Click handler for the settings fragment that shares the app.
 */
package app.setting.click;

import android.view.View;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;
import com.talrotra.util.IronMarketUtil;

public final class SettingShareAppListener implements View.OnClickListener {
    public final SettingNewFragment fragment;

    public SettingShareAppListener(SettingNewFragment settingNewFragment) {
        this.fragment = settingNewFragment;
    }

    @Override
    public final void onClick(View view) {
        // The string resource R.string.text_send_app is passed by id to
        // IronMarketUtil.shareTextWithLink, which receives the fragment's context with it.
        IronMarketUtil.shareTextWithLink(this.fragment.mContext, R.string.text_send_app);
    }
}
