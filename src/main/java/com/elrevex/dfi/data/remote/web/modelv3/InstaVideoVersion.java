/*
 * One entry of a "video_versions" array, shared by InstaMediaModelV3 and InstaCarouselV3, giving a
 * video URL with its size and type. Unlike the other V3 models it has setters, so code can also
 * build or change it by hand.
 */
package com.elrevex.dfi.data.remote.web.modelv3;

import com.google.gson.annotations.SerializedName;

public class InstaVideoVersion {

    @SerializedName("height")
    private int mHeight;

    @SerializedName("type")
    private int mType;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("width")
    private int mWidth;

    public int getHeight() {
        return mHeight;
    }

    public int getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }
}
