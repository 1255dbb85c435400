package com.elrevex.dfi.ui.screen.fragment;

import static com.elrevex.dfi.data.local.pref.StubLogin.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.StubLogin;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.elrevex.dfi.ui.dialog.CheckpointDialog;
import com.elrevex.dfi.ui.dialog.PermissionDialog;
import com.elrevex.dfi.ui.dialog.SelectLoginDialog;
import com.elrevex.dfi.ui.screen.activity.UserProfileActivity;
import com.elrevex.dfi.ui.screen.adapter.StoryUserItemAdapter;
import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.elrevex.dfi.util.event.InstaRequestFailedResponse;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StoryUserListFragmentTest {
    private StubServer mServer;
    private ActivityController<AppCompatActivity> mController;
    private AppCompatActivity mActivity;
    private StoryUserListFragment mFragment;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.start(0);
        System.setProperty("DFI_SERVER", mServer.url());
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InstaApiUserPref.instance = new InstaApiUserPref(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (mController != null) mController.destroy();
        System.clearProperty("DFI_SERVER");
        mServer.stop();
    }

    private void open() {
        mController = Robolectric.buildActivity(AppCompatActivity.class);
        mController.get().setTheme(R.style.AppTheme);
        mActivity = mController.setup().get();
        mFragment = new StoryUserListFragment();
        mActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (InstaUserModel user : ((StoryUserItemAdapter) list().getAdapter()).mData) names.add(user.getUsername());
        return names;
    }

    private RecyclerView list() {
        RecyclerView list = mFragment.getContentView().findViewById(R.id.fragment_story_list_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void trayListsTheFollowedAccountsWithStoriesSearchFindsAndARowOpensTheProfile() throws Exception {
        StubLogin.login(mServer.url(), "alice");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNavigationDrawerItemSelected(R.string.navigation_tab_story);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoryUserListFragment) mFragment = (StoryUserListFragment) f;
        }
        await(() -> rows().size() == 3);
        assertEquals(List.of("bob", "carol", "dave"), rows());

        EditText box = mFragment.getContentView().findViewById(R.id.fragment_story_user_list_edt_search_query);
        box.setText("eri");
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        await(() -> rows().equals(List.of("erin")));
        box.setText("");
        assertEquals(List.of("bob", "carol", "dave"), rows());

        list().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started;
        do started = shadowOf(main).getNextStartedActivity(); while (!started.getComponent().getClassName().equals(UserProfileActivity.class.getName()));
        assertEquals("carol", UserProfileActivity.ModelData.getUsername());
    }

    @Test
    public void withoutAUserTheLoginViewShowsAndALoginReloadsTheTray() throws Exception {
        open();
        assertEquals(View.VISIBLE, mFragment.getContentView().findViewById(R.id.fragment_story_list_login_view_need_login).getVisibility());
        mFragment.getContentView().findViewById(R.id.fragment_story_list_btn_login).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectLoginDialog);

        StubLogin.login(mServer.url(), "bob");
        await(() -> rows().equals(List.of("bob", "carol")));
        assertEquals(View.GONE, mFragment.getContentView().findViewById(R.id.fragment_story_list_login_view_need_login).getVisibility());
    }

    @Test
    public void anExpiredSessionLogsTheAccountOutAndACheckpointOpensItsDialog() throws Exception {
        InstaLoginUserModel user = StubLogin.login(mServer.url(), "alice");
        user.setCookie("ds_user_id=1001; sessionid=expired");
        InstaApiUserPref.getInstance().saveLoginedUser(List.of(user));
        InstaApiUserPref.getInstance().setCurrentUser(user);
        open();
        await(() -> InstaApiUserPref.getInstance().getCurrentUser() == null);

        InstaRequestFailedResponse checkpoint = new InstaRequestFailedResponse();
        checkpoint.setData("{\"message\":\"checkpoint_required\",\"status\":\"fail\"}");
        EventBus.getDefault().post(checkpoint);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CheckpointDialog);
        assertNull(InstaApiUserPref.getInstance().getCurrentUser());
    }

    @Test
    public void aRefusedStoragePermissionShowsThePermissionViewInsteadOfTheTray() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StubLogin.login(mServer.url(), "alice");
        open();
        mFragment.onRequestPermissionsResult(6, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals(View.VISIBLE, mFragment.getContentView().findViewById(R.id.fragment_story_permission_layout).getVisibility());
        assertEquals(View.GONE, mFragment.getContentView().findViewById(R.id.fragment_story_content).getVisibility());
        assertEquals(List.of(), rows());
    }

    @Test
    public void afterNeverAskAgainTheAllowButtonNoLongerOpensTheRationaleDialog() throws Exception {
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(write);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(write, true);
        open();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(write, false);
        mFragment.onRequestPermissionsResult(6, new String[]{write}, new int[]{-1});
        mFragment.getContentView().findViewById(R.id.layout_permission_btn_allow).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
    }
}
