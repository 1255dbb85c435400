package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaModel;
import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.elrevex.dfi.data.remote.api.insta.model.ModelCoverMedia;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

/**
 * Reels are keyed by the string ids used in the response's "reels" object.
 */
public class InstaHighlightMediaWapper extends InstaResponseWrapper {

    @SerializedName("reels")
    private Map<String,InstaReelMedia> mReelMedia;

    public Map<String, InstaReelMedia> getReelMedia() {
        return mReelMedia;
    }

    /**
     * Filled from each value of the reels map. mediaCount stays 0 when media_count is absent.
     */
    public class InstaReelMedia {
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("reel_type")
        public String reelType;

        @SerializedName("cover_media")
        public ModelCoverMedia coverMedia;

        @SerializedName("user")
        public InstaUserModel user;


        @SerializedName("items")
        private ArrayList<InstaMediaModel> mReelMediaModels;

        @SerializedName("media_count")
        public int mediaCount;


        public ModelCoverMedia getCoverMedia() {
            return coverMedia;
        }

        public String getId() {
            return id;
        }

        public int getMediaCount() {
            return mediaCount;
        }

        public ArrayList<InstaMediaModel> getReelMediaModels() {
            return mReelMediaModels;
        }

        public String getReelType() {
            return reelType;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the reel's "user" field.
         */
        public InstaUserModel getUserInfoWrapper() {
            return user;
        }
    }
}
