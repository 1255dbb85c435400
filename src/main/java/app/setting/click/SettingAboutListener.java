/*
 * Click handler for the settings fragment that builds an AboutUsDialog on the fragment's context
 * and shows it. A new dialog is created on every click.
 */
package app.setting.click;

import android.view.View;

import com.elrevex.dfi.ui.dialog.AboutUsDialog;
import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;

public final class SettingAboutListener implements View.OnClickListener {
    public final SettingNewFragment fragment;

    public SettingAboutListener(SettingNewFragment settingNewFragment) {
        this.fragment = settingNewFragment;
    }

    @Override
    public final void onClick(View view) {
        new AboutUsDialog(this.fragment.mContext).show();
    }
}
