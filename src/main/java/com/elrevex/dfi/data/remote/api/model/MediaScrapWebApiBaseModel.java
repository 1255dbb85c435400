/*
 * Gson-mapped response holding a "media" post and a "meta" block, converted into the app's
 * InstaModelMedia. ConvertToInstaModel copies the caption, size, pk, shortcode and author into new
 * model objects. It fills the top-level image and video URLs only when media_count is 1, and then
 * asks getMediaInfos for one edge per entry of media_list. Each of those edges takes the
 * post-level width and height. Both methods read getMedia() repeatedly, so the "media" object and
 * its "user" must be present before either is called.
 */
package com.elrevex.dfi.data.remote.api.model;

import com.elrevex.dfi.data.api.model.Meta;
import com.elrevex.dfi.data.web.model.media.InstaModelDimensions;
import com.elrevex.dfi.data.web.model.media.InstaModelMedia;
import com.elrevex.dfi.data.web.model.media.InstaModelMediaEdge;
import com.elrevex.dfi.data.web.model.user.InstaModelUserData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson target for the whole response. Either field stays null when its key is absent from the
 * JSON.
 */
public class MediaScrapWebApiBaseModel {

    @SerializedName("media")
    private MediaScrapModel mMedia;
    @SerializedName("meta")
    private Meta mMeta;

    /**
     * Convert MediaScrapApiWeb Model in to Normal InstaModelMedia
     *
     * @return InstaModelMedia
     */
    public InstaModelMedia ConvertToInstaModel() {
        InstaModelMedia media = new InstaModelMedia();
        // Every getMedia() call here dereferences mMedia, so conversion throws
        // NullPointerException if "media" was missing.
        media.setCaption(getMedia().getCaption());
        InstaModelDimensions mediadimensions = new InstaModelDimensions();
        mediadimensions.setWidth(getMedia().getWidth());
        mediadimensions.setHeight(getMedia().getHeight());
        media.setDimensions(mediadimensions);
        // The numeric pk becomes the media id. The string "id" field is not used.
        media.setId(MediaScrapModel.extractPk(getMedia()));
        media.setShortcode(getMedia().getShortcode());

        InstaModelUserData modelUserData = new InstaModelUserData();
        // The user object must also be present, because extractPk reads its field directly.
        modelUserData.setId(MediaScrapUser.extractPk(getMedia().getUser()));
        modelUserData.setUsername(getMedia().getUser().getUsername());
        modelUserData.setProfileUrl(getMedia().getUser().getProfileUrl());
        modelUserData.setBio(getMedia().getUser().getBio());
        modelUserData.setFullName(getMedia().getUser().getFullname());
        modelUserData.setIsPrivate(getMedia().getUser().isPrivate());
        modelUserData.setProfileUrlHD(getMedia().getUser().getProfileUrlHd());
        media.setUser(modelUserData);

        // Top-level URLs are filled only for single-file posts, taken from the first list entry.
        // For media_count 3 they stay unset and the URLs exist only in the edges. If media_count
        // is 1 but media_list is empty, get(0) throws IndexOutOfBoundsException.
        if (getMedia().getMediaCount() == 1) {
            media.setVideoUrl(getMedia().getMediaFiles().get(0).getVideoUrl());
            media.setImageUrl(getMedia().getMediaFiles().get(0).getImageUrl());
        }

        InstaModelMediaEdge mediaEdge = new InstaModelMediaEdge();
        // Edges are built for every post, including single-file ones, so a one-file post carries
        // its URLs both here and at the top level.
        mediaEdge.setEdges(getMediaInfos());
        media.setMediaEdge(mediaEdge);
        return media;
    }

    public MediaScrapModel getMedia() {
        return mMedia;
    }

