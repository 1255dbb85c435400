/*
 * Click handler for the settings fragment that passes the fragment's context and the number 5 to
 * TutorialActivity.ShowTutorial. It matches the other SettingTutorial listeners apart from that
 * number.
 */
package app.setting.click;

import android.view.View;

import com.elrevex.dfi.ui.screen.help.interactive.TutorialActivity;
import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;

public final class SettingTutorialFiveListener implements View.OnClickListener {
    public final SettingNewFragment fragment;

    public SettingTutorialFiveListener(SettingNewFragment settingNewFragment) {
        this.fragment = settingNewFragment;
    }

    @Override
    public final void onClick(View view) {
        TutorialActivity.ShowTutorial(this.fragment.mContext, 5);
    }
}
