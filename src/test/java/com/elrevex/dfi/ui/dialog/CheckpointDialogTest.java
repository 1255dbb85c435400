package com.elrevex.dfi.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CheckpointDialogTest {
    private AppCompatActivity mActivity;
    private CheckpointDialog mDialog;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        mActivity = controller.setup().get();
        InstaApiUserPref.instance = new InstaApiUserPref(mActivity);
        for (String name : new String[]{"alice", "bob"}) {
            InstaLoginUserModel user = new InstaLoginUserModel();
            user.setPk(name);
            user.setUsername(name);
            InstaApiUserPref.getInstance().addNewUser(user);
            InstaApiUserPref.getInstance().setCurrentUser(user);
        }
        mDialog = new CheckpointDialog(mActivity);
        mDialog.show();
    }

    @Test
    public void continueOpensInstagram() {
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.mainactivity.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(mActivity.getPackageManager()).addActivityIfNotPresent(instagram);
        shadowOf(mActivity.getPackageManager()).addIntentFilterForActivity(instagram, launcher);

        mDialog.findViewById(R.id.dialog_checkpoint_continue).performClick();
        assertEquals(instagram, shadowOf(mActivity).getNextStartedActivity().getComponent());
        assertFalse(mDialog.isShowing());
        assertEquals("bob", InstaApiUserPref.getInstance().getCurrentUser().getUsername());
    }

    @Test
    public void logoutRemovesTheCurrentUser() {
        mDialog.findViewById(R.id.dialog_checkpoint_logout).performClick();
        assertEquals(1, InstaApiUserPref.getInstance().getAllUser().size());
        assertEquals("alice", InstaApiUserPref.getInstance().getCurrentUser().getUsername());
        assertFalse(mDialog.isShowing());
    }
}
