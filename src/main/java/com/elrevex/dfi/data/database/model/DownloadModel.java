/*
 * Holds the state of one download: source URL, target path and file, progress, a status code and a
 * public id, plus a notification manager that is created only when first needed. Status is a plain
 * int from the STATUS_ constants, and getStatusText turns it into a display label. Subclasses can
 * override getUrl, and toString goes through getUrl, so a subclass's choice of URL also shows up
 * in string form. generateId hands out ids from one counter that all instances share.
 */
package com.elrevex.dfi.data.database.model;

import android.content.Context;

import com.elrevex.dfi.ui.screen.notification.DownloadNotificationManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadModel {
    /**
     * Status codes run from 0 to 6 and are stored in mStatus through setStatus; getStatusText maps
     * each one to a label.
     */
    public static final int STATUS_NOT_DOWNLOAD = 0;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_CONNECT_ERROR = 2;
    public static final int STATUS_DOWNLOADING = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_DOWNLOAD_ERROR = 5;
    public static final int STATUS_COMPLETE = 6;
    /**
     * One counter for the whole process, shared by every instance; generateId increments it before
     * returning, so the first id handed out is 1.
     */
    private static final AtomicInteger ATOMIC_INTEGER = new AtomicInteger(0);
    private String mUrl;
    private String mPath;
    private File mFile;
    private int mProgress;
    private int mStatus;
    private int mPublicId;
    private DownloadNotificationManager mDownloadNotificationManager;

    /**
     * Atomic increment-and-read, so concurrent callers each get a distinct value; for example, the
     * first call returns 1 and the next returns 2.
     */
    public static int generateId() {
        return ATOMIC_INTEGER.incrementAndGet();
    }

    /**
     * Lazy creation: the context is used only on the first call. Later calls return the same
     * manager even if they pass a different context, until setDownloadNotificationManager replaces
     * it.
     */
    public DownloadNotificationManager getDownloadNotificationManager(Context context) {
        if (mDownloadNotificationManager == null) {
            mDownloadNotificationManager = new DownloadNotificationManager(context);
        }
        return mDownloadNotificationManager;
    }

    public File getFile() {
        return mFile;
    }

    public String getPath() {
        return mPath;
    }

    public int getProgress() {
        return mProgress;
    }

    public int getPublicId() {
        return mPublicId;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Any value outside 0 to 6 falls to the default case and reads "Not Download", the same as
     * status 0. Status 4 reads "Pause".
     */
    public String getStatusText() {
        String statusText;
        switch (mStatus) {
            case STATUS_NOT_DOWNLOAD:
                statusText = "Not Download";
                break;
            case STATUS_CONNECTING:
                statusText = "Connecting";
                break;
            case STATUS_CONNECT_ERROR:
                statusText = "Connect Error";
                break;
            case STATUS_DOWNLOADING:
                statusText = "Downloading";
                break;
            case STATUS_PAUSED:
                statusText = "Pause";
                break;
            case STATUS_DOWNLOAD_ERROR:
                statusText = "Download Error";
                break;
            case STATUS_COMPLETE:
                statusText = "Complete";
                break;
            default:
                statusText = "Not Download";
                break;
        }

        return statusText;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setDownloadNotificationManager(DownloadNotificationManager downloadNotificationManager) {
        mDownloadNotificationManager = downloadNotificationManager;
    }

    public void setFile(File file) {
        mFile = file;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public void setPublicId(int publicId) {
        mPublicId = publicId;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public String toString() {
        // Delegates to getUrl instead of reading mUrl, so an override such as MediaFile's
        // video-or-image choice is what gets printed.
        return getUrl();
    }
}
