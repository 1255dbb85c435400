package com.elrevex.dfi.ui.screen.previewstory;

import static com.elrevex.dfi.data.local.pref.StubLogin.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.StubLogin;
import com.elrevex.dfi.data.web.InstaUrl;
import com.elrevex.dfi.ui.dialog.HelpSelectDialog;
import com.elrevex.dfi.ui.dialog.SelectLoginDialog;
import com.elrevex.dfi.ui.screen.activity.HighlightPreviewActivity;
import com.elrevex.dfi.util.pref.AppSetting;
import com.squareup.picasso.PicassoProvider;

import java.io.File;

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
public class StoryPreviewActivityTest {
    private StubServer mServer;
    private StoryPreviewActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.start(0);
        System.setProperty("DFI_SERVER", mServer.url());
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InstaApiUserPref.instance = new InstaApiUserPref(RuntimeEnvironment.getApplication());
        StubLogin.bindFileDownloader();
    }

    @After
    public void tearDown() {
        System.clearProperty("DFI_SERVER");
        mServer.stop();
    }

    /** The preview screen's hand-off of a story link and its owner. */
    private void open(String link) {
        open(link, 1002, "bob");
    }

    private void open(String link, int pk, String username) {
        UserInfo owner = new UserInfo();
        owner.setId(pk);
        owner.setUsername(username);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StoryPreviewActivity.ShowPreviewDownloadStoryActivity(host, InstaUrl.newInstance(link), owner);
        mActivity = Robolectric.buildActivity(StoryPreviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private RecyclerView list(int id) {
        RecyclerView list = mActivity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private Intent started() throws Exception {
        await(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void theLinkedStoryIsDownloadedAndOtherItemsAndHighlightsOpen() throws Exception {
        StubLogin.login(mServer.url(), "alice");
        open("https://www.instagram.com/stories/bob/3200000000000000001?utm_source=ig_story_item_share&igshid=x");
        File linked = new File(AppSetting.getDefaultPath(), "bob+3200000000000000001_1002.jpg");
        View image = mActivity.findViewById(R.id.activity_story_preview_imageview);
        await(() -> image.getTag() != null && linked.isFile());
        assertEquals(2, list(R.id.activity_story_preview_rv_story).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.activity_story_preview_preview_container).getVisibility());
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.View");
        shadowOf(mActivity.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter images = IntentFilter.create(Intent.ACTION_VIEW, "image/*");
        images.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(mActivity.getPackageManager()).addIntentFilterForActivity(gallery, images);
        image.performClick();
        assertEquals(Intent.ACTION_VIEW, started().getAction());

        list(R.id.activity_story_preview_rv_story).findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> new File(AppSetting.getDefaultPath(), "bob+3200000000000000002_1002.mp4").isFile());

        await(() -> list(R.id.activity_story_preview_rv_highlight).getAdapter().getItemCount() == 1);
        list(R.id.activity_story_preview_rv_highlight).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(HighlightPreviewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aPrivateAccountNotFollowedEndsInTheFetchErrors() throws Exception {
        StubLogin.login(mServer.url(), "erin");
        open("https://www.instagram.com/stories/dave/3200000000000000004", 1004, "dave");
        TextView stories = mActivity.findViewById(R.id.activity_story_preview_textview_no_story);
        await(() -> stories.getVisibility() == View.VISIBLE);
        assertEquals(mActivity.getString(R.string.text_user_profile_story_fetch_error), stories.getText().toString());
        assertEquals(View.GONE, mActivity.findViewById(R.id.activity_story_preview_pb_current_story).getVisibility());
    }

    @Test
    public void withoutASessionTheFailedPanelOffersLoginAndHelp() {
        open("https://www.instagram.com/stories/bob/3200000000000000001");
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.activity_preview_scrollview_failed).getVisibility());
        assertEquals(View.GONE, mActivity.findViewById(R.id.activity_preview_scrollview_preview).getVisibility());
        mActivity.findViewById(R.id.activity_story_preview_btn_login).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectLoginDialog);
        mActivity.findViewById(R.id.activity_story_preview_btn_login_help).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HelpSelectDialog);
    }
}
