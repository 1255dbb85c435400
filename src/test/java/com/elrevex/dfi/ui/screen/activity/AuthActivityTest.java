package com.elrevex.dfi.ui.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.ui.dialog.AppAlertDialog;
import com.elrevex.dfi.ui.screen.fragment.AuthMoreInfoFragment;
import com.elrevex.dfi.ui.screen.help.interactive.TutorialActivity;
import com.elrevex.dfi.ui.screen.main.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    private StubServer mServer;
    private AuthActivity mActivity;
    private WebView mWebView;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.start(0);
        System.setProperty("DFI_SERVER", mServer.url());
        InstaApiUserPref.instance = new InstaApiUserPref(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty("DFI_SERVER");
        mServer.stop();
    }

    private static Intent intent(Class<? extends AuthActivity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private void open(Intent intent) throws Exception {
        mActivity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(AuthActivity.class), intent).setup().get();
        mWebView = mActivity.findViewById(R.id.activity_auth_webview);
        assertEquals(mServer.url() + "/accounts/login/", shadowOf(mWebView).getLastLoadedUrl());
        page("/accounts/login/");
    }

    /** The WebView's part: a page of the stand-in starts and finishes loading. */
    private void page(String path) {
        WebViewClient client = shadowOf(mWebView).getWebViewClient();
        client.onPageStarted(mWebView, mServer.url() + path, null);
        client.onPageFinished(mWebView, mServer.url() + path);
    }

    /** Sends the login form to the stand-in; its cookies go into the WebView's store. Returns the landing path. */
    private String post(String username, String password) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(mServer.url() + "/accounts/login/ajax/").openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.getOutputStream().write(("username=" + username + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        for (int i = 1; post.getHeaderFieldKey(i) != null; i++) {
            if (post.getHeaderFieldKey(i).equalsIgnoreCase("Set-Cookie")) {
                CookieManager.getInstance().setCookie(mServer.url(), post.getHeaderField(i));
            }
        }
        return post.getResponseCode() == 302 ? post.getHeaderField("Location") : "/accounts/login/ajax/";
    }

    private void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private void login(Intent intent, String username, String password) throws Exception {
        open(intent);
        page(post(username, password));
        waitUntil(mActivity::isFinishing);
    }

    @Test
    public void loginFromSplashStoresTheAccountAndMakesItCurrent() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.activity_splash_btn_login).performClick();
        Dialog ways = ShadowDialog.getLatestDialog();
        ways.findViewById(R.id.dialog_select_login_way_1).performClick();
        login(shadowOf(splash).getNextStartedActivity(), "alice", "alice-pass");
        assertTrue(mActivity.isFinishing());
        assertEquals("alice", InstaApiUserPref.getInstance().getCurrentUser().getUsername());
        assertEquals("1001", InstaApiUserPref.getInstance().getCurrentUser().getPk());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        ways.findViewById(R.id.dialog_select_login_way_2).performClick();
        login(shadowOf(splash).getNextStartedActivity(), "bob", "bob-pass");
        assertTrue("way 2 logs in the same way", mActivity instanceof AuthOldActivity && mActivity.isFinishing());
        assertEquals(2, InstaApiUserPref.getInstance().getAllUser().size());
        assertEquals("bob", InstaApiUserPref.getInstance().getCurrentUser().getUsername());
    }

    @Test
    public void wrongPasswordStoresNothing() throws Exception {
        login(intent(AuthActivity.class), "alice", "wrong");
        assertFalse(mActivity.isFinishing());
        assertTrue(InstaApiUserPref.getInstance().getAllUser().isEmpty());
    }

    @Test
    public void failedUserInfoShowsTheAlertAndReloads() throws Exception {
        open(intent(AuthActivity.class));
        String landing = post("alice", "alice-pass");
        mServer.stop();
        page(landing);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AppAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(mActivity.isFinishing());
        assertTrue(InstaApiUserPref.getInstance().getAllUser().isEmpty());
        assertEquals(mServer.url() + "/accounts/login/", shadowOf(mWebView).getLastLoadedUrl());
    }

    @Test
    public void helpMoreInfoQaAndNoConnectionRetry() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        open(intent(AuthActivity.class));
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.activity_auth_connection).getVisibility());
        assertEquals(View.GONE, mWebView.getVisibility());
        shadowOf(manager).setActiveNetworkInfo(online);
        mActivity.findViewById(R.id.layout_no_connection_retry).performClick();
        assertEquals(View.GONE, mActivity.findViewById(R.id.activity_auth_connection).getVisibility());
        assertEquals(View.VISIBLE, mWebView.getVisibility());

        mActivity.findViewById(R.id.activity_auth_help).performClick();
        assertEquals(5, TutorialActivity.mType);
        assertEquals(TutorialActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        mActivity.findViewById(R.id.activity_auth_qa).performClick();
        assertEquals(QAActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());

        mActivity.findViewById(R.id.activity_auth_more_info_about_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mActivity.getSupportFragmentManager().findFragmentById(R.id.activity_auth_fragment_container) instanceof AuthMoreInfoFragment);
        mActivity.findViewById(R.id.fragment_auth_more_info_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(mActivity.getSupportFragmentManager().findFragmentById(R.id.activity_auth_fragment_container));
    }
}
