package com.elrevex.dfi.data.local.pref;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.data.remote.api.insta.utils.CookieControler;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** Test helper for runs against the stand-in server: login, waiting on the main looper, FileDownloader's service. */
public final class StubLogin {
    /** Logs in on the stand-in's web login and stores the account as AuthActivity does. */
    public static InstaLoginUserModel login(String server, String username) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server + "/accounts/login/ajax/").openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.getOutputStream().write(("username=" + username + "&password=" + username + "-pass").getBytes());
        List<String> cookies = new ArrayList<>();
        for (int i = 1; post.getHeaderFieldKey(i) != null; i++) {
            if (post.getHeaderFieldKey(i).equalsIgnoreCase("Set-Cookie")) cookies.add(post.getHeaderField(i).split(";")[0]);
        }
        InstaLoginUserModel user = new InstaLoginUserModel();
        user.setPk(CookieControler.getCookieData(cookies, "ds_user_id=", true));
        user.setUsername(username);
        user.setCookie(CookieControler.loadFromHeader(cookies).toRequestString());
        InstaApiUserPref.getInstance().addNewUser(user);
        InstaApiUserPref.getInstance().setCurrentUser(user);
        return user;
    }

    /**
     * Storage as on a device: public Pictures under the external storage root (so the FileProvider's
     * external-path covers it), free space, and FileDownloader's service (another process) bound in-process.
     */
    public static void bindFileDownloader() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // One service for all tests: a second one would take over FileDownloader's (static) message flow.
        if (sFileDownloader == null) sFileDownloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), sFileDownloader);
    }

    private static android.os.IBinder sFileDownloader;

    /** Runs the main looper (and its clock) until done holds (at most 15 s), then asserts it. */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 150 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(done.call());
    }
}
