/*
 * Converts a user profile between an in-memory object, rows of the SQLite "user" table and a
 * network user model. Objects are built by getUserFromInstaModel or from query rows by getCursor,
 * written whole by save/insert, and then changed in place by updateFileLocation and
 * updateShownState, matched on the id field. getAllUser returns only rows whose is_downloaded is
 * 1, newest download_date first, so clearing that flag hides a user without deleting the row.
 * Every full write and every location update stamps download_date with the current time, which
 * moves that user to the top of the list.
 */
package com.elrevex.dfi.data.database.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.elrevex.dfi.data.database.CursorUtils;
import com.elrevex.dfi.data.database.DBHelper;
import com.elrevex.dfi.data.web.InstaUtil;
import com.elrevex.dfi.data.web.model.user.InstaModelUserData;
import com.elrevex.dfi.ui.screen.notification.DownloadNotificationManager;
import com.elrevex.dfi.util.StringUtil;

import java.util.ArrayList;

public class UserInfo extends DownloadModel {
    private String mBio;
    /**
     * Starts as false, so an object saved without calling setDownloaded stays out of getAllUser.
     */
    private Boolean mIsDownloaded = false;
    private Boolean mIsPrivate;
    private String mFullName;
    private String mLocation;
    private String mProfileUrl;
    private String mProfileUrlHD;
    private String mUsername;
    private long mId;

    public static ArrayList<UserInfo> getAllUser(Context context) {
        ArrayList<UserInfo> medias = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getWritableDatabase(context);

        // The query text is "SELECT * FROM user Where is_downloaded=1 ORDER BY download_date
        // DESC". Each row becomes a new object; an empty result gives an empty list.
        Cursor cur = db.rawQuery(StringUtil.format("SELECT * FROM %s ", "user") +
                StringUtil.format("Where %s=%s ", "is_downloaded", 1) +
                StringUtil.format("ORDER BY %s DESC", "download_date"), null);
        if (cur.moveToFirst()) {
            do {
                medias.add(getCursor(context, cur));
            } while (cur.moveToNext());
        }
        cur.close();
        return medias;
    }

    /**
     * Holds only the flag column, so updateShownState can hide a row without overwriting its other
     * columns.
     */
    private ContentValues getContentValuesForDownloadedState(UserInfo model) {
        ContentValues values = new ContentValues();
        values.put("is_downloaded", model.getDownloaded());

        return values;
    }

    /**
     * The fresh download_date here means a user whose file location changes moves to the top of
     * getAllUser.
     */
    private ContentValues getContentValuesForFileLocation(UserInfo model) {
        ContentValues values = new ContentValues();
        values.put("media_location", model.getLocation());
        values.put("download_date", System.currentTimeMillis());

        return values;
    }

    /**
     * Builds every column for a full insert; media_location is null for an object that came
     * straight from getUserFromInstaModel.
     */
    private static ContentValues getContentValuesFromUserData(UserInfo model) {
        ContentValues values = new ContentValues();
        values.put("id", model.getId());
        values.put("username", model.getUsername());
        values.put("profile_url", model.getProfileUrl());
        values.put("profile_url_hd", model.getProfileUrlHD());
        values.put("bio", model.getBio());
        values.put("full_name", model.getFullName());
        values.put("download_date", System.currentTimeMillis());
        values.put("is_private", model.getPrivate());
        values.put("is_downloaded", model.getDownloaded());
        values.put("media_location", model.getLocation());

        return values;
    }

    /**
     * Reads only the cursor's current row; the caller moves the cursor and closes it.
     */
    private static UserInfo getCursor(Context context, Cursor cur) {
        UserInfo media = new UserInfo();
        media.setId(CursorUtils.getLong(cur, "id"));
        media.setUsername(CursorUtils.getString(cur, "username"));
        media.setFullName(CursorUtils.getString(cur, "full_name"));
        media.setBio(CursorUtils.getString(cur, "bio"));
        media.setProfileUrl(CursorUtils.getString(cur, "profile_url"));
        media.setProfileUrlHD(CursorUtils.getString(cur, "profile_url_hd"));
        media.setPrivate(CursorUtils.getBoolean(cur, "is_private"));
        media.setDownloaded(CursorUtils.getBoolean(cur, "is_downloaded"));
        media.setLocation(CursorUtils.getString(cur, "media_location"));
        return media;
    }

