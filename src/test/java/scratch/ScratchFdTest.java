package scratch;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import com.elrevex.dfi.data.local.pref.StubLogin;
import com.elrevex.dfi.util.downloader.ex.*;
import com.elrevex.dfi.util.pref.AppSetting;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchFdTest {
    @Test
    public void t() throws Exception {
        ShadowLog.stream = System.out;
        FileDownloadLog.NEED_LOG = true;
        StubServer s = StubServer.start(0);
        StubLogin.bindFileDownloader();
        Downloader d = new DownloaderFactory().getDownloader("Ling");
        DownloadFileInfo fi = new DownloadFileInfo();
        fi.setUrl(s.url() + "/media/3200000000000000001.jpg");
        fi.setPath(AppSetting.getDefaultPath());
        fi.setFilename("x.jpg");
        d.setDownloadInfo(fi);
        System.out.println("DBG " + android.os.Environment.getExternalStorageDirectory() + " " + new android.os.StatFs(fi.getPath()).getAvailableBytes());
        d.download(new DownloadListener() {
            public void onStart(DownloadFileInfo i) { System.out.println("DBG start"); }
            public void onProgress(DownloadFileInfo i) { System.out.println("DBG progress"); }
            public void onFailed(DownloadFileInfo i) { System.out.println("DBG failed"); }
            public void onSuccess(DownloadFileInfo i) { System.out.println("DBG success"); }
        });
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        s.stop();
    }
}
