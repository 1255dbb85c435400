/*
 * Represents one photo or video inside a post as a download item, and maps it to and from the
 * media_file table. Items are built either from web nodes in getFromInstaMOdel or from cursor rows
 * in findByMediaInfoId. Both paths attach the owning MediaInfo, which getFileName needs. insert
 * stores each item with its media_id and an order_index, so reads can bring items back in their
 * original order. Once a file has been saved, updateFileLocation writes its location and download
 * date back to the row. getUrl picks the video or image URL from the is-video flag, and toString
 * and the download use that choice.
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
import com.elrevex.dfi.data.web.model.media.InstaModelMediaEdge;
import com.elrevex.dfi.ui.screen.notification.DownloadNotificationManager;
import com.elrevex.dfi.util.StringUtil;

import java.util.ArrayList;

public class MediaFile extends DownloadModel {


    private int downloadId;
    private String mMediaLocation;
    private long mDownloadDate;
    private MediaInfo mMediaInfo;
    private long mId;
    private int mHeight;
    private int mWidth;
    private String mImageUrl;
    private String mVideoUrl;
    /**
     * A boxed flag that getUrl and findFileExtention unbox, so it has to be set before either of
     * them is called.
     */
    private Boolean mIsVideo;


    /**
     * Removes every row with this media_id and returns true only when at least one row was
     * removed. A post with no file rows therefore gives false, and MediaInfo.delete then keeps the
     * post row.
     */
    public static boolean deleteAllFileInfo(Context context, long mediaId) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getWritableDatabase(context);
        int result = sqLiteDatabase.delete("media_file", "media_id=" + mediaId, null);
        if (result > 0) {
            return true;
        }
        return false;
    }

    /**
     * Rows come back sorted by order_index, so items keep the order insert gave them. The supplied
     * MediaInfo is attached to each item instead of being loaded again, and the cursor is closed
     * in the finally block even if mapping a row throws.
     */
    public static ArrayList<MediaFile> findByMediaInfoId(Context context, MediaInfo instaMedia, long mediaId) {
        ArrayList<MediaFile> mediaFiles = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DBHelper.getWritableDatabase(context);
        String query = StringUtil.format("SELECT * FROM %s ", "media_file")
                + StringUtil.format("Where %s=%s ", "media_id", mediaId)
                + StringUtil.format("ORDER BY %s ASC ", "order_index");
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    MediaFile mediaFile = getCursor(context, cursor);
                    mediaFile.setMediaInfo(instaMedia);
                    mediaFiles.add(mediaFile);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return mediaFiles;
    }

    /**
     * Holds only location and download date, so updateFileLocation leaves every other column
     * unchanged. The date written is whatever mDownloadDate holds at that moment.
     */
    private static ContentValues getContentValuesForFileLocation(MediaFile mediaFile) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("media_location", mediaFile.getMediaLocation());
        contentValues.put("download_date", mediaFile.getDownloadDate());
        return contentValues;
    }

    /**
     * The position in the parent's item list becomes order_index, and findByMediaInfoId sorts on
     * that column.
     */
    private static ContentValues getContentValuesFromMediaFile(Context context, long mediaId, MediaFile mediaFile, int index) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", mediaFile.getId());
        contentValues.put("media_id", mediaId);
        contentValues.put("height", mediaFile.getHeight());
        contentValues.put("width", mediaFile.getWidth());
        contentValues.put("photo_url", mediaFile.getImageUrl());
        contentValues.put("video_url", mediaFile.getVideoUrl());
        contentValues.put("is_video", mediaFile.getIsVideo());
        contentValues.put("order_index", index);
        return contentValues;
    }

    /**
     * Fills only the listed columns. The owning MediaInfo is left unset here, and the caller
     * attaches it.
     */
    private static MediaFile getCursor(Context context, Cursor cursor) {
        MediaFile mediaFile = new MediaFile();
        mediaFile.setId(CursorUtils.getLong(cursor, "id"));
        mediaFile.setImageUrl(CursorUtils.getString(cursor, "photo_url"));
        mediaFile.setVideoUrl(CursorUtils.getString(cursor, "video_url"));
        mediaFile.setIsVideo(CursorUtils.getBoolean(cursor, "is_video"));
        mediaFile.setMediaLocation(CursorUtils.getString(cursor, "media_location"));
        mediaFile.setWidth(CursorUtils.getInt(cursor, "width"));
        mediaFile.setHeight(CursorUtils.getInt(cursor, "height"));
        return mediaFile;
    }

    /**
     * Builds one item per node, in list order, and each item points to the same MediaInfo. The
     * position i becomes order_index when MediaInfo.insert later saves the list.
     */
    public static ArrayList<MediaFile> getFromInstaMOdel(MediaInfo mediaInfo, ArrayList<InstaModelMediaEdge.Node> Nodes) {
        ArrayList<MediaFile> mediaFiles = new ArrayList<>();
        for (int i = 0; i < Nodes.size(); i++) {
            MediaFile mediaFile = new MediaFile();
            InstaModelMediaEdge.Node node = Nodes.get(i);
            mediaFile.setId(node.getId());
            mediaFile.setImageUrl(node.getDisplayUrl());
            mediaFile.setVideoUrl(node.getVideoUrl());
            mediaFile.setIsVideo(node.getIsVideo());
            mediaFile.setHeight(node.getDimensions().getHeight());
            mediaFile.setWidth(node.getDimensions().getWidth());
            mediaFile.setMediaInfo(mediaInfo);
            mediaFiles.add(mediaFile);
        }
        return mediaFiles;
    }

    /**
     * With CONFLICT_REPLACE, a row that clashes on a unique key is replaced rather than rejected.
     * The result is the new row id, or -1 when an SQLException is caught.
     */
    public static long insert(Context context, long mediaId, MediaFile mediaFile, int index) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getWritableDatabase(context);
        ContentValues contentValues = getContentValuesFromMediaFile(context, mediaId, mediaFile, index);
        long rowId = -1;
        try {
            rowId = sqLiteDatabase.insertWithOnConflict("media_file",
                    null, contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLException exception) {
            // a failed insert is reported as -1
        }
        return rowId;
    }

    /**
     * true gives ".mp4" and false gives ".jpg"; getFileName appends the result.
     */
    public String findFileExtention() {
        if (this.getIsVideo()) {
            return ".mp4";
        } else {
            return ".jpg";
        }
    }

    public long getDownloadDate() {
        return mDownloadDate;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public String getFileName() {
        InstaUtil.getDateStaring();
        String exten = findFileExtention();
        // Joins username, short code and item id with '+' and adds the extension. For example,
        // user "a", short code "B", id 7 and a photo give "a+B+7.jpg". The MediaInfo and its user
        // must both be set.
        return "" + getMediaInfo().getUser().getUsername() + "+" + getMediaInfo().getShortCode() + "+" + getId() + exten;
    }

    public int getHeight() {
        return mHeight;
    }

    public long getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public Boolean getIsVideo() {
        return mIsVideo;
    }

    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    public String getMediaLocation() {
        return mMediaLocation;
    }

    @Override
    public String getUrl() {
        // Overrides the base getter, so the base class's mUrl is not used for items. Video items
        // download from the video URL and photos from the display image URL.
        return this.getIsVideo() ? getVideoUrl() : getImageUrl();
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public int getWidth() {
        return mWidth;
    }

    public void init(Context context) {
        // Always installs a new manager, replacing any manager created earlier by the lazy getter.
        setDownloadNotificationManager(new DownloadNotificationManager(context));
    }

    public void setDownloadDate(long downloadDate) {
        mDownloadDate = downloadDate;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setIsVideo(Boolean isVideo) {
        mIsVideo = isVideo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        mMediaInfo = mediaInfo;
    }

    public void setMediaLocation(String mediaLocation) {
        mMediaLocation = mediaLocation;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * The location is set in memory first so that the value builder reads it. The result is the
     * number of rows updated, which is 0 if no row has this id.
     */
    public long updateFileLocation(Context context, String fileName) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getWritableDatabase(context);
        setMediaLocation(fileName);
        ContentValues contentValues = getContentValuesForFileLocation(this);
        long updateInfo = sqLiteDatabase.update("media_file",
                contentValues,
                ("id=" + getId()), null);
        return updateInfo;
    }
}
