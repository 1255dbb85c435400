package com.elrevex.dfi.data.local.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.util.EventCenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    private Context mContext;
    private int mUserChanged;

    @Subscribe
    public void onEvent(EventCenter event) {
        if (event.isEvent(EventCenter.userChanged)) {
            mUserChanged++;
        }
    }

    @Before
    public void register() {
        mContext = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private static InstaLoginUserModel user(String pk, String username) {
        InstaLoginUserModel user = new InstaLoginUserModel();
        user.setPk(pk);
        user.setUsername(username);
        user.setCookie("ds_user_id=" + pk + "; sessionid=s" + pk);
        return user;
    }

    @Test
    public void addsSwitchesAndRemovesUsers() {
        InstaApiUserPref pref = new InstaApiUserPref(mContext);
        assertTrue(pref.getAllUser().isEmpty());
        assertNull(pref.getCurrentUser());

        pref.addNewUser(user("1", "alice"));
        assertEquals(1, mUserChanged);
        pref.addNewUser(user("2", "bob"));
        assertEquals(2, mUserChanged);
        pref.addNewUser(user("1", "alice2"));
        assertEquals("a known pk is replaced in place, with no event", 2, mUserChanged);
        List<InstaLoginUserModel> users = pref.getAllUser();
        assertEquals(2, users.size());
        assertEquals("alice2", users.get(0).getUsername());
        assertEquals("bob", users.get(1).getUsername());

        pref.setCurrentUser(users.get(1));
        assertEquals(3, mUserChanged);
        assertEquals("2", pref.getCurrentUser().getPk());
        assertEquals("ds_user_id=2; sessionid=s2", pref.getCurrentUser().getCookie());

        mUserChanged = 0;
        pref.removeUser(user("2", "bob"));
        assertTrue(mUserChanged > 0);
        assertEquals(1, pref.getAllUser().size());
        assertEquals("the first remaining user becomes current", "1", pref.getCurrentUser().getPk());

        pref.removeUser(user("1", "alice2"));
        assertTrue(pref.getAllUser().isEmpty());
        assertNull(pref.getCurrentUser());
    }

    @Test
    public void proStaysOffUntilSetAndReadsBackWhatWasSet() {
        PurchasePref pref = new PurchasePref(mContext);
        assertFalse(pref.isPro());

        pref.setPro(true);
        assertTrue(pref.isPro());
        assertTrue(new PurchasePref(mContext).isPro());
        assertFalse(mContext.getSharedPreferences("xEaxPajdhcHla", Context.MODE_PRIVATE).getAll().toString().contains("true"));

        pref.setPro(false);
        assertFalse(pref.isPro());
        pref.setPref("other", true);
        assertTrue(pref.getPref("other"));
        assertFalse(pref.isPro());

        pref.setPro(true);
        pref.clearPref();
        assertFalse(pref.isPro());
    }
}
