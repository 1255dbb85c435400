/*
 * Gson model of one image or video rendition: a URL with its pixel width and height.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

public class InstaMediaImageCandidate {
    /**
     * Width and height are boxed Integers and are null when missing. Code that compares sizes to
     * pick a rendition must handle null before unboxing.
     */
    @SerializedName("height")
    private Integer mHeight;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("width")
    private Integer mWidth;

    public Integer getHeight() {
        return this.mHeight;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public Integer getWidth() {
        return this.mWidth;
    }

    public void setHeight(Integer height) {
        this.mHeight = height;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setWidth(Integer width) {
        this.mWidth = width;
    }
}
