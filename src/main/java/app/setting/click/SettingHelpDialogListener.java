/*
 * Click handler for the settings fragment that shows a new HelpSelectDialog on the fragment's
 * context.
 */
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
        // The dialog opens only while the fragment's isTutorialShown flag is false. A click while
        // the flag is true is ignored.
        if (!this.fragment.isTutorialShown) {
            new HelpSelectDialog(this.fragment.mContext).show();
        }
    }
}
