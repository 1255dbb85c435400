package com.elrevex.dfi.ui.screen.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.elrevex.dfi.data.local.pref.StubLogin.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.MediaFile;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.database.DBHelper;
import com.elrevex.dfi.data.local.pref.DownloadAgentServicePref;
import com.elrevex.dfi.data.local.pref.StubLogin;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.ui.dialog.PermissionDialog;
import com.elrevex.dfi.ui.screen.previewstory.StoryPreviewActivity;
import com.elrevex.dfi.util.downloader.ex.DownloadFileInfo;
import com.elrevex.dfi.util.downloader.ex.DownloadListener;
import com.elrevex.dfi.util.downloader.ex.Downloader;
import com.elrevex.dfi.util.downloader.ex.DownloaderFactory;
import com.elrevex.dfi.util.clipboard.ClipboardUtil;
import com.elrevex.dfi.util.pref.AppSetting;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    private StubServer mServer;
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.start(0);
        System.setProperty("DFI_SERVER", mServer.url());
        mApp = RuntimeEnvironment.getApplication();
        shadowOf(mApp).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InstaApiUserPref.instance = new InstaApiUserPref(mApp);
        StubLogin.bindFileDownloader();
        Robolectric.setupContentProvider(PicassoProvider.class);
        newDatabase();
    }

    /** DBHelper keeps the first Context it sees; this gives it a new one, with an empty database. */
    private void newDatabase() throws Exception {
        Field instance = DBHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        mApp.deleteDatabase("mediaInfo");
    }

    @After
    public void tearDown() {
        System.clearProperty("DFI_SERVER");
        mServer.stop();
    }

    private PreviewActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @Test
    public void postLinkSavesMediaInfoAndItsFiles() throws Exception {
        StubLogin.login(mServer.url(), "bob");
        PreviewActivity activity = open("look https://www.instagram.com/p/CsFaZNTtgAB/?igshid=x");
        await(() -> MediaInfo.getMediaList(mApp, 1).size() == 1);
        final MediaInfo info = MediaInfo.getMediaList(mApp, 1).get(0);
        assertEquals("CsFaZNTtgAB", info.getShortCode());
        assertEquals(3, info.getMediaItems().size());
        await(() -> {
            for (MediaFile f : MediaInfo.getMediaList(mApp, 1).get(0).getMediaItems()) {
                if (f.getMediaLocation() == null || !new File(f.getMediaLocation()).isFile()) return false;
            }
            return true;
        });
        assertTrue(MediaInfo.getMediaList(mApp, 1).get(0).getMediaItems().get(2).getMediaLocation().endsWith(".mp4"));
        activity.findViewById(R.id.layout_media_data_text_copy).performClick();
        assertEquals(info.getCaption(), ClipboardUtil.getInctance(mApp).getText());
    }

    @Test
    public void profileLinkSavesUserInfoAndPicture() throws Exception {
        Intent typed = new Intent(mApp, PreviewActivity.class).putExtra(PreviewActivity.KEY_TEXT, "https://instagram.com/bob/");
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, typed).setup().get(); // a link typed on the home tab
        await(() -> UserInfo.getUserById(mApp, 1002) != null && UserInfo.getUserById(mApp, 1002).getLocation() != null);
        File picture = new File(UserInfo.getUserById(mApp, 1002).getLocation());
        assertTrue(picture.length() > 0);
        // "view picture" reaches a viewer of images ('#' in the name is no URL fragment)
        ShadowEnvironment.setExternalStorageDirectory(picture.getParentFile().getParentFile().getParentFile().toPath());
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.View");
        shadowOf(mApp.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter images = IntentFilter.create(Intent.ACTION_VIEW, "image/*");
        images.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(mApp.getPackageManager()).addIntentFilterForActivity(gallery, images);
        await(() -> activity.findViewById(R.id.list_item_profile_imageview).getTag() != null);
        activity.findViewById(R.id.list_item_profile_imageview).performClick();
        assertEquals("image/jpeg", shadowOf(activity).getNextStartedActivity().getType());
    }

    @Test
    public void removedPostReportsTheFailure() throws Exception {
        final PreviewActivity activity = open("https://www.instagram.com/p/Removed12345/");
        final TextView error = activity.findViewById(R.id.layout_media_info_downloader_error_detail_text);
        await(() -> error.getText().length() > 0);
        assertEquals(activity.getString(R.string.toast_media_not_found), error.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_media_info_downloader_btn_retry).getVisibility());
        activity.findViewById(R.id.layout_media_info_downloader_btn_retry).performClick(); // asks again
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_media_info_downloader_cardview_media_info).getVisibility());
    }

    @Test
    public void unknownLinkReportsTheFailure() throws Exception {
        PreviewActivity activity = open("https://www.instagram.com/p/");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_media_info_downloader_btn_retry).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_media_info_downloader_error_detail_text).getVisibility());
    }

    @Test
    public void storyLinkOpensTheStoryScreen() throws Exception {
        StubLogin.login(mServer.url(), "alice");
        PreviewActivity activity = open("https://www.instagram.com/stories/bob/3200000000000000001/");
        await(activity::isFinishing);
        assertEquals(StoryPreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginRequiredRemovesTheCurrentAccount() throws Exception {
        InstaLoginUserModel user = StubLogin.login(mServer.url(), "alice");
        user.setCookie("sessionid=expired");
        InstaApiUserPref.getInstance().addNewUser(user);
        PreviewActivity activity = open("https://www.instagram.com/stories/bob/3200000000000000001/");
        await(() -> InstaApiUserPref.getInstance().getCurrentUser() == null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_media_info_downloader_btn_retry).getVisibility());
    }

    @Test
    public void mediaApisChosenByTheConfigFindThePost() throws Exception {
        DownloadAgentServicePref.getInstance().setRequestToCustomApi(true);
        for (boolean v2 : new boolean[]{false, true}) {
            DownloadAgentServicePref.getInstance().setRequestToCustomApiV2(v2);
            newDatabase();
            open("https://www.instagram.com/p/CsFaZNTtgAC/");
            await(() -> MediaInfo.getMediaList(mApp, 1).size() == 1);
            assertEquals("CsFaZNTtgAC", MediaInfo.getMediaList(mApp, 1).get(0).getShortCode());
        }
        newDatabase(); // cancelled before the API answers: nothing is saved
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        shadowOf(mApp).denyPermissions(write);
        PreviewActivity activity = open("https://www.instagram.com/p/CsFaZNTtgAC/"); // asks for storage first
        activity.onRequestPermissionsResult(4, new String[]{write}, new int[]{PackageManager.PERMISSION_GRANTED});
        activity.findViewById(R.id.layout_media_info_downloader_button_cancel_media_info).performClick();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, MediaInfo.getMediaList(mApp, 1).size());
    }

    @Test
    public void storagePermissionGate() throws Exception {
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        shadowOf(mApp).denyPermissions(write);
        shadowOf(mApp.getPackageManager()).setShouldShowRequestPermissionRationale(write, true);
        PreviewActivity activity = open("https://www.instagram.com/p/CsFaZNTtgAC/");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog); // the rationale
        activity.onRequestPermissionsResult(4, new String[]{write}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing()); // denied

        shadowOf(mApp.getPackageManager()).setShouldShowRequestPermissionRationale(write, false);
        activity = open("https://www.instagram.com/p/CsFaZNTtgAC/");
        assertEquals(write, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(4, new String[]{write}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.GONE, activity.findViewById(R.id.activity_preview_scrollview_preview).getVisibility());
        assertTrue(!activity.isFinishing()); // never ask again: the settings snackbar stays until dismissed
    }

    @Test
    public void sharedLinkWaitsForTheStorageAnswer() throws Exception {
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        shadowOf(mApp).denyPermissions(write);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/CsFaZNTtgAD/");
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().windowFocusChanged(true).get();
        assertTrue(!activity.isFinishing()); // the clipboard is empty, and the shared link is kept
        shadowOf(mApp).grantPermissions(write);
        activity.onRequestPermissionsResult(4, new String[]{write}, new int[]{PackageManager.PERMISSION_GRANTED});
        await(() -> MediaInfo.getMediaList(mApp, 1).size() == 1);
    }

    @Test
    public void everyDownloaderWritesTheServedFile() throws Exception {
        for (String type : new String[]{"Ling", "RPDownloader", "Loopj"}) {
            Downloader downloader = new DownloaderFactory().getDownloader(type);
            final DownloadFileInfo fi = new DownloadFileInfo();
            fi.setUrl(mServer.url() + "/media/3100000000000000013.mp4");
            fi.setPath(AppSetting.getDefaultPath());
            fi.setFilename(type + ".mp4");
            final boolean[] done = new boolean[1];
            downloader.setDownloadInfo(fi);
            downloader.download(new DownloadListener() {
                public void onStart(DownloadFileInfo info) {}
                public void onProgress(DownloadFileInfo info) {}
                public void onFailed(DownloadFileInfo info) {}
                public void onSuccess(DownloadFileInfo info) { done[0] = true; }
            });
            await(() -> done[0]);
            HttpURLConnection served = (HttpURLConnection) new URL(fi.getUrl()).openConnection();
            assertEquals(served.getContentLengthLong(), new File(fi.getFullPath()).length());
        }
    }
}
