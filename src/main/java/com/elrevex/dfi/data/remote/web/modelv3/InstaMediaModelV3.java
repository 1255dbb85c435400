/*
 * Gson mapping of one post from the "items" array of an InstaModelV3 response. The numeric
 * media_type decides how to read it: isImage, isVideo and isAlbum test for 1, 2 and 8. An album's
 * children sit in the carousel list as InstaCarouselV3 entries. Both list fields start empty, so
 * they stay empty when their keys are absent.
 */
package com.elrevex.dfi.data.remote.web.modelv3;

import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaImageV2;
import com.elrevex.dfi.data.web.model.user.InstaModelUserData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaMediaModelV3 {
    @SerializedName("code")
    private String mShortcode;

    @SerializedName("pk")
    private long mPk;

    @SerializedName("id")
    private String mId;

    @SerializedName("media_type")
    private int mMediaType;

    @SerializedName("original_height")
    private int mHeight;

    @SerializedName("original_width")
    private int mWidth;

    @SerializedName("image_versions2")
    private InstaMediaImageV2 mMediaImageV2;

    @SerializedName("video_versions")
    private ArrayList<InstaVideoVersion> mVideoVersion = new ArrayList<>();

    @SerializedName("user")
    private InstaModelUserData mUser;

    @SerializedName("caption")
    private InstaCaptionV3 mCaption;

    @SerializedName("carousel_media")
    private ArrayList<InstaCarouselV3> mInstaCarousel = new ArrayList<>();

    public InstaCaptionV3 getCaption() {
        return mCaption;
    }

    /**
     * Widens the int height to long, while getWidth returns an int.
     */
    public long getHeight() {
        return mHeight;
    }

    public String getId() {
        return mId;
    }

    public ArrayList<InstaCarouselV3> getInstaCarousel() {
        return mInstaCarousel;
    }

    public InstaMediaImageV2 getMediaImageV2() {
        return mMediaImageV2;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public long getPk() {
        return mPk;
    }

    public String getShortcode() {
        return mShortcode;
    }

    public InstaModelUserData getUser() {
        return mUser;
    }

    public ArrayList<InstaVideoVersion> getVideoVersion() {
        return mVideoVersion;
    }

    public int getWidth() {
        return mWidth;
    }

    /**
     * A type other than 1, 2 or 8 makes all three checks false.
     */
    public Boolean isAlbum() {
        return mMediaType == 8;
    }

    public Boolean isImage() {
        return mMediaType == 1;
    }

    public Boolean isVideo() {
        return mMediaType == 2;
    }
}
