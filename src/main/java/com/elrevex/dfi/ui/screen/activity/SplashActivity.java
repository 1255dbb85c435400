/*
 * Entry screen: it sends an already logged-in user straight to MainActivity and otherwise offers
 * login, skip and two tutorial buttons. The login check runs once in onCreate. It runs again on
 * each userChanged event from the EventBus, so a login finished elsewhere also moves the user past
 * this screen. The activity stays registered with the bus from onCreate until onDestroy.
 */
package com.elrevex.dfi.ui.screen.activity;

import app.ui.listener.screen.SelectLoginClickListener;
import app.ui.listener.screen.ShowTutorial5ClickListener;
import app.ui.listener.screen.ShowTutorial6ClickListener;
import app.ui.listener.screen.StartMainClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.elrevex.dfi.util.EventCenter;
import com.talrotra.activity.IronActivity;
import com.talrotra.util.IronIntentUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends IronActivity {

    private Button mBtnLogin;
    private View mBtnSkip;

    /**
     * A non-null current user starts MainActivity and finishes the splash, so Back does not return
     * here. With no user it does nothing.
     */
    private void checkIsUserLogined() {
        if (InstaApiUserPref.getInstance().getCurrentUser() != null) {
            IronIntentUtil.startActivity(mContext, MainActivity.class);
            finish();
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, so starting MainActivity and finishing happen
     * there whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        if (event.isEvent(EventCenter.userChanged)) {
            checkIsUserLogined();
        }
    }

    private void initView() {
        mBtnLogin = (Button) findViewByIdAndCast(R.id.activity_splash_btn_login);
        mBtnSkip = findViewByIdAndCast(R.id.activity_splash_skip);

        findViewByIdAndCast(R.id.activity_splash_help).setOnClickListener(new ShowTutorial5ClickListener(this));
        findViewByIdAndCast(R.id.activity_splash_help_forget).setOnClickListener(new ShowTutorial6ClickListener(this));
        mBtnLogin.setOnClickListener(new SelectLoginClickListener(this));
        mBtnSkip.setOnClickListener(new StartMainClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Matched by unregister in onDestroy, so the bus does not keep a destroyed activity.
        EventBus.getDefault().register(this);

        initView();
        checkIsUserLogined();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
