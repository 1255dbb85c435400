package com.elrevex.dfi.ui.screen.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.dialog.*;
import com.elrevex.dfi.ui.screen.activity.SplashActivity;
import com.elrevex.dfi.ui.screen.activity.VideoPlayerActivity;
import com.elrevex.dfi.ui.screen.help.interactive.TutorialActivity;
import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.elrevex.dfi.util.event.EventAppUpdateReady;
import com.elrevex.dfi.util.pref.HelpSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScratchTest {
    static void p(Object o) { System.out.println("SCRATCH " + o); }
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    static String next(Activity a) { Intent i = shadowOf(a).getNextStartedActivity(); return i == null ? "none" : i.toString() + " extras=" + (i.getExtras() == null ? "" : i.getExtras().keySet() + " " + i.getStringExtra(Intent.EXTRA_TEXT) + " " + (i.getParcelableExtra(Intent.EXTRA_INTENT) != null ? i.getParcelableExtra(Intent.EXTRA_INTENT).toString() + ((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT) : "")); }

    @Test
    public void walk() throws Exception {
        StubServer s = StubServer.start(0);
        System.setProperty("DFI_SERVER", s.url());
        try {
        for (String pk : new String[]{"ir.mservices.market", "org.telegram.messenger", "com.instagram.android", "com.android.email"}) {
            ComponentName c = new ComponentName(pk, pk + ".Main");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(c);
            IntentFilter f = new IntentFilter(Intent.ACTION_VIEW); f.addCategory(Intent.CATEGORY_DEFAULT); f.addCategory(Intent.CATEGORY_BROWSABLE);
            f.addDataScheme("myket"); f.addDataScheme("https"); f.addDataScheme("http");
            if (pk.contains("email")) { f = new IntentFilter(Intent.ACTION_SENDTO); f.addCategory(Intent.CATEGORY_DEFAULT); f.addDataScheme("mailto"); }
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(c, f);
        }
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.findViewById(R.id.activity_splash_skip).performClick();
        Intent main = shadowOf(splash).getNextStartedActivity();
        p("splash skip -> " + main);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        ViewPager pager = null;
        for (Fragment fr : a.getSupportFragmentManager().getFragments()) p("fragment " + fr.getClass().getSimpleName());
        SettingNewFragment home = null;
        for (Fragment fr : a.getSupportFragmentManager().getFragments()) if (fr instanceof SettingNewFragment) home = (SettingNewFragment) fr;
        p("home=" + home + " tutorialShown=" + (home == null ? null : home.isTutorialShown));
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        p("decor children " + decor.getChildCount());
        View root = home.getView();
        root.findViewById(R.id.download).performClick();
        p("download while showcase -> " + next(a));
        for (int i = 0; i < 3; i++) {
            View prompt = decor.getChildAt(decor.getChildCount() - 1);
            p("prompt " + prompt.getClass().getName());
            prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            idle();
        }
        p("after 3 taps active=" + HelpSession.getInstance(a).getActive() + " shown=" + home.isTutorialShown + " decor " + decor.getChildCount());
        root.findViewById(R.id.btn_help).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        p("help -> " + d.getClass().getSimpleName());
        int[] ids = {R.id.dialog_help_select_help_way_0, R.id.dialog_help_select_help_way_1, R.id.dialog_help_select_help_way_2, R.id.dialog_help_select_help_way_3, R.id.dialog_help_select_help_story, R.id.dialog_help_select_login_instagram, R.id.dialog_help_select_forget_pass};
        for (int id : ids) { d.findViewById(id).performClick(); p("  entry -> " + next(a) + " type " + TutorialActivity.mType); }
        root.findViewById(R.id.btn_setting).performClick(); p("setting -> " + next(a));
        root.findViewById(R.id.btn_about_us).performClick(); d = ShadowDialog.getLatestDialog();
        p("about -> " + d.getClass().getSimpleName() + " version=" + ((TextView) d.findViewById(R.id.dialog_about_app_textview_version)).getText());
        d.findViewById(R.id.dialog_about_us_btn_email).performClick(); p("  email -> " + next(a));
        d.findViewById(R.id.dialog_about_us_btn_instagram).performClick(); p("  insta -> " + next(a));
        d.findViewById(R.id.dialog_about_us_btn_telegram).performClick(); p("  telegram -> " + next(a));
        root.findViewById(R.id.btn_send).performClick(); p("send -> " + next(a));
        root.findViewById(R.id.btn_support).performClick(); d = ShadowDialog.getLatestDialog(); p("support -> " + d.getClass().getSimpleName());
        d.findViewById(R.id.dialog_support_app_btn_instagram).performClick(); p("  insta -> " + next(a));
        d.findViewById(R.id.dialog_support_app_btn_telegram).performClick(); p("  telegram -> " + next(a));
        d.findViewById(R.id.dialog_support_app_btn_cancel).performClick(); p("  cancel showing=" + d.isShowing());
        root.findViewById(R.id.btn_help_video).performClick(); d = ShadowDialog.getLatestDialog(); p("video -> " + d.getClass().getSimpleName());
        int[] vids = {R.id.layout_media_help_login_instagram, R.id.layout_media_help_reset_password_1, R.id.layout_media_help_reset_password_2, R.id.layout_media_help_download_file};
        for (int id : vids) {
            d.findViewById(id).performClick(); Intent v = shadowOf(a).getNextStartedActivity();
            VideoPlayerActivity va = Robolectric.buildActivity(VideoPlayerActivity.class, v).setup().get();
            String path = shadowOf((VideoView) va.findViewById(R.id.video_view)).getVideoPath();
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(path).openConnection();
            p("  video " + VideoPlayerActivity.mType + " " + path + " http " + c.getResponseCode() + " " + c.getContentLength());
        }
        int[] tut = {R.id.btn_help_login, R.id.btn_help_download, R.id.btn_help_password, R.id.btn_help_story};
        for (int id : tut) { root.findViewById(id).performClick(); next(a); p("tutorial button -> " + TutorialActivity.mType); }
        p("update visible before " + root.findViewById(R.id.update_container).getVisibility());
        EventBus.getDefault().post(new EventAppUpdateReady()); idle();
        p("update visible after " + root.findViewById(R.id.update_container).getVisibility());
        root.findViewById(R.id.btn_update).performClick(); p("btn_update -> " + next(a));
        root.findViewById(R.id.update_container).performClick(); p("container -> " + next(a));
        } finally { s.stop(); }
    }
}
