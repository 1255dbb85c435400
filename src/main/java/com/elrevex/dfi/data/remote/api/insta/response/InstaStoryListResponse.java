package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaReelMediaModel;
import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The story reel for one user, read from the "reel" object.
 */
public class InstaStoryListResponse extends InstaResponseWrapper {
    @SerializedName("reel")
    private Reel mReel;

    public Reel getReel() {
        return mReel;
    }

    /**
     * Timestamps are boxed and null if the response omits them. media_count defaults to 0.
     */
    public class Reel {
        @SerializedName("latest_reel_media")
        private Long mLatestReelMedia;

        @SerializedName("expiring_at")
        private Long mExpiringAt;

        @SerializedName("user")
        private InstaUserModel mUser;

        @SerializedName("items")
        private ArrayList<InstaReelMediaModel> mItems;

        @SerializedName("media_count")
        private int mMediaCount;

        public Long getExpiringAt() {
            return mExpiringAt;
        }

        public ArrayList<InstaReelMediaModel> getItems() {
            return mItems;
        }

        public Long getLatestReelMedia() {
            return mLatestReelMedia;
        }

        public int getMediaCount() {
            return mMediaCount;
        }

        public InstaUserModel getUser() {
            return mUser;
        }
    }
}
