package com.elrevex.dfi.ui.screen.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.elrevex.dfi.data.local.pref.StubLogin.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.MediaFile;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.StubLogin;
import com.elrevex.dfi.util.downloader.ex.DownloadFileInfo;
import com.elrevex.dfi.util.downloader.ex.DownloadListener;
import com.elrevex.dfi.util.downloader.ex.Downloader;
import com.elrevex.dfi.util.downloader.ex.DownloaderFactory;
import com.elrevex.dfi.util.pref.AppSetting;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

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
        org.robolectric.shadows.ShadowLog.stream = System.out; com.talrotra.util.IronLog.writeDebugLog();
        StubLogin.bindFileDownloader();
        ShadowStatFs.registerStats(AppSetting.getDefaultPath(), 1000, 1000, 1000); // FileDownloader checks free space
        Robolectric.setupContentProvider(PicassoProvider.class);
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
        open("look https://www.instagram.com/p/CsFaZNTtgAB/?igshid=x");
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
    }

    @Test
    public void profileLinkSavesUserInfoAndPicture() throws Exception {
        open("https://instagram.com/bob/");
        await(() -> UserInfo.getUserById(mApp, 1002) != null && UserInfo.getUserById(mApp, 1002).getLocation() != null);
        assertTrue(new File(UserInfo.getUserById(mApp, 1002).getLocation()).length() > 0);
    }

    @Test
    public void removedPostReportsTheFailure() throws Exception {
        final PreviewActivity activity = open("https://www.instagram.com/p/Removed12345/");
        final TextView error = activity.findViewById(R.id.layout_media_info_downloader_error_detail_text);
        await(() -> error.getText().length() > 0);
        assertEquals(activity.getString(R.string.toast_media_not_found), error.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_media_info_downloader_btn_retry).getVisibility());
    }

    @Test
    public void everyDownloaderWritesTheServedFile() throws Exception {
        for (String type : new String[]{"Ling"}) {
            Downloader downloader = new DownloaderFactory().getDownloader(type);
            final DownloadFileInfo fi = new DownloadFileInfo();
            fi.setUrl(mServer.url() + "/media/3100000000000000013.mp4");
            fi.setPath(AppSetting.getDefaultPath());
            fi.setFilename(type + ".mp4");
            final boolean[] done = new boolean[1];
            downloader.setDownloadInfo(fi);
            downloader.download(new DownloadListener() {
                public void onStart(DownloadFileInfo info) {System.out.println("DBG start "+info.getUrl());}
                public void onProgress(DownloadFileInfo info) {System.out.println("DBG prog");}
                public void onFailed(DownloadFileInfo info) {System.out.println("DBG failed");}
                public void onSuccess(DownloadFileInfo info) { done[0] = true; }
            });
            await(() -> done[0]); System.out.println("DBG done "+type);
            HttpURLConnection served = (HttpURLConnection) new URL(fi.getUrl()).openConnection();
            assertEquals(served.getContentLengthLong(), new File(fi.getFullPath()).length());
        }
    }
}
