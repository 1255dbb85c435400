/*
 * Click handler for the settings fragment that calls IronMarketUtil.showMarketPage with the
 * fragment's context. Its click body matches SettingMarketListener.
 */
package app.setting.click;

import android.view.View;

import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;
import com.talrotra.util.IronMarketUtil;

public final class SettingMarketAltListener implements View.OnClickListener {
    public final SettingNewFragment fragment;

    public SettingMarketAltListener(SettingNewFragment settingNewFragment) {
        this.fragment = settingNewFragment;
    }

    @Override
    public final void onClick(View view) {
        IronMarketUtil.showMarketPage(this.fragment.mContext);
    }
}
