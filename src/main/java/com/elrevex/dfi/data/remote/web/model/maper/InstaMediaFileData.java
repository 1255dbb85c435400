/*
 * Mutable holder for one downloadable image or video of a post, filled by
 * InstaMediaData.loadFromApi or through its setters.
 */
package com.elrevex.dfi.data.remote.web.model.maper;

public class InstaMediaFileData {

    private long mId;
    private String mImageUrl;
    private String mVideoUrl;
    /**
     * Boxed, so it stays null until setVideo is called; loadFromApi sets it only for video items,
     * leaving image items null, so check for null before unboxing getVideo.
     */
    private Boolean mIsVideo;
    private int mHeight;
    private int mWidth;

    public int getHeight() {
        return mHeight;
    }

    public long getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public Boolean getVideo() {
        return mIsVideo;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public void setVideo(Boolean video) {
        this.mIsVideo = video;
    }

    public void setVideoUrl(String videoUrl) {
        this.mVideoUrl = videoUrl;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }
}