    /**
     * Builds one edge per entry of media_list, in list order. An empty list yields an empty
     * ArrayList, and each call returns a newly built list.
     */
    public ArrayList<InstaModelMediaEdge.Edge> getMediaInfos() {
        ArrayList<InstaModelMediaEdge.Edge> mediaEdges = new ArrayList<>();

        for (int i = 0; i < getMedia().getMediaFiles().size(); i++) {
            InstaModelMediaEdge.Edge edge = new InstaModelMediaEdge.Edge();
            InstaModelMediaEdge.Node node = new InstaModelMediaEdge.Node();
            MediaScrapFileItem item = getMedia().getMediaFiles().get(i);
            node.setId(item.getPk());
            node.setVideoUrl(item.getVideoUrl());
            node.setDisplayUrl(item.getImageUrl());
            // Type 2 marks a video. The item's is_video field is not consulted.
            node.setIsVideo(item.getType() == 2);
            // Items carry no shortcode, so each node gets an empty string.
            node.setShortcode("");
            // Every node gets the post-level width and height rather than the item's own height
            // and width fields.
            InstaModelDimensions dimensions = new InstaModelDimensions(getMedia().getWidth(), getMedia().getHeight());

            node.setDimensions(dimensions);
            edge.setNode(node);
            mediaEdges.add(edge);
        }

        return mediaEdges;
    }

    public Meta getMeta() {
        return mMeta;
    }

    public void setMedia(MediaScrapModel media) {
        mMedia = media;
    }

    public void setMeta(Meta meta) {
        mMeta = meta;
    }

    /**
     * Post-level fields, filled by Gson from the JSON keys named in the annotations.
     */
    public static class MediaScrapModel {
        @SerializedName("caption")
        private String mCaption;
        @SerializedName("pk")
        private long mPk;
        @SerializedName("id")
        private String mId;
        @SerializedName("height")
        private int mHeight;
        @SerializedName("is_story")
        private boolean mIsStory;
        @SerializedName("media_count")
        private int mMediaCount;
        @SerializedName("shortcode")
        private String mShortcode;
        @SerializedName("type")
        private int mType;
        @SerializedName("user")
        private MediaScrapUser mUser;
        @SerializedName("width")
        private int mWidth;
        @SerializedName("media_list")
        private ArrayList<MediaScrapFileItem> mMediaFiles = new ArrayList<>();

        /**
         * Static accessor for pk. Passing a null model throws NullPointerException.
         */
        public static long extractPk(MediaScrapModel model) {
            return model.mPk;
        }

        public String getCaption() {
            return mCaption;
        }

        public int getHeight() {
            return mHeight;
        }

        public String getId() {
            return mId;
        }

        public int getMediaCount() {
            return mMediaCount;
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

        public int getWidth() {
            return mWidth;
        }

        public boolean isStory() {
            return mIsStory;
        }

        public void setCaption(String caption) {
            mCaption = caption;
        }

        public void setHeight(int height) {
            mHeight = height;
        }

        public void setId(String id) {
            mId = id;
        }

        public void setMediaCount(int mediaCount) {
            mMediaCount = mediaCount;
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

        public void setWidth(int width) {
            mWidth = width;
        }
    }

    /**
     * One file of a post. It is a non-static inner class, so plain construction needs an enclosing
     * MediaScrapWebApiBaseModel instance. getMediaInfos reads only its pk, type and the two URLs.
     */
    public class MediaScrapFileItem {
        @SerializedName("height")
        private int mHeight;
        @SerializedName("id")
        private String mId;
        @SerializedName("is_video")
        private boolean mIsVideo;
        @SerializedName("pk")
        private long mPk;
        @SerializedName("type")
        private int mType;
        @SerializedName("video_duration")
        private float mVideoDuration;
        @SerializedName("image_src")
        private String mImageUrl;
        @SerializedName("video_src")
        private String mVideoUrl;
        @SerializedName("width")
        private int mWidth;

        public int getHeight() {
            return mHeight;
        }

        public String getId() {
            return mId;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public long getPk() {
            return mPk;
        }

        public int getType() {
            return mType;
        }

        public float getVideoDuration() {
            return mVideoDuration;
        }

        public String getVideoUrl() {
            return mVideoUrl;
        }

        public int getWidth() {
            return mWidth;
        }

        public boolean isVideo() {
            return mIsVideo;
        }

        public void setHeight(int height) {
            mHeight = height;
        }

        public void setId(String id) {
            mId = id;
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

        public void setVideo(boolean video) {
            mIsVideo = video;
        }

        public void setVideoDuration(float videoDuration) {
            mVideoDuration = videoDuration;
        }

        public void setVideoUrl(String videoUrl) {
            mVideoUrl = videoUrl;
        }

        public void setWidth(int width) {
            mWidth = width;
        }
    }

    /**
     * Author of the post. ConvertToInstaModel reads its pk through the static extractPk, which
     * throws on a null user.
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