    public static UserInfo getUserById(Context context, long id) {
        SQLiteDatabase db = DBHelper.getWritableDatabase(context);

        Cursor cur = db.rawQuery(StringUtil.format("SELECT * FROM %s ", "user") +
                StringUtil.format("Where %s=%s ", "id", id), null);
        // Returns null when no row has this id; if several rows match, only the first is read.
        UserInfo user = cur.moveToFirst() ? getCursor(context, cur) : null;
        cur.close();
        return user;
    }

    /**
     * Leaves the location unset; download_date is filled in only when the object is inserted.
     */
    public static UserInfo getUserFromInstaModel(InstaModelUserData model, boolean isDownloaded) {
        UserInfo user = new UserInfo();
        user.setId(model.getId());
        user.setFullName(model.getFullName());
        user.setBio(model.getBio());
        user.setUsername(model.getUsername());
        user.setProfileUrl(model.getProfileUrl());
        user.setProfileUrlHD(model.getProfileUrlHD());
        user.setPrivate(model.getIsPrivate());
        user.setDownloaded(isDownloaded);
        return user;
    }

    public static long insert(Context context, UserInfo model) {
        SQLiteDatabase db = DBHelper.getWritableDatabase(context);
        long r = -1;
        try {
            ContentValues values = getContentValuesFromUserData(model);
            // Returns the new row id, or -1 if an SQLException was caught. With CONFLICT_REPLACE,
            // a row that clashes on a unique constraint is replaced, so saving a known user again
            // overwrites all of its columns, including is_downloaded and media_location.
            r = db.insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLException e) {
        }
        return r;
    }

    public void init(Context context) {
        DownloadNotificationManager downlaodNotificationManager = new DownloadNotificationManager(context);
        super.setDownloadNotificationManager(downlaodNotificationManager);
    }

    @Override
    public String getUrl() {
        if (getProfileUrlHD() != null)
            return getProfileUrlHD();
        else
            return getProfileUrl();
    }

    public boolean hideFromDownloadedList(Context context) {
        return updateShownState(context);
    }

    public String getFileName() {
        // For username "alice" this gives "alice#" followed by the text from
        // InstaUtil.getDateStaring, then ".jpg"; the extension is always ".jpg".
        String dateStaring = InstaUtil.getDateStaring();
        String name = getUsername() + "#" + dateStaring + findFileExtention();
        return name;
    }

    private String findFileExtention() {
        return ".jpg";
    }

    public String getBio() {
        return mBio;
    }

    public Boolean getDownloaded() {
        return mIsDownloaded;
    }

    public String getFullName() {
        return mFullName;
    }

    public long getId() {
        return mId;
    }

    public String getLocation() {
        return mLocation;
    }

    public Boolean getPrivate() {
        return mIsPrivate;
    }

    public String getProfileUrl() {
        return mProfileUrl;
    }

    public String getProfileUrlHD() {
        return mProfileUrlHD;
    }

    public String getUsername() {
        return mUsername;
    }

    public long save(Context context) {
        // Returns the row id from insert, or -1 on failure.
        return insert(context, this);
    }

    public void setBio(String bio) {
        mBio = bio;
    }

    public void setDownloaded(Boolean downloaded) {
        mIsDownloaded = downloaded;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public void setPrivate(Boolean aPrivate) {
        mIsPrivate = aPrivate;
    }

    public void setProfileUrl(String profileUrl) {
        mProfileUrl = profileUrl;
    }

    public void setProfileUrlHD(String profileUrlHD) {
        mProfileUrlHD = profileUrlHD;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public long updateFileLocation(Context context, String imageUrl) {
        SQLiteDatabase db = DBHelper.getWritableDatabase(context);
        // The location is set on the object first because getContentValuesForFileLocation reads it
        // from there. The method returns the number of updated rows, which is 0 if no row has this
        // id.
        setLocation(imageUrl);
        return db.update("user", getContentValuesForFileLocation(this), "id=" + getId(), null);
    }

    public Boolean updateShownState(Context context) {
        SQLiteDatabase db = DBHelper.getWritableDatabase(context);
        // The flag has to be cleared in memory before the values are built, because they are read
        // from this object; the method returns true only if a row matched the id.
        setDownloaded(false);
        return db.update("user", getContentValuesForDownloadedState(this), "id=" + getId(), null) > 0;
    }
}
