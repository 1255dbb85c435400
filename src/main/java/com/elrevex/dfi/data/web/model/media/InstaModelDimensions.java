package com.elrevex.dfi.data.web.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * The "dimensions" object of a media item, in pixels.
 */
public class InstaModelDimensions {

    @SerializedName("width")
    private int mWidth;

    @SerializedName("height")
    private int mHeight;

    public InstaModelDimensions() {
    }

    public InstaModelDimensions(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setWidth(int width) {
        mWidth = width;
    }
}
