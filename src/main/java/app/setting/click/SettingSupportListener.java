/*
 * Click handler for the settings fragment that builds a SupportAppDialog on the fragment's context
 * and shows it. A new dialog is made on each click.
 */
package app.setting.click;

import android.view.View;

import com.elrevex.dfi.ui.dialog.SupportAppDialog;
import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;

public final class SettingSupportListener implements View.OnClickListener {
    public final SettingNewFragment fragment;

    public SettingSupportListener(SettingNewFragment settingNewFragment) {
        this.fragment = settingNewFragment;
    }

    @Override
    public final void onClick(View view) {
        new SupportAppDialog(this.fragment.mContext).show();
    }
}
