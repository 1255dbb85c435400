package com.elrevex.dfi.ui.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.ui.screen.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() {
        InstaApiUserPref.instance = new InstaApiUserPref(RuntimeEnvironment.getApplication());
    }

    private static void storeUser() {
        InstaLoginUserModel user = new InstaLoginUserModel();
        user.setPk("1001");
        user.setUsername("alice");
        InstaApiUserPref.getInstance().addNewUser(user);
        InstaApiUserPref.getInstance().setCurrentUser(user);
    }

    private static void assertMainStarted(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipWithoutUserStartsMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.findViewById(R.id.activity_splash_skip).performClick();
        assertMainStarted(splash);
    }

    @Test
    public void storedUserGoesStraightToMain() {
        storeUser();
        assertMainStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void loginWhileShownGoesToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        storeUser(); // what a login does at its end: posts userChanged
        assertMainStarted(splash);
    }
}
