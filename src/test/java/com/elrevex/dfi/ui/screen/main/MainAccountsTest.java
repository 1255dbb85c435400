package com.elrevex.dfi.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.StubLogin;
import com.elrevex.dfi.ui.dialog.SelectLoginDialog;
import com.elrevex.dfi.ui.screen.activity.UserLoggedInActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The main header's account popup and the drawer's account panel. */
@RunWith(RobolectricTestRunner.class)
public class MainAccountsTest {
    private StubServer mServer;
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.start(0);
        System.setProperty("DFI_SERVER", mServer.url());
        InstaApiUserPref.instance = new InstaApiUserPref(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(PicassoProvider.class);
        StubLogin.login(mServer.url(), "bob");
        StubLogin.login(mServer.url(), "alice");
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        System.clearProperty("DFI_SERVER");
        mServer.stop();
    }

    private void assertShown(String username) {
        assertEquals(username, InstaApiUserPref.getInstance().getCurrentUser().getUsername());
        assertEquals(username, ((TextView) mMain.findViewById(R.id.activity_main_username)).getText().toString());
        assertEquals(username, ((TextView) mMain.findViewById(R.id.fragment_navigation_drawer_username)).getText().toString());
    }

    private PopupWindow popup() {
        mMain.findViewById(R.id.activity_user_profile_container).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void popupSwitchesAddsManagesAndLogsOut() {
        assertShown("alice");
        RecyclerView users = popup().getContentView().findViewById(R.id.layout_user_popup_rv);
        users.measure(0, 0);
        users.layout(0, 0, 1000, 1000);
        assertEquals(2, users.getAdapter().getItemCount());
        for (int i = 0; i < users.getChildCount(); i++) { // the current account's row says so, beside its name
            TextView name = users.getChildAt(i).findViewById(R.id.list_item_popup_user_username);
            TextView mark = users.getChildAt(i).findViewById(R.id.list_item_popup_user_default_text);
            assertEquals("alice".equals(name.getText().toString()), mark.getVisibility() == View.VISIBLE);
            assertEquals(mMain.getString(R.string.lay_current_account), mark.getText().toString());
            assertTrue(mark.getVisibility() != View.VISIBLE || mark.getLeft() >= name.getRight());
        }
        users.getChildAt(0).performClick();
        assertShown("bob");
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        popup().getContentView().findViewById(R.id.layout_user_popup_add_user).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectLoginDialog);
        popup().getContentView().findViewById(R.id.layout_user_popup_manage_user).performClick();
        assertEquals(UserLoggedInActivity.class.getName(), shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());

        popup().getContentView().findViewById(R.id.layout_user_popup_logout_user).performClick();
        assertEquals(1, InstaApiUserPref.getInstance().getAllUser().size());
        assertShown("alice");
    }

    @Test
    public void drawerOpensTheAccountManager() {
        mMain.findViewById(R.id.fragment_navigation_drawer_account_manager).performClick();
        assertEquals(UserLoggedInActivity.class.getName(), shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
    }
}
