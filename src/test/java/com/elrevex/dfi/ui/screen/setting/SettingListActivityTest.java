package com.elrevex.dfi.ui.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.util.downloader.ex.DownloaderFactory;
import com.elrevex.dfi.util.downloader.ex.LoopjDownloader;
import com.elrevex.dfi.util.downloader.ex.PRDownloader;
import com.elrevex.dfi.util.pref.AppSetting;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingListActivityTest {

    private static void choose(SettingListActivity activity, int row) {
        activity.findViewById(R.id.activity_setting_select_downloader).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloaderChoiceIsWhatTheFactoryBuilds() {
        SettingListActivity activity = Robolectric.setupActivity(SettingListActivity.class);
        choose(activity, R.id.dialog_downloader_3);
        assertTrue(new DownloaderFactory().getDownloader(AppSetting.GetDownloader()) instanceof LoopjDownloader);
        choose(activity, R.id.dialog_downloader_2);
        assertTrue(new DownloaderFactory().getDownloader(AppSetting.GetDownloader()) instanceof PRDownloader);

        activity.findViewById(R.id.activity_setting_open_instagram).performClick();
        activity.findViewById(R.id.activity_setting_run_app_in_startup).performClick();
        SettingListActivity again = Robolectric.setupActivity(SettingListActivity.class);
        assertEquals(!AppSetting.APP_START_INSTAGRAM, AppSetting.getStartInstagram());
        assertTrue(AppSetting.getAppRunStartUp());
        assertEquals(!AppSetting.APP_START_INSTAGRAM, ((SwitchButton) again.findViewById(R.id.activity_setting_open_instagram_switch)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.activity_setting_run_app_in_startup_switch)).isChecked());
        assertEquals("\u062f\u0627\u0646\u0644\u0648\u062f\u0631 \u06f2",
                ((TextView) again.findViewById(R.id.activity_setting_select_downloader_title)).getText().toString());
    }
}
