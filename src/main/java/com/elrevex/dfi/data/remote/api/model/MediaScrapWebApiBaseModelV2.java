/*
 * Gson-mapped response whose "data" post is converted into the app's InstaModelMedia. The
 * conversion mirrors the first media model, but no size keys are mapped, so every dimension is set
 * to -1. Top-level URLs are copied for media types 1 and 2. getMediaInfos always yields at least
 * one edge: the post itself when "resources" is empty, otherwise one edge per resource. Both
 * methods dereference getData() and its user, so those objects must be present before conversion.
 */
package com.elrevex.dfi.data.remote.api.model;

import com.elrevex.dfi.data.web.model.media.InstaModelDimensions;
import com.elrevex.dfi.data.web.model.media.InstaModelMedia;
import com.elrevex.dfi.data.web.model.media.InstaModelMediaEdge;
import com.elrevex.dfi.data.web.model.user.InstaModelUserData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson target whose only mapped key is "data".
 */
public class MediaScrapWebApiBaseModelV2 {

    @SerializedName("data")
    private MediaScrapModelV2 mData;


    /**
     * Convert MediaScrapApiWeb Model in to Normal InstaModelMedia
     *
     * @return InstaModelMedia
     */
    public InstaModelMedia ConvertToInstaModel() {
        InstaModelMedia media = new InstaModelMedia();
        // Each getData() call dereferences mData, so "data" must be present, and its "user" object
        // as well.
        media.setCaption(getData().getCaption());
        InstaModelDimensions mediadimensions = new InstaModelDimensions();
        // No width or height keys are mapped in this model, so -1 is stored for both.
        mediadimensions.setWidth(-1);
        mediadimensions.setHeight(-1);
        media.setDimensions(mediadimensions);
        // The numeric pk, not the string id, becomes the media id.
        media.setId(MediaScrapModelV2.extractPk(getData()));
        media.setShortcode(getData().getShortcode());

        InstaModelUserData modelUserData = new InstaModelUserData();
        modelUserData.setId(MediaScrapUser.extractPk(getData().getUser()));
        modelUserData.setUsername(getData().getUser().getUsername());
        modelUserData.setProfileUrl(getData().getUser().getProfileUrl());
        modelUserData.setBio(getData().getUser().getBio());
        modelUserData.setFullName(getData().getUser().getFullname());
        modelUserData.setIsPrivate(getData().getUser().isPrivate());
        modelUserData.setProfileUrlHD(getData().getUser().getProfileUrlHd());
        media.setUser(modelUserData);

        // Types 1 and 2 copy the same two URLs. Any other type leaves the top-level URLs unset,
        // and they are then found only in the edges.
        if (getData().getType() == 1) {
            media.setImageUrl(getData().getImageUrl());
            media.setVideoUrl(getData().getVideoUrl());
        }
        if (getData().getType() == 2) {
            media.setImageUrl(getData().getImageUrl());
            media.setVideoUrl(getData().getVideoUrl());
        }
        InstaModelMediaEdge mediaEdge = new InstaModelMediaEdge();
        mediaEdge.setEdges(getMediaInfos());
        media.setMediaEdge(mediaEdge);
        return media;
    }

    public MediaScrapModelV2 getData() {
        return mData;
    }

    /**
     * Returns a new list on each call. It holds one edge for the post itself when there are no
     * resources, otherwise one edge per resource in list order.
     */
    public ArrayList<InstaModelMediaEdge.Edge> getMediaInfos() {
        ArrayList<InstaModelMediaEdge.Edge> mediaEdges = new ArrayList<>();

        // With no resources, the post's own pk, URLs and type form the only node. Example: a post
        // with media_type 2 and an empty resources list yields one edge with isVideo true and both
        // dimensions -1.
        if (getData().getMediaFiles().size() == 0) {
            InstaModelMediaEdge.Edge edge = new InstaModelMediaEdge.Edge();
            InstaModelMediaEdge.Node node = new InstaModelMediaEdge.Node();

            node.setId(getData().getPk());
            node.setVideoUrl(getData().getVideoUrl());
            node.setDisplayUrl(getData().getImageUrl());
            node.setIsVideo(getData().getType() == 2);
            node.setShortcode("");
            InstaModelDimensions dimensions = new InstaModelDimensions(-1, -1);

            node.setDimensions(dimensions);
            edge.setNode(node);
            mediaEdges.add(edge);

            return mediaEdges;

        }

        for (int i = 0; i < getData().getMediaFiles().size(); i++) {
            InstaModelMediaEdge.Edge edge = new InstaModelMediaEdge.Edge();
            InstaModelMediaEdge.Node node = new InstaModelMediaEdge.Node();
            MediaScrapFileItem item = getData().getMediaFiles().get(i);
            node.setId(item.getPk());
            node.setVideoUrl(item.getVideoUrl());
            node.setDisplayUrl(item.getImageUrl());
            // Type 2 marks a video for each resource, the same test used for the single-post
            // fallback.
            node.setIsVideo(item.getType() == 2);
            node.setShortcode("");
            InstaModelDimensions dimensions = new InstaModelDimensions(-1, -1);

            node.setDimensions(dimensions);
            edge.setNode(node);
            mediaEdges.add(edge);
        }

        return mediaEdges;
    }

