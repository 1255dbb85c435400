/*
 * Gson-mapped holder for one tray entry of a JSON response: an id, ranking positions, a media
 * count, the owning InstaUserModel and a list of nested Item records. Gson fills every field
 * through its @SerializedName key, so the JSON key, not the Java field name, decides what lands
 * where. No setters exist, so values come only from deserialization.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaTrayModel {

    @SerializedName("id")
    private String id;
    @SerializedName("ranked_position")
    private Integer mRankPos;
    @SerializedName("seen_ranked_position")
    private Integer mRankPosSeen;
    @SerializedName("media_count")
    private Integer mMediaCount;
    @SerializedName("user")
    private InstaUserModel user;
    @SerializedName("items")
    private ArrayList<Item> items;

    public String getId() {
        return id;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public InstaUserModel getUser() {
        return user;
    }

    /**
     * One element of the "items" array. Keys missing from the JSON leave the reference fields null
     * and mTakenAt at 0.
     */
    public class Item{

        @SerializedName("taken_at")
        public long mTakenAt;
        @SerializedName("pk")
        private String pk;
        @SerializedName("id")
        private String id;
        @SerializedName("client_cache_key")
        public String clientCacheKey;
        @SerializedName("media_type")
        private Integer mediaType;
        @SerializedName("code")
        public String code;
        @SerializedName("organic_tracking_token")
        public String organicTrackingToken;

        public String getClientCacheKey() {
            return clientCacheKey;
        }

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public Integer getMediaType() {
            return mediaType;
        }

        public String getOrganicTrackingToken() {
            return organicTrackingToken;
        }

        public String getPk() {
            return pk;
        }
    }
}
