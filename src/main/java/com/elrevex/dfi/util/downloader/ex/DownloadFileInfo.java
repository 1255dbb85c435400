/*
 * Mutable record for one download job: source URL, target directory and file name, the caller's
 * numeric id, the last reported percentage and the current state, all read and rewritten in place
 * by the downloaders.
 */
package com.elrevex.dfi.util.downloader.ex;

public class DownloadFileInfo {
    private int mId;
    private String mFilename;

    public String getFilename() {
        return mFilename;
    }

    /**
     * Joins the two strings with no separator, so the path must already end with one, e.g.
     * "/files/" + "a.zip" gives "/files/a.zip".
     */
    public String getFullPath() {
        return mPath + mFilename;
    }

    public int getId() {
        return mId;
    }

    public String getPath() {
        return mPath;
    }

    public int getProgress() {
        return mProgress;
    }

    public State getState() {
        return mState;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setFilename(String filename) {
        mFilename = filename;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public void setState(State state) {
        mState = state;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    private String mPath;
    private int mProgress;
    private State mState;
    private String mUrl;

    /**
     * The downloaders set DOWNLOAD_PROGRESS on every progress callback, even when they then report
     * nothing.
     */
    public enum State {DOWNLOAD_START, DOWNLOAD_FAILED, DOWNLOAD_SUCCESS, DOWNLOAD_PROGRESS}
}
