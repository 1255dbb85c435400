/*
 * Gson model of one story or highlight item. It is like InstaMediaModel but lighter: owner, audio
 * flag, dimensions, ids, timestamp, image renditions and typed video versions. It is read-only and
 * adds a derived video check.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaReelMediaModel {
    @SerializedName("user")
    private InstaUserModel mUser;

    /**
     * Boxed, so null means the JSON gave no has_audio value.
     */
    @SerializedName("has_audio")
    private Boolean mHasAudio;
    /**
     * Dimensions are primitive ints and default to 0 when missing.
     */
    @SerializedName("original_height")
    private int mHeight;
    @SerializedName("original_width")
    private int mWidth;
    @SerializedName("media_type")
    private int mMediaType;
    @SerializedName("code")
    private String mShortCode;
    @SerializedName("pk")
    private Long mMediaPk;
    @SerializedName("id")
    private String mMediaId;
    @SerializedName("taken_at")
    private long mCreateTime;
    @SerializedName("image_versions2")
    private InstaMediaImageV2 mMediaImageV2;
    /**
     * Video renditions use InstaReelMediaVideoVersion, which also carries a type field. The list
     * is null for items without video.
     */
    @SerializedName("video_versions")
    private ArrayList<InstaReelMediaVideoVersion> mVideoVersions;

    public long getCreateTime() {
        return mCreateTime;
    }

    public Boolean getHasAudio() {
        return mHasAudio;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * Derived only from media_type. For example, 2 gives true and 1 gives false. An item missing
     * media_type reads 0 and so counts as not video, even if video_versions is present.
     */
    public boolean getIsVideo() {
        return mMediaType == 2;
    }

    public String getMediaId() {
        return mMediaId;
    }

    public InstaMediaImageV2 getMediaImageV2() {
        return mMediaImageV2;
    }

    public Long getMediaPk() {
        return mMediaPk;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public String getShortCode() {
        return mShortCode;
    }

    public InstaUserModel getUser() {
        return mUser;
    }

    public ArrayList<InstaReelMediaVideoVersion> getVideoVersions() {
        return mVideoVersions;
    }

    public int getWidth() {
        return mWidth;
    }
}
