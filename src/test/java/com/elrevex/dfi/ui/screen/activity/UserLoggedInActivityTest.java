package com.elrevex.dfi.ui.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.ui.screen.help.interactive.TutorialActivity;
import com.elrevex.dfi.util.EventCenter;
import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserLoggedInActivityTest {
    private int mUserChanged;

    @Subscribe
    public void onEvent(EventCenter event) {
        if (event.isEvent(EventCenter.userChanged)) {
            mUserChanged++;
        }
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        InstaApiUserPref.instance = new InstaApiUserPref(RuntimeEnvironment.getApplication());
        InstaApiUserPref.getInstance().addNewUser(user("1001", "alice"));
        InstaApiUserPref.getInstance().addNewUser(user("1002", "bob"));
        InstaApiUserPref.getInstance().setCurrentUser(user("1001", "alice"));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static InstaLoginUserModel user(String pk, String username) {
        InstaLoginUserModel user = new InstaLoginUserModel();
        user.setPk(pk);
        user.setUsername(username);
        user.setCookie("ds_user_id=" + pk + "; sessionid=s" + pk);
        return user;
    }

    private UserLoggedInActivity open() {
        UserLoggedInActivity activity = Robolectric.buildActivity(UserLoggedInActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(UserLoggedInActivity activity) {
        RecyclerView list = activity.findViewById(R.id.activity_user_logged_in_list_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void selectingAnAccountMakesItCurrent() {
        UserLoggedInActivity activity = open();
        RecyclerView list = list(activity);
        assertEquals("two accounts and the add row", 3, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        assertEquals("bob", InstaApiUserPref.getInstance().getCurrentUser().getUsername());
        assertTrue(mUserChanged > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingTheCurrentAccountLogsItOut() {
        UserLoggedInActivity activity = open();
        list(activity).getChildAt(0).findViewById(R.id.list_item_user_logined_img_delete).performClick();
        assertEquals(1, InstaApiUserPref.getInstance().getAllUser().size());
        assertEquals("bob", InstaApiUserPref.getInstance().getCurrentUser().getUsername());
        assertTrue(mUserChanged > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addRowOpensTheLoginWaysAndTheListReloadsOnLogin() {
        UserLoggedInActivity activity = open();
        list(activity).getChildAt(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_select_login_way_1).performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.dialog_select_login_way_2).performClick();
        assertEquals(AuthOldActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.dialog_select_login_help_forget).performClick();
        assertEquals(6, TutorialActivity.mType);

        InstaApiUserPref.getInstance().addNewUser(user("1003", "carol"));
        EventBus.getDefault().post(new EventCenter(EventCenter.loginSuccess));
        assertEquals(4, list(activity).getAdapter().getItemCount());
    }
}
