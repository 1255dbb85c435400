/*
 * Click handler for the settings fragment that builds a VideoHelpDialog on the fragment's context
 * and shows it. Every click creates a fresh dialog instance.
 */
package app.setting.click;

import android.view.View;

import com.elrevex.dfi.ui.dialog.VideoHelpDialog;
import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;

public final class SettingVideoHelpListener implements View.OnClickListener {
    public final SettingNewFragment fragment;

    public SettingVideoHelpListener(SettingNewFragment settingNewFragment) {
        this.fragment = settingNewFragment;
    }

    @Override
    public final void onClick(View view) {
        new VideoHelpDialog(this.fragment.mContext).show();
    }
}
