package com.elrevex.dfi.ui.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.CheckBox;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrevex.dfi.R;
import com.elrevex.dfi.service.ClipboardWatcherService;
import com.elrevex.dfi.ui.screen.preview.PreviewActivity;
import com.elrevex.dfi.util.clipboard.ClipboardUtil;
import com.elrevex.dfi.util.pref.AppSetting;
import com.elrevex.dfi.util.pref.HelpSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingNewFragmentTest {

    private AppCompatActivity activity;

    private SettingNewFragment start(String clip) {
        HelpSession.getInstance(RuntimeEnvironment.getApplication()).setActive(true);
        ClipboardUtil.getInctance(RuntimeEnvironment.getApplication()).setText(clip);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        SettingNewFragment fragment = new SettingNewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void typedOrClipboardLinkOpensThePreview() {
        SettingNewFragment fragment = start("see https://www.instagram.com/p/CsFaZNTtgAC/?igsh=x1");
        EditText box = fragment.getView().findViewById(R.id.edt_address);
        assertEquals("https://www.instagram.com/p/CsFaZNTtgAC/", box.getText().toString());
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("https://www.instagram.com/p/CsFaZNTtgAC/", preview.getStringExtra(PreviewActivity.KEY_TEXT));

        box.setText("https://www.instagram.com/p/CsFaZNTtgAB/");
        fragment.getView().findViewById(R.id.download).performClick();
        preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.instagram.com/p/CsFaZNTtgAB/", preview.getStringExtra(PreviewActivity.KEY_TEXT));
    }

    @Test
    public void serviceSwitchWarnsOnceThenStartsServiceAndInstagram() {
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(instagram);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(instagram, filter);
        SettingNewFragment fragment = start("");
        fragment.getView().findViewById(R.id.btn_img_service).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        ((CheckBox) warning.findViewById(R.id.dialog_service_not_work_dont_show)).setChecked(true);
        warning.findViewById(R.id.dialog_service_not_work_continue).performClick();
        assertEquals(ClipboardWatcherService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals("com.instagram.android", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(activity.isFinishing());
        assertTrue(AppSetting.getDontShowWarningAndroidQ());
    }

    @Test
    public void emptyBoxWithoutClipboardLinkSaysNoLink() {
        SettingNewFragment fragment = start("just some words");
        fragment.getView().findViewById(R.id.download).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.layout_toastview_textview_title);
        assertEquals(activity.getString(R.string.toast_link_is_empty), text.getText().toString());
    }
}
