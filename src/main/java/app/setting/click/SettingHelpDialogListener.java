package app.setting.click;

import android.view.View;

import com.elrevex.dfi.ui.dialog.HelpSelectDialog;
import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;

public final class SettingHelpDialogListener implements View.OnClickListener {
    public final SettingNewFragment fragment;

    public SettingHelpDialogListener(SettingNewFragment settingNewFragment) {
        this.fragment = settingNewFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingNewFragment settingNewFragment = this.fragment;
        // The flag is read on each click, so clicks while isTutorialShown is true do nothing;
        // otherwise a new HelpSelectDialog opens.
        if (!settingNewFragment.isTutorialShown) {
            new HelpSelectDialog(settingNewFragment.mContext).show();
        }
    }
}
