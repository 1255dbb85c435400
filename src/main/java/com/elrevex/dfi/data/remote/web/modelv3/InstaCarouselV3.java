/*
 * Gson mapping of one child item of a post's "carousel_media" array, with its own type, image
 * candidates, video versions and original size.
 */
package com.elrevex.dfi.data.remote.web.modelv3;

import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaImageV2;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaCarouselV3 {

    /**
     * Boxed Long, so it is null when "pk" is absent, unlike the primitive pk in InstaMediaModelV3.
     */
    @SerializedName("pk")
    private Long mPk;

    @SerializedName("id")
    private String mId;

    @SerializedName("media_type")
    private int mType;

    @SerializedName("image_versions2")
    private InstaMediaImageV2 mMediaImageV2;

    /**
     * Starts as an empty list, so it stays empty rather than null when the key is missing.
     */
    @SerializedName("video_versions")
    private ArrayList<InstaVideoVersion> mVideoVersion = new ArrayList<>();

    @SerializedName("original_height")
    private int mHeight;

    @SerializedName("original_width")
    private int mWidth;

    public int getHeight() {
        return mHeight;
    }

    public String getId() {
        return mId;
    }

    public InstaMediaImageV2 getMediaImageV2() {
        return mMediaImageV2;
    }

    public Long getPk() {
        return mPk;
    }

    public int getType() {
        return mType;
    }

    public ArrayList<InstaVideoVersion> getVideoVersion() {
        return mVideoVersion;
    }

    public int getWidth() {
        return mWidth;
    }
}
