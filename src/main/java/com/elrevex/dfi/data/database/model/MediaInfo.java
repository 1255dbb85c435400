/*
 * Represents one saved post (id, short code, timestamps, caption, dimensions, owner and ordered
 * media items) and maps it to and from the media table. getFromInstaModel builds a post from web
 * data and keeps the stored download state of a user already in the database. getMediaList reads
 * one page of posts, newest saved first, and loads each post's user and file rows. insert writes
 * the post row, inserting the owner first if needed, and then writes each item linked to the
 * returned row id. delete removes the file rows before the post row. The isAdv flag lives only in
 * memory and is never written or read back.
 */
package com.elrevex.dfi.data.database.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.elrevex.dfi.ApplicationController;
import com.elrevex.dfi.data.database.CursorUtils;
import com.elrevex.dfi.data.database.DBHelper;
import com.elrevex.dfi.data.web.model.media.InstaModelMedia;
import com.elrevex.dfi.util.StringUtil;

import java.util.ArrayList;

public class MediaInfo {
    /**
     * Page size for getMediaList, used for both LIMIT and OFFSET.
     */
    private static final int ITEM_PER_PAGE = 12;



    private String mShortCode;
    private long mSaveAt;
    private long mTakenAt;
    private long mId;
    private String mCaption;

    private UserInfo mUser;
    private ArrayList<MediaFile> mMediaItems;
    private int mWidth;
    private int mHeight;
    private boolean mIsAdv = false;

    public MediaInfo() {
    }

    public MediaInfo(boolean isAdv) {
        mIsAdv = isAdv;
    }

    /**
     * Holds only the caption, so updateText changes no other column.
     */
    private static ContentValues getContentValuesForText(Context context, MediaInfo MediaInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("caption", MediaInfo.getCaption());

        return contentValues;
    }

    private static ContentValues getContentValuesFromMediaInfo(Context context, MediaInfo MediaInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", MediaInfo.getId());
        contentValues.put("short_code", MediaInfo.getShortCode());
        contentValues.put("taken_at", MediaInfo.getTakenAt());
        // Set to the current time on every insert, so saving a post again moves it to the front of
        // getMediaList's descending order.
        contentValues.put("save_at", System.currentTimeMillis());
        contentValues.put("height", MediaInfo.getHeight());
        contentValues.put("width", MediaInfo.getWidth());
        contentValues.put("caption", MediaInfo.getCaption());

        // Reuses the stored user's id if one exists. Otherwise it inserts the user and uses the
        // new id. If that insert returns -1, user_id is left out of the values entirely.
        UserInfo dbUser = UserInfo.getUserById(context, MediaInfo.getUser().getId());
        if (dbUser == null) {
            long insertId = UserInfo.insert(context, MediaInfo.getUser());
            if (insertId != -1) {
                contentValues.put("user_id", insertId);
            }
        } else {
            contentValues.put("user_id", dbUser.getId());
        }
        return contentValues;
    }

    private static MediaInfo getCursor(Context context, Cursor cursor) {
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setId(CursorUtils.getLong(cursor, "id"));
        mediaInfo.setShortCode(CursorUtils.getString(cursor, "short_code"));
        mediaInfo.setTakenAt(CursorUtils.getLong(cursor, "taken_at"));
        mediaInfo.setSaveAt(CursorUtils.getLong(cursor, "save_at"));
        mediaInfo.setCaption(CursorUtils.getString(cursor, "caption"));
        mediaInfo.setWidth(CursorUtils.getInt(cursor, "width"));
        mediaInfo.setHeight(CursorUtils.getInt(cursor, "height"));

        // When no stored user matches user_id, the post's user stays null. Each row loaded this
        // way also runs one user query and one file query.
        UserInfo user = UserInfo.getUserById(context, CursorUtils.getLong(cursor, "user_id"));
        if (user != null) {
            mediaInfo.setUser(user);
        }

        ArrayList<MediaFile> mediaFiles = MediaFile.findByMediaInfoId(context, mediaInfo, mediaInfo.getId());
        if (mediaFiles != null) {
            mediaInfo.setMediaItems(mediaFiles);
        }
        return mediaInfo;
    }

