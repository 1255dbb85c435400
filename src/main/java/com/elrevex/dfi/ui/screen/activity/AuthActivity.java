package com.elrevex.dfi.ui.screen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;

import com.elrevex.dfi.R;
import com.elrevex.dfi.util.net.ServerSetting;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.data.remote.api.insta.InstaApi;
import com.elrevex.dfi.data.remote.api.insta.response.InstaUserInfoWrapper;
import com.elrevex.dfi.data.remote.api.insta.utils.CookieControler;
import com.elrevex.dfi.data.remote.api.insta.utils.CookieItem;
import com.elrevex.dfi.ui.dialog.AppAlertDialog;
import com.elrevex.dfi.ui.dialog.AppProgressDialog;
import com.elrevex.dfi.ui.layout.NoConnectionLayout;
import com.elrevex.dfi.ui.screen.fragment.AuthMoreInfoFragment;
import com.elrevex.dfi.ui.screen.help.interactive.TutorialActivity;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.ConnectionUtils;
import com.elrevex.dfi.util.EventCenter;
import com.elrevex.dfi.util.KeyboardUtil;
import com.elrevex.dfi.util.StringUtil;
import com.google.gson.Gson;
import com.talrotra.activity.IronActivity;
import com.talrotra.util.IronIntentUtil;
import com.talrotra.util.IronLog;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Login screen that runs the Instagram web login in a WebView, reads the resulting session cookie
 * and stores the account once the user info request succeeds.
 */
public class AuthActivity extends IronActivity implements View.OnClickListener {
    private TextView mTitle;
    private ProgressBar mProgress;
    private View mLoading;
    private View mHelp;
    private WebView mWebView;
    private NoConnectionLayout mConnection;
    private AppProgressDialog mAppProgressDialog;
    private View mMoreInfo, mNewLogin;

    private boolean mMoreInfoShown = false;

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is re-shown only when it is hidden and a new load is under 100%. It hides
            // once a load reaches 100%.
            if (newProgress < 100 && mProgress.getVisibility() == View.GONE) {
                showProgress();
            }

