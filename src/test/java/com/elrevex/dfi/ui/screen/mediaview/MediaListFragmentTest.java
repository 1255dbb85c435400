package com.elrevex.dfi.ui.screen.mediaview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.DBHelper;
import com.elrevex.dfi.data.database.model.MediaFile;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MediaListFragmentTest {

    private static void save(Context context, long id) throws Exception {
        UserInfo user = new UserInfo();
        user.setId(1002);
        user.setUsername("bob");
        MediaInfo media = new MediaInfo();
        media.setId(id);
        media.setShortCode("code" + id);
        media.setCaption("caption " + id);
        media.setWidth(1080);
        media.setHeight(1080);
        media.setUser(user);
        MediaFile file = new MediaFile();
        file.setId(id * 10);
        file.setImageUrl("http://127.0.0.1:1/" + id + ".jpg");
        ArrayList<MediaFile> files = new ArrayList<>();
        files.add(file);
        media.setMediaItems(files);
        media.save(context);
        Thread.sleep(2);
    }

    @After
    public void closeDatabase() throws Exception {
        // DBHelper keeps the first Context it sees; later tests need a new one
        DBHelper.getIntance(RuntimeEnvironment.getApplication()).close();
        Field instance = DBHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void pagesPastTheFirstRowsAndStoresAnEditedCaption() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (long id = 1; id <= 25; id++) save(app, id);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        MediaListFragment fragment = new MediaListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.getContentView().findViewById(R.id.fragment_media_info_recyclerview);
        MediaInfoAdapter adapter = (MediaInfoAdapter) list.getAdapter();
        for (int i = 0; i < 5; i++) {
            list.scrollToPosition(adapter.getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ArrayList<Long> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (!adapter.get(i).isAdv()) ids.add(adapter.get(i).getId());
        }
        assertEquals(25, ids.size());
        assertEquals(Long.valueOf(25), ids.get(0));
        assertEquals(Long.valueOf(1), ids.get(24));

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_media_data_text_edit).performClick();
        EditText text = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit_text_text);
        assertEquals("caption 25", text.getText().toString());
        text.setText("edited");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit_text_btn_confirm).performClick();
        assertEquals("edited", MediaInfo.getMediaList(app, 1).get(0).getCaption());
    }
}
