package com.elrevex.dfi.ui.screen.fragment;

import static com.elrevex.dfi.data.local.pref.StubLogin.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.StubLogin;
import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.elrevex.dfi.ui.dialog.StoryOptionMenuDialog;
import com.elrevex.dfi.ui.screen.activity.HighlightPreviewActivity;
import com.elrevex.dfi.ui.screen.activity.UserProfileActivity;
import com.elrevex.dfi.util.pref.AppSetting;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.net.URL;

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
public class ProfileStoryItemFragmentTest {
    private StubServer mServer;
    private UserProfileActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.start(0);
        System.setProperty("DFI_SERVER", mServer.url());
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InstaApiUserPref.instance = new InstaApiUserPref(RuntimeEnvironment.getApplication());
        StubLogin.bindFileDownloader();
        StubLogin.login(mServer.url(), "alice");
        UserProfileActivity.ModelData = new Gson().fromJson("{\"pk\":\"1002\",\"username\":\"bob\"}", InstaUserModel.class);
        mActivity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("DFI_SERVER");
        mServer.stop();
    }

    private RecyclerView list(int id) {
        RecyclerView list = mActivity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private void choose(int story, int option) {
        list(R.id.fragment_profile_story_item_rv_reel_media).findViewHolderForAdapterPosition(story).itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StoryOptionMenuDialog);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    @Test
    public void storiesAreSavedAndSharedAndAHighlightOpensItsItems() throws Exception {
        await(() -> list(R.id.fragment_profile_story_item_rv_reel_media).getAdapter().getItemCount() == 2
                && list(R.id.fragment_profile_story_item_rv_highlight).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, mActivity.findViewById(R.id.fragment_profile_story_item_textview_no_highlight).getVisibility());

        File saved = new File(AppSetting.getDefaultPath(), "bob++3200000000000000001_1002.jpg");
        choose(0, R.id.dialog_story_option_menu_save);
        await(() -> saved.length() == new URL(mServer.url() + "/media/3200000000000000001.jpg").openConnection().getContentLengthLong());

        choose(1, R.id.dialog_story_option_menu_share);
        await(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        Intent share = shadowOf(mActivity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", share.getType());
        assertEquals(Uri.parse("content://com.elrevex.dfi.provider"), share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).buildUpon().path("").build());
        assertTrue(new File(AppSetting.getDefaultPath(), "bob++3200000000000000002_1002.mp4").isFile());

        list(R.id.fragment_profile_story_item_rv_highlight).findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        assertEquals(HighlightPreviewActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        HighlightPreviewActivity preview = Robolectric.buildActivity(HighlightPreviewActivity.class).setup().get();
        assertEquals(2, preview.mViewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, preview.mCircleIndicator.getVisibility());
    }
}