            mProgress.setProgress(newProgress);
            if (newProgress >= 100) {
                hideProgress();
            }
        }

    };

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, AuthActivity.class);

        return intent;
    }

    private void checkConnection() {
        if (ConnectionUtils.isConnected(this)) {
            showWebView();
            hideNoConnection();
        } else {
            hideWebView();
            showNoConnection();
        }

        // Retry assumes the connection is back and reloads the login page without checking.
        mConnection.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebView();
                hideNoConnection();
                showLoginPage();
            }
        });
    }

    private void config() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new AuthWebClient());
        mWebView.setWebChromeClient(mWebChromeClient);

        // Cookies are cleared before the first load so no earlier session is picked up on the home
        // page.
        initCookie();

        // Third-party cookie control exists per WebView from API 21. Before that only the global
        // accept flag can be set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }

        showLoginPage();
    }

    private void configKeyboard(){
        // While the keyboard is open, the header views are hidden to leave room for the login
        // form.
        KeyboardUtil.addKeyboardToggleListener(this, isShown -> {
            mMoreInfo.setVisibility(isShown ? View.GONE : View.VISIBLE);
            mHelp.setVisibility(isShown ? View.GONE : View.VISIBLE);
            mTitle.setVisibility(isShown ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Not null-safe. Callers check isValid first.
     */
    private boolean hasUserInfo(String cookie) {
        return cookie.contains("ds_user_id");
    }

    private void hideLoding() {
        mLoading.setVisibility(View.GONE);
    }

    private void hideNoConnection() {
        mConnection.setVisibility(View.GONE);
    }

    private void initViews() {
        mAppProgressDialog = new AppProgressDialog(mContext);
        mTitle = findViewById(R.id.activity_auth_title);
        mProgress = findViewById(R.id.activity_auth_progress_bar);
        mLoading = findViewById(R.id.activity_auth_loading);
        mWebView = findViewById(R.id.activity_auth_webview);
        mMoreInfo = findViewById(R.id.activity_auth_more_info_about_login);
        mNewLogin = findViewById(R.id.activity_auth_qa);
        mNewLogin.setOnClickListener(view -> showQAActivity(view));

        mHelp = findViewById(R.id.activity_auth_help);
        mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TutorialActivity.ShowTutorial(mContext, 5);
            }
        });
        mMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_in_down, R.anim.slide_out_down, R.anim.slide_out_up);
                fragmentTransaction.replace(R.id.activity_auth_fragment_container, new AuthMoreInfoFragment())
                        .addToBackStack(null)
                        .commit();
                // Lets the back button close this fragment before it navigates web history.
                mMoreInfoShown = true;
            }
        });
        mConnection = findViewById(R.id.activity_auth_connection);
        mConnection.setOnClickListener(this);
    }

    private void showDialogAlert(String text) {
        AppAlertDialog mDialogAlert = new AppAlertDialog(mContext);
        mDialogAlert.setTitle("خطای ورود");
        mDialogAlert.setText(text);
        mDialogAlert.setConfirmText(R.string.text_ok);
        mDialogAlert.show();
    }

    private void showLoding() {
        mLoading.setVisibility(View.VISIBLE);
    }

    private void showLoginPage() {
        mWebView.loadUrl(ServerSetting.rewrite("https://www.instagram.com/accounts/login/"));
    }

    private void showNoConnection() {
        mConnection.setVisibility(View.VISIBLE);
    }

    private void showQAActivity(View view){
        IronIntentUtil.startActivity(mContext, QAActivity.class);
    }

    public void closeFragment(){
        getSupportFragmentManager().
        popBackStack();
        // Keeps the flag in step with the back stack so the next back press is not consumed.
        mMoreInfoShown = false;
    }

    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    public void hideWebView() {
        mWebView.setVisibility(View.GONE);
    }

    public void initCookie() {
        // API 22+ clears cookies asynchronously and flush() persists the change. Older versions
        // need CookieSyncManager to push the removal to storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);

            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    public boolean isValid(String cookie) {
        return cookie != null && cookie.contains("sessionid");
    }

    @Override
    public void onBackPressed() {
        // Back closes the info fragment first, then steps back through web history, and only then
        // leaves the screen.
        if(mMoreInfoShown) {
            getSupportFragmentManager().popBackStack();
            mMoreInfoShown = false;
        }
        else if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (ConnectionUtils.isConnected(this)) {
            showLoginPage();
            showWebView();
            hideNoConnection();
        } else {
            showNoConnection();
            hideWebView();
            ToastView.makeText(this, R.string.text_general_no_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // Views must be bound before config(), which uses the WebView and starts loading the login
        // page. checkConnection() may then hide it again when offline.
        initViews();
        config();
        checkConnection();
        configKeyboard();
    }

    @Override
    public void onDestroy() {
        ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }

    public void showWebView() {
        mWebView.setVisibility(View.VISIBLE);
    }

    public class AuthWebClient extends WebViewClient {
        // Tracks the login flow steps the user went through, e.g. "login->challenge->"
        private String mSequence = "";

        private void resetWebView() {
            mSequence = "";
            showLoginPage();
            showWebView();
            hideLoding();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Covers the loading view whenever any page finishes, including error pages.
            hideLoding();
            String cookie;
            cookie = CookieManager.getInstance().getCookie(url);

            IronLog.i("Finished : " + url);
            IronLog.i("Cookie received: " + (cookie != null));
            try {
                // Facebook pages are not recorded as steps.
                if (url.contains("www.facebook.com")) {

                } else {
                    String seq = "";

                    // Same step matching as onPageStarted, so a step is recorded even if only its
                    // finish event matches. The title is reset each time the login page finishes.
                    if (url.contains(ServerSetting.rewrite("https://www.instagram.com/accounts/login"))) {
                        seq = "login->";
                        setTitle(R.string.auth_enter_input);
                    }
                    if (url.contains("challenge")) {
                        seq = "challenge->";
                    }
                    if (url.contains("accounts/password/reset")) {
                        seq = "reset->";
                    }
                    if (url.contains("/checkpoint")) {
                        seq = "checkpoint->";
                    }
                    if (url.contains("two_factor_login")) {
                        seq = "two_factor->";
                    }
                    if (url.contains("login/redirect.php") || url.contains("get_access.php")) {
                        seq = "redirect->";
                    }

                    if (url.equals("https://www.instagram.com/")) {
                    } else if (url.equals("https://www.instagram.com")) {
                    }
                    if (!mSequence.contains(seq)) {
                        mSequence += seq;
                    }
                }
            } catch (Exception e) {
                showDialogAlert(getString(R.string.auth_has_error));
            }

            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            String cookie = CookieManager.getInstance().getCookie(url);
            IronLog.i("Started : " + url);
            IronLog.i("Cookie received: " + (cookie != null));
            String seq = "";

            // Opening the login page wipes all cookies. A cookie later seen on the home page can
            // then only come from this login.
            if (url.contains(ServerSetting.rewrite("https://www.instagram.com/accounts/login"))) {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                cookieManager.setAcceptCookie(true);
                seq = "login->";
            }
            // These checks run in order and each overwrites seq, so the last match wins. A URL
            // containing both "challenge" and "/checkpoint" records "checkpoint->".
            if (url.contains("challenge")) {
                seq = "challenge->";
            }
            if (url.contains("accounts/password/reset")) {
                seq = "reset->";
            }
            if (url.contains("/checkpoint")) {
                seq = "checkpoint->";
            }
            if (url.contains("two_factor_login")) {
                seq = "two_factor->";
            }
            if (url.contains("login/redirect.php") || url.contains("get_access.php")) {
                seq = "redirect->";
            }

            // Reaching the Instagram home page (with or without trailing slash) is taken as the
            // end of a login attempt. The dialog cannot be cancelled so the user waits for the
            // outcome.
            if(url.equals(ServerSetting.rewrite("https://www.instagram.com/")) || url.equals(ServerSetting.rewrite("https://www.instagram.com"))){
                mAppProgressDialog.showNotCancelable();
                mAppProgressDialog.setText("در حال دریافت اطلاعات....");

                // Only counts as a login if the login page was passed on the way here. A home-page
                // hit with no login step skips straight to the reset below.
                if(mSequence.contains("login")){
                    // Both cookies are required. isValid runs first and fails on null, so
                    // hasUserInfo is never reached with a null cookie.
                    if(isValid(cookie) && hasUserInfo(cookie)){
                        // Splits the cookie header on ';' with any surrounding spaces, e.g. "a=1;
                        // ds_user_id=42" gives ["a=1", "ds_user_id=42"].
                        List<String> cookies = Arrays.asList(cookie.split("\\s*;\\s*"));
                        CookieItem cookieItem = CookieControler.loadFromHeader(cookies);
                        String userId = CookieControler.getCookieData(cookies, "ds_user_id=", true);
                        showLoding();
                        hideWebView();
                        setTitle(R.string.auth_loading_finished);

                        if(cookieItem != null) {

                            InstaApi.userInfo(AuthActivity.this,userId,cookieItem.toRequestString(), new InstaApi.ApiCallListener() {
                                @Override
                                public void onFailed() {
                                    IronLog.i("");
                                    mAppProgressDialog.dismiss();
                                    showDialogAlert(getString(R.string.auth_has_error));
                                    ToastView.makeText(AuthActivity.this,R.string.auth_has_error,Toast.LENGTH_LONG).show();
                                    showLoginPage();
                                }

                                @Override
                                public void onSuccess(final String data) {

                                    if(!StringUtil.isNullOrEmpty(data)){
                                        InstaUserInfoWrapper info = new Gson().fromJson(data,InstaUserInfoWrapper.class);

                                        if(info != null && info.getUser() != null){
                                            InstaLoginUserModel user = new InstaLoginUserModel();
                                            user.setPk(info.getUser().getPk());
                                            user.setUsername(info.getUser().getUsername());
                                            user.setFullname(info.getUser().getFullname());
                                            user.setProfileUrl(info.getUser().getProfilePicUrl());
                                            // Keeps the raw cookie string read when the home page
                                            // started loading, not the parsed CookieItem.
                                            user.setCookie(cookie);

                                            // The account is added to the stored list and made
                                            // current before the login event is posted, so
                                            // listeners see it as current.
                                            InstaApiUserPref.getInstance().addNewUser(user);
                                            InstaApiUserPref.getInstance().setCurrentUser(user);
                                            EventBus.getDefault().post(new EventCenter(EventCenter.loginSuccess));
                                            ToastView.makeText(AuthActivity.this,"شما با موفقیت وارد شدید.",Toast.LENGTH_LONG).show();
                                            finish();


                                        } else{
                                            showDialogAlert(getString(R.string.auth_has_error));
                                            showLoginPage();
                                        }

                                        if(!isFinishing() && mAppProgressDialog != null && mAppProgressDialog.isShowing()){
                                            mAppProgressDialog.dismiss();
                                        }

                                    }else{
                                        if(!isFinishing() && mAppProgressDialog != null && mAppProgressDialog.isShowing()){
                                            mAppProgressDialog.dismiss();
                                        }
                                        showDialogAlert(getString(R.string.auth_has_error));
                                        showLoginPage();
                                    }

                                }
                            });

                        } else {
                            // Reached when the cookie header could not be turned into a
                            // CookieItem.
                            mAppProgressDialog.dismiss();
                            hideWebView();
                            showDialogAlert(getString(R.string.auth_has_error));
                            showLoginPage();
                        }



                    } else{
                        mAppProgressDialog.dismiss();
                        showDialogAlert("مشکلی در اطلاعات دریافتی از اینستاگرام رخ داده است لطفا برای ورود روش دیگر را امتحان کنید.");
                    }
                }

                // Runs on every home-page hit, whether or not the user info request has answered
                // yet. It clears the step record and reloads the login page.
                resetWebView();
            }

            // Each step is recorded at most once. An empty seq is never appended, because every
            // string contains "".
            if (!mSequence.contains(seq)) {
                mSequence += seq;
            }

            IronLog.i("Seq: " + mSequence);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // The no-connection view is shown only if the device is actually offline. A failed
            // request while online leaves the page visible unless the check below matches.
            if (!ConnectionUtils.isConnected(AuthActivity.this)) {
                showNoConnection();
                hideWebView();
                ToastView.makeText(AuthActivity.this, R.string.text_general_no_connection, Toast.LENGTH_SHORT).show();
            }

            // -1 is WebViewClient.ERROR_UNKNOWN. Both blocks can run, and then this one sets the
            // retry text last.
            if(error.getErrorCode() == -1 || error.getDescription().equals("net::ERR_ACCESS_DENIED")) {
                IronLog.i("Web Page Failed To Laod: " );
                showNoConnection();
                hideWebView();
                mConnection.setText(getString(R.string.text_internet_problem));
            }

        }

        @Override
        @Nullable
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().startsWith("https://i.instagram.com/api/v1/feed/reels_tray")) {
                String userAgent = request.getRequestHeaders().get("User-Agent");
                InstaApiUserPref.getInstance().SaveUserAgent(userAgent);
            }

            if (request.getUrl().toString().startsWith("https://www.instagram.com")) {
                String userAgent = request.getRequestHeaders().get("User-Agent");
                InstaApiUserPref.getInstance().SaveUserAgent(userAgent);
            }

            // Returning the default response lets the WebView load the request itself. Headers are
            // only read here.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
