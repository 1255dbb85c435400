/*
 * Gson-mapped cover of a highlight, read through ModelHighlightTray.getCoverMedia and then
 * getMedia for the cropped image's size and URL.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

public class ModelCoverMedia {

    @SerializedName("cropped_image_version")
    public CroppedImageVersion croppedImageVersion;


    public CroppedImageVersion getMedia() {
        return croppedImageVersion;
    }

    /**
     * Integer width and height stay null, not 0, when the JSON omits them, so check them before
     * unboxing.
     */
    public class CroppedImageVersion{

        @SerializedName("width")
        private Integer mWidth;
        @SerializedName("height")
        private Integer mHeight;
        @SerializedName("url")
        private String mUrl;

        public Integer getHeight() {
            return mHeight;
        }

        public String getUrl() {
            return mUrl;
        }

        public Integer getWidth() {
            return mWidth;
        }
    }
}
