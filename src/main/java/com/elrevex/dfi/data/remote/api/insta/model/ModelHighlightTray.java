/*
 * Gson-mapped highlight reel entry: id, title, reel type, the cover through ModelCoverMedia, the
 * owning InstaUserModel, a media count and the latest reel media value. Fields are public and also
 * exposed by getters.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

public class ModelHighlightTray {

    @SerializedName("id")
    public String highlightId;
    @SerializedName("title")
    public String title;
    @SerializedName("reel_type")
    public String reelType;
    @SerializedName("cover_media")
    public ModelCoverMedia coverMedia;
    @SerializedName("user")
    public InstaUserModel user;
    @SerializedName("media_count")
    public int mediaCount;
    /**
     * Boxed Long, so it is null when the key is absent, while the primitive mediaCount above falls
     * back to 0.
     */
    @SerializedName("latest_reel_media")
    public Long latestReelMedia;


    public ModelCoverMedia getCoverMedia() {
        return coverMedia;
    }

    public String getId() {
        return highlightId;
    }

    public Long getLatestReelMedia() {
        return latestReelMedia;
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public String getReelType() {
        return reelType;
    }

    public String getTitle() {
        return title;
    }

    public InstaUserModel getUser() {
        return user;
    }
}