    public static MediaInfo getFromInstaModel(InstaModelMedia model) {
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setId(model.getId());
        mediaInfo.setShortCode(model.getShortcode());
        mediaInfo.setTakenAt(model.getTakenAt());
        mediaInfo.setCaption(model.getCaption());
        mediaInfo.setWidth(model.getDimensions().getWidth());
        mediaInfo.setHeight(model.getDimensions().getHeight());

        // Looks up the stored user through the application-wide context and copies its downloaded
        // and location values onto the freshly built user, so local state survives a refresh from
        // the web.
        UserInfo userinDb = UserInfo.getUserById(ApplicationController.getInstance(),model.getUser().getId());
        UserInfo userinfonew = UserInfo.getUserFromInstaModel(model.getUser(), false);
        if (userinDb != null){
            userinfonew.setDownloaded(userinDb.getDownloaded());
            userinfonew.setLocation(userinDb.getLocation());
        }
        mediaInfo.setUser(userinfonew);

        ArrayList<MediaFile> mediaFiles = MediaFile.getFromInstaMOdel(mediaInfo, model.getMediaInfos());
        mediaInfo.setMediaItems(mediaFiles);
        return mediaInfo;
    }

    public static ArrayList<MediaInfo> getMediaList(Context context, int page) {
        ArrayList<MediaInfo> mediaInfos = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DBHelper.getWritableDatabase(context);
        String query = StringUtil.format("SELECT * FROM %s ", "media")
                + StringUtil.format("ORDER BY %s DESC ", "save_at")
                + StringUtil.format("LIMIT %s OFFSET %s", "" + ITEM_PER_PAGE, "" + (page - 1) * ITEM_PER_PAGE);
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                MediaInfo mediaInfo = getCursor(context, cursor);
                mediaInfos.add(mediaInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mediaInfos;
    }

    /**
     * The returned row id becomes media_id for every item, and each item's list position becomes
     * its order_index. Any SQLException during these writes makes the result -1. getMediaItems
     * must be non-null.
     */
    public static long insert(Context context, MediaInfo media) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getWritableDatabase(context);
        ContentValues contentValues = getContentValuesFromMediaInfo(context, media);
        long rowId = -1;
        try {
            rowId = sqLiteDatabase.insertWithOnConflict("media",
                    null, contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE);
            for (int i = 0; i < media.getMediaItems().size(); i++) {
                MediaFile.insert(context, rowId, media.getMediaItems().get(i), i);
            }
        } catch (SQLException exception) {
            // a failed insert is reported as -1
            rowId = -1;
        }
        return rowId;
    }

    /**
     * File rows go first, and the post row is deleted only if that step removed something. The
     * result is true only when both deletions removed rows.
     */
    public boolean delete(Context context) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getWritableDatabase(context);
        String where = "id=" + getId();
        boolean deleteFilesRes = MediaFile.deleteAllFileInfo(context, getId());
        if (deleteFilesRes) {
            int result = sqLiteDatabase.delete("media", where, null);
            if (result > 0) {
                return true;
            }
        }
        return false;
    }

    public String getCaption() {
        return mCaption;
    }

    public int getHeight() {
        return mHeight;
    }

    public long getId() {
        return mId;
    }

    public ArrayList<MediaFile> getMediaItems() {
        return mMediaItems;
    }

    public long getSaveAt() {
        return mSaveAt;
    }

    public String getShortCode() {
        return mShortCode;
    }

    public long getTakenAt() {
        return mTakenAt;
    }

    public UserInfo getUser() {
        return mUser;
    }

    public int getWidth() {
        return mWidth;
    }

    public boolean isAdv() {
        return mIsAdv;
    }

    public void save(Context context) {
        // The row id from insert is discarded, so a failed save is not visible to the caller.
        insert(context, this);
    }

    public void setAdv(boolean adv) {
        mIsAdv = adv;
    }
    public void setCaption(String caption) {
        mCaption = caption;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setMediaItems(ArrayList<MediaFile> mediaItems) {
        mMediaItems = mediaItems;
    }

    public void setSaveAt(long saveAt) {
        mSaveAt = saveAt;
    }

    public void setShortCode(String shortCode) {
        mShortCode = shortCode;
    }

    public void setTakenAt(long takenAt) {
        mTakenAt = takenAt;
    }

    public void setUser(UserInfo user) {
        mUser = user;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public long updateText(Context context, String Caption) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getWritableDatabase(context);
        // The caption is set in memory before the values are built from it. The result is the
        // number of rows updated, which is 0 if no row has this id.
        setCaption(Caption);
        ContentValues contentValues = getContentValuesForText(context, this);
        long updateInfo = sqLiteDatabase.update("media",
                contentValues,
                ("id=" + getId()), null);
        return updateInfo;
    }
}
