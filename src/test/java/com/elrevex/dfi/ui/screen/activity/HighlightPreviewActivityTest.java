package com.elrevex.dfi.ui.screen.activity;

import static com.elrevex.dfi.data.local.pref.StubLogin.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.ui.listener.screen.AppSettingsClickListener;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.StubLogin;
import com.elrevex.dfi.data.remote.api.insta.InstaWebApiHelper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaHighlightMediaWapper;
import com.elrevex.dfi.ui.screen.fragment.HighlightStoryFragment;
import com.elrevex.dfi.util.pref.AppSetting;
import com.squareup.picasso.PicassoProvider;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HighlightPreviewActivityTest {
    private static final String TRIPS = "highlight:17880000000000001";
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.start(0);
        System.setProperty("DFI_SERVER", mServer.url());
        Robolectric.setupContentProvider(PicassoProvider.class);
        InstaApiUserPref.instance = new InstaApiUserPref(RuntimeEnvironment.getApplication());
        StubLogin.bindFileDownloader();
    }

    @After
    public void tearDown() {
        System.clearProperty("DFI_SERVER");
        mServer.stop();
    }

    private HighlightPreviewActivity open() throws Exception {
        String cookie = StubLogin.login(mServer.url(), "alice").getCookie();
        InstaHighlightMediaWapper[] media = new InstaHighlightMediaWapper[1];
        InstaWebApiHelper.getHighlightMedia(TRIPS, cookie, new InstaWebApiHelper.OnResponse<InstaHighlightMediaWapper>() {
            public void onSuccess(InstaHighlightMediaWapper response) { media[0] = response; }
            public void onFailed() {}
        });
        await(() -> media[0] != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HighlightPreviewActivity.createPreview(host, media[0].getReelMedia().get(TRIPS).getReelMediaModels());
        return Robolectric.buildActivity(HighlightPreviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pagesShowTheItemsAndTheDownloadNotifiesWithAShareAction() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HighlightPreviewActivity activity = open();
        assertEquals(2, activity.mViewPager.getAdapter().getCount());
        activity.mViewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((HighlightStoryFragment) activity.getSupportFragmentManager().getFragments().get(0)).mPlay.getVisibility());
        HighlightStoryFragment video = (HighlightStoryFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertEquals(View.VISIBLE, video.mPlay.getVisibility());
        video.mPlay.performClick();
        assertEquals(mServer.url() + "/media/3300000000000000002.mp4", shadowOf(video.mVideo).getVideoPath());

        activity.mViewPager.setCurrentItem(0);
        activity.findViewById(R.id.activity_highlight_preview_download).performClick();
        File saved = new File(AppSetting.getDefaultPath(), "bob+3300000000000000001_1002.jpg");
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        await(() -> saved.length() > 0 && shadowOf(manager).getAllNotifications().size() == 1
                && shadowOf(manager).getAllNotifications().get(0).actions != null);
        Notification done = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(HighlightPreviewActivity.CHANNEL_ID, done.getChannelId());
        assertTrue(manager.getNotificationChannel(HighlightPreviewActivity.CHANNEL_ID) != null);
        assertEquals("Share", done.actions[0].title.toString());

        activity.findViewById(R.id.activity_highlight_preview_share).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertTrue(new File(HighlightPreviewActivity.getDefaultPath(), "3300000000000000001_1002.png").isFile());
    }

    @Test
    public void aRefusalNeverAskedAgainSendsLaterDownloadsToTheSettings() throws Exception {
        HighlightPreviewActivity activity = open();
        activity.findViewById(R.id.activity_highlight_preview_download).performClick();
        Object request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        activity.findViewById(R.id.activity_highlight_preview_download).performClick();
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertTrue(shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        new AppSettingsClickListener(activity).onClick(null);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
