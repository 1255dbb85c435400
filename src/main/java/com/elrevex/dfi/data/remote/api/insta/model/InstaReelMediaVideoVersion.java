/*
 * Gson model of one video rendition in a reel item: URL, pixel size and a numeric type.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

public class InstaReelMediaVideoVersion {
    @SerializedName("height")
    private int mHeight;
    /**
     * Primitive ints throughout, so missing height, width or type read as 0 rather than null.
     */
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
}
