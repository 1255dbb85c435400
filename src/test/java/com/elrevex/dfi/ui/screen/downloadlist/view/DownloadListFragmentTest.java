package com.elrevex.dfi.ui.screen.downloadlist.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.util.IntentUtil;
import com.elrevex.dfi.util.pref.AppSetting;
import com.squareup.picasso.PicassoProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs the app: previews decode the saved files
public class DownloadListFragmentTest {

    private static File file(String name, long modified) throws Exception {
        File file = new File(AppSetting.getDefaultPath(), name);
        assertTrue(file.createNewFile());
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsFilesNewestFirstAndDeletesFileAndRow() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider; Robolectric installs none
        // on a device Pictures lies under the external storage root that the FileProvider serves
        ShadowEnvironment.setExternalStorageDirectory(new File(AppSetting.getDefaultPath()).getParentFile().getParentFile().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File old = file("bob+CsFaZNTtgAC+1.jpg", 1_000_000L);
        File newest = file("carol+CsFaZNTtgAD+2.jpg", 3_000_000L);
        File middle = file("bob_1002_3.jpg", 2_000_000L);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        DownloadListFragment fragment = new DownloadListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.getContentView().findViewById(R.id.fragment_download_list_recyclerview);
        DownloadedFileAdapter adapter = (DownloadedFileAdapter) list.getAdapter();
        // not pro: an ad row after the files at even indexes
        assertEquals(5, adapter.getItemCount());
        assertEquals(newest, adapter.get(0).getFile());
        assertTrue(adapter.get(1).isAdv());
        assertEquals(middle, adapter.get(2).getFile());
        assertEquals(old, adapter.get(3).getFile());
        assertEquals("carol", adapter.get(0).getUsername());
        assertEquals("CsFaZNTtgAD", adapter.get(0).getShortcode());

        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.viewer";
        viewer.activityInfo.name = "Viewer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(IntentUtil.getFileViewIntent(activity, newest), viewer);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.list_item_downloaded_file_imageview).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertEquals("com.elrevex.dfi.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/InstaDL/carol+CsFaZNTtgAD+2.jpg"));

        row.itemView.findViewById(R.id.list_item_downloaded_file_button_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_btn_confirm).performClick();
        assertFalse(newest.exists());
        assertEquals(4, adapter.getItemCount()); // the ad row after it stays
        assertEquals(middle, adapter.get(1).getFile());
    }
}