    public void setData(MediaScrapModelV2 data) {
        mData = data;
    }

    public static class MediaScrapModelV2 {
        @SerializedName("caption_text")
        private String mCaption;
        /**
         * thumbnail_url is the only image source mapped, both here and in each resource.
         */
        @SerializedName("thumbnail_url")
        private String ImageUrl;
        @SerializedName("pk")
        private long mPk;
        @SerializedName("video_url")
        private String VideoUrl;
        @SerializedName("id")
        private String mId;
        @SerializedName("is_story")
        private boolean mIsStory;
        @SerializedName("code")
        private String mShortcode;
        @SerializedName("media_type")
        private int mType;
        @SerializedName("user")
        private MediaScrapUser mUser;
        /**
         * Starts as an empty list, so a missing "resources" key takes the single-edge fallback. An
         * explicit JSON null replaces the list with null and makes size() throw.
         */
        @SerializedName("resources")
        private ArrayList<MediaScrapFileItem> mMediaFiles = new ArrayList<>();

        /**
         * Static accessor for pk. A null model throws NullPointerException.
         */
        public static long extractPk(MediaScrapModelV2 model) {
            return model.mPk;
        }

        public String getCaption() {
            return mCaption;
        }

        public String getId() {
            return mId;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public ArrayList<MediaScrapFileItem> getMediaFiles() {
            return mMediaFiles;
        }

        public long getPk() {
            return mPk;
        }

        public String getShortcode() {
            return mShortcode;
        }

        public int getType() {
            return mType;
        }

        public MediaScrapUser getUser() {
            return mUser;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public boolean isStory() {
            return mIsStory;
        }

        public void setCaption(String caption) {
            mCaption = caption;
        }

        public void setId(String id) {
            mId = id;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public void setMediaFiles(ArrayList<MediaScrapFileItem> mediaFiles) {
            mMediaFiles = mediaFiles;
        }

        public void setPk(long pk) {
            mPk = pk;
        }

        public void setShortcode(String shortcode) {
            mShortcode = shortcode;
        }

        public void setStory(boolean story) {
            mIsStory = story;
        }

        public void setType(int type) {
            mType = type;
        }

        public void setUser(MediaScrapUser user) {
            mUser = user;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }
    }

    /**
     * One resource of a multi-file post, mapped from the same keys as the post: pk, media_type,
     * thumbnail_url and video_url. It is a non-static inner class, so plain construction needs an
     * enclosing instance.
     */
    public class MediaScrapFileItem {

        @SerializedName("pk")
        private long mPk;
        @SerializedName("media_type")
        private int mType;
        @SerializedName("thumbnail_url")
        private String mImageUrl;
        @SerializedName("video_url")
        private String mVideoUrl;

        public String getImageUrl() {
            return mImageUrl;
        }

        public long getPk() {
            return mPk;
        }

        public int getType() {
            return mType;
        }

        public String getVideoUrl() {
            return mVideoUrl;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        public void setPk(long pk) {
            mPk = pk;
        }

        public void setType(int type) {
            mType = type;
        }

        public void setVideoUrl(String videoUrl) {
            mVideoUrl = videoUrl;
        }
    }

    /**
     * Holds the same user fields as the first model's user class, but it is a separate type, so
     * the two cannot be passed in place of each other.
     */
    public static class MediaScrapUser {

        @SerializedName("biography")
        private String mBio;
        @SerializedName("full_name")
        private String mFullname;
        @SerializedName("pk")
        private long mPk;
        @SerializedName("is_private")
        private boolean mIsPrivate;
        @SerializedName("profile_pic_url")
        private String mProfileUrl;
        @SerializedName("profile_pic_url_hd")
        private String mProfileUrlHd;
        @SerializedName("username")
        private String mUsername;

        public static long extractPk(MediaScrapUser model) {
            return model.mPk;
        }

        public String getBio() {
            return mBio;
        }

        public String getFullname() {
            return mFullname;
        }

        public long getPk() {
            return mPk;
        }

        public String getProfileUrl() {
            return mProfileUrl;
        }

        public String getProfileUrlHd() {
            return mProfileUrlHd;
        }

        public String getUsername() {
            return mUsername;
        }

        public boolean isPrivate() {
            return mIsPrivate;
        }

        public void setBio(String bio) {
            mBio = bio;
        }

        public void setFullname(String fullname) {
            mFullname = fullname;
        }

        public void setPk(long pk) {
            mPk = pk;
        }

        public void setPrivate(boolean aPrivate) {
            mIsPrivate = aPrivate;
        }

        public void setProfileUrl(String profileUrl) {
            mProfileUrl = profileUrl;
        }

        public void setProfileUrlHd(String profileUrlHd) {
            mProfileUrlHd = profileUrlHd;
        }

        public void setUsername(String username) {
            mUsername = username;
        }
    }
}
