package com.elrevex.dfi.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.DBHelper;
import com.elrevex.dfi.data.local.pref.DownloadAgentServicePref;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.ui.screen.adapter.TabMainAdapter;
import com.elrevex.dfi.ui.screen.setting.SettingNewFragment;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        InstaApiUserPref.instance = new InstaApiUserPref(RuntimeEnvironment.getApplication());
    }

    @Test
    public void opensOnHomeTabAndDrawerItemSwitchesPager() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.activity_main_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertTrue(((TabMainAdapter) pager.getAdapter()).getItem(3) instanceof SettingNewFragment);

        RecyclerView drawer = main.findViewById(R.id.fragment_navigation_drawer_rv);
        drawer.findViewHolderForAdapterPosition(3).itemView.performClick(); // "story"
        assertEquals(0, pager.getCurrentItem());
        drawer.findViewHolderForAdapterPosition(0).itemView.performClick(); // "main page"
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void instagramButtonOpensInstagramWhenInstalled() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities(); // the tabs' storage permission request
        main.findViewById(R.id.insta).performClick(); // not installed: nothing opens
        assertNull(shadowOf(main).getNextStartedActivity());

        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.mainactivity.LauncherActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(instagram);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(instagram, launcher);
        main.findViewById(R.id.insta).performClick();
        assertEquals(instagram, shadowOf(main).getNextStartedActivity().getComponent());
    }

    /** At start the app's config comes from the server (market Myket: v2 API only, no URL); its version 291 shows the
     * home tab's update banner, though the answer may come before the home tab exists. */
    @Test
    public void startFetchesConfigFromServer() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("DFI_SERVER", server.url());
        try {
            DownloadAgentServicePref.instance = new DownloadAgentServicePref(RuntimeEnvironment.getApplication());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View banner = main.findViewById(R.id.update_container);
            for (int i = 0; i < 100 && (banner == null || banner.getVisibility() != View.VISIBLE); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                banner = main.findViewById(R.id.update_container);
            }
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertTrue(DownloadAgentServicePref.getInstance().canRequestToCustomApiV2());
            assertFalse(DownloadAgentServicePref.getInstance().canRequestToCustomApi());
            assertFalse(DownloadAgentServicePref.getInstance().hasCustomUrl());
        } finally {
            System.clearProperty("DFI_SERVER");
            server.stop();
        }
    }

    /** At start an old version's download folder (#InsDL at the storage root) moves to Pictures/InstaDL, '#' in names
     * becoming '+', and the download history's paths follow. */
    @Test
    public void startMigratesOldDownloadFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Field db = DBHelper.class.getDeclaredField("sInstance"); // DBHelper keeps the first test's Context
        db.setAccessible(true);
        db.set(null, null);
        File old = new File(Environment.getExternalStorageDirectory(), "#InsDL/a#1.jpg");
        old.getParentFile().mkdirs();
        old.createNewFile();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ContentValues row = new ContentValues();
        row.put("media_location", old.getPath());
        DBHelper.getWritableDatabase(app).insert("media_file", null, row);

        Robolectric.buildActivity(MainActivity.class).setup();
        File moved = new File(pictures, "InstaDL/a+1.jpg");
        String location = null;
        for (int i = 0; i < 100 && !moved.getPath().equals(location); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            try (Cursor c = DBHelper.getReadableDatabase(app).rawQuery("SELECT media_location FROM media_file", null)) {
                c.moveToFirst();
                location = c.getString(0);
            }
        }
        assertEquals(moved.getPath(), location);
        assertTrue(moved.isFile());
        assertFalse(old.getParentFile().exists());
    }
}
