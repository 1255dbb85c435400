package com.elrevex.dfi.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrevex.dfi.data.database.model.MediaFile;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.database.model.UserInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeDatabase() throws Exception {
        // DBHelper keeps the first Context it sees; each test gets a new one.
        DBHelper.getIntance(mContext).close();
        Field instance = DBHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static UserInfo user(long id, String username) {
        UserInfo user = new UserInfo();
        user.setId(id);
        user.setUsername(username);
        user.setDownloaded(true);
        return user;
    }

    private static MediaInfo media(long id, int files) {
        MediaInfo media = new MediaInfo();
        media.setId(id);
        media.setShortCode("code" + id);
        media.setCaption("caption " + id);
        media.setWidth(1080);
        media.setHeight(1350);
        media.setUser(user(7, "alice"));
        ArrayList<MediaFile> items = new ArrayList<>();
        for (int i = 0; i < files; i++) {
            MediaFile file = new MediaFile();
            file.setId(id * 100 + i);
            file.setIsVideo(i % 2 == 1);
            file.setImageUrl("https://cdn.example/" + id + "/" + i + ".jpg");
            file.setVideoUrl(i % 2 == 1 ? "https://cdn.example/" + id + "/" + i + ".mp4" : null);
            file.setWidth(640);
            file.setHeight(800);
            items.add(file);
        }
        media.setMediaItems(items);
        return media;
    }

    @Test
    public void savedMediaPagesNewestFirstWithUserAndFiles() throws Exception {
        for (long id = 1; id <= 13; id++) {
            media(id, 2).save(mContext);
            Thread.sleep(2);
        }

        ArrayList<MediaInfo> page1 = MediaInfo.getMediaList(mContext, 1);
        ArrayList<MediaInfo> page2 = MediaInfo.getMediaList(mContext, 2);
        assertEquals(12, page1.size());
        assertEquals(1, page2.size());
        assertTrue(MediaInfo.getMediaList(mContext, 3).isEmpty());
        assertEquals(13, page1.get(0).getId());
        assertEquals(1, page2.get(0).getId());

        MediaInfo newest = page1.get(0);
        assertEquals("code13", newest.getShortCode());
        assertEquals("caption 13", newest.getCaption());
        assertEquals(1080, newest.getWidth());
        assertEquals(1350, newest.getHeight());
        assertEquals("alice", newest.getUser().getUsername());
        ArrayList<MediaFile> files = newest.getMediaItems();
        assertEquals(2, files.size());
        assertEquals(1300, files.get(0).getId());
        assertFalse(files.get(0).getIsVideo());
        assertTrue(files.get(1).getIsVideo());
        assertEquals("https://cdn.example/13/1.mp4", files.get(1).getVideoUrl());
        assertEquals("alice+code13+1301.mp4", files.get(1).getFileName());
    }

    @Test
    public void updatesCaptionAndFileLocation() {
        media(5, 1).save(mContext);
        MediaInfo saved = MediaInfo.getMediaList(mContext, 1).get(0);

        assertEquals(1, saved.updateText(mContext, "new caption"));
        assertEquals("new caption", MediaInfo.getMediaList(mContext, 1).get(0).getCaption());
        assertEquals(0, media(99, 0).updateText(mContext, "nothing"));

        assertEquals(1, saved.getMediaItems().get(0).updateFileLocation(mContext, "/sdcard/a.jpg"));
        assertEquals("/sdcard/a.jpg", MediaInfo.getMediaList(mContext, 1).get(0).getMediaItems().get(0).getMediaLocation());
    }

    @Test
    public void deletesMediaWithItsFiles() {
        media(1, 3).save(mContext);
        media(2, 0).save(mContext);
        MediaInfo withFiles = MediaInfo.getMediaList(mContext, 1).get(1);
        assertEquals(1, withFiles.getId());

        assertTrue(withFiles.delete(mContext));
        assertTrue(MediaFile.findByMediaInfoId(mContext, withFiles, 1).isEmpty());
        ArrayList<MediaInfo> left = MediaInfo.getMediaList(mContext, 1);
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getId());
        assertNotNull("the user row stays", UserInfo.getUserById(mContext, 7));
    }

    @Test
    public void usersSaveListHideAndKeepLocation() throws Exception {
        assertEquals(1, user(1, "first").save(mContext));
        Thread.sleep(2);
        UserInfo second = user(2, "second");
        second.setPrivate(true);
        second.save(mContext);
        UserInfo notDownloaded = user(3, "third");
        notDownloaded.setDownloaded(false);
        notDownloaded.save(mContext);

        ArrayList<UserInfo> downloaded = UserInfo.getAllUser(mContext);
        assertEquals(2, downloaded.size());
        assertEquals("second", downloaded.get(0).getUsername());
        assertTrue(downloaded.get(0).getPrivate());
        assertNull(UserInfo.getUserById(mContext, 4));

        assertEquals(1, downloaded.get(1).updateFileLocation(mContext, "/sdcard/first.jpg"));
        assertEquals("/sdcard/first.jpg", UserInfo.getUserById(mContext, 1).getLocation());

        assertTrue(downloaded.get(0).hideFromDownloadedList(mContext));
        assertEquals(1, UserInfo.getAllUser(mContext).size());
        assertFalse(UserInfo.getUserById(mContext, 2).getDownloaded());
    }
}
