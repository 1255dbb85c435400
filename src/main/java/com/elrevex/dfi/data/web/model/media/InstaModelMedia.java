/*
 * Holds one media post as parsed by Gson from the web JSON, and rebuilds the same shape from three
 * other API models through loadFrom, loadFromV2 and loadFromV3. Each loader overwrites most
 * fields, builds a fresh user object, turns carousel children into InstaModelMediaEdge nodes and
 * sets the post's dimensions last. Readers then call getMediaInfos, which returns the child nodes
 * when hasMultiPhoto is true and otherwise one node built from the top-level fields. Captions are
 * kept in the nested edge/node form the JSON uses, so setCaption and getCaption wrap and unwrap a
 * single text.
 */
package com.elrevex.dfi.data.web.model.media;

import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaImageCandidate;
import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaModel;
import com.elrevex.dfi.data.remote.web.model.v2.InstaMediaModelV2;
import com.elrevex.dfi.data.remote.web.modelv3.InstaCarouselV3;
import com.elrevex.dfi.data.remote.web.modelv3.InstaMediaModelV3;
import com.elrevex.dfi.data.remote.web.modelv3.InstaVideoVersion;
import com.elrevex.dfi.data.web.model.user.InstaModelUserData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaModelMedia {

    /**
     * Caption text sits in the first edge's node; setCaption always builds exactly one edge.
     */
    @SerializedName("edge_media_to_caption")
    private InstaModelCaptionEdge mCaption;

    @SerializedName("dimensions")
    private InstaModelDimensions mDimensions;

    @SerializedName("id")
    private long mId;

    @SerializedName("display_url")
    private String mImageUrl;

    /**
     * Boxed, so it stays null when the JSON has no is_video and no loader or setter has set it.
     */
    @SerializedName("is_video")
    private Boolean mIsVideo;

    /**
     * Carousel children; when present with at least one edge, hasMultiPhoto is true and
     * getMediaInfos uses them in place of the top-level URLs.
     */
    @SerializedName("edge_sidecar_to_children")
    private InstaModelMediaEdge mMediaEdge;

    @SerializedName("shortcode")
    private String mShortcode;

    @SerializedName("taken_at_timestamp")
    private long mTakenAt;

    @SerializedName("owner")
    private InstaModelUserData mUser;

    @SerializedName("video_url")
    private String mVideoUrl;

    /**
     * Returns the first edge's text and ignores any later edges; a missing wrapper, a null or
     * empty edge list or a null node all give null, not an exception.
     */
    public String getCaption() {
        if (mCaption != null && mCaption.getEdges() != null && mCaption.getEdges().size() > 0 && mCaption.getEdges().get(0).getNode() != null)
            return mCaption.getEdges().get(0).getNode().getText();
        else return null;
    }

    public InstaModelDimensions getDimensions() {
        return mDimensions;
    }

    public long getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public Boolean getIsVideo() {
        return mIsVideo;
    }

    public InstaModelMediaEdge getMediaEdge() {
        return mMediaEdge;
    }

    /**
     * The returned list is new on each call, but in the carousel case it holds the same Node
     * objects stored in mMediaEdge, so changes to them show through.
     */
    public ArrayList<InstaModelMediaEdge.Node> getMediaInfos() {
        ArrayList<InstaModelMediaEdge.Node> mediaInfos = new ArrayList<>();
        if (hasMultiPhoto()) {
            for (int i = 0; i < mMediaEdge.getEdges().size(); i++) {
                mediaInfos.add(mMediaEdge.getEdges().get(i).getNode());
            }
        } else {
            // The synthesized node copies id, dimensions, URLs and video flag but not the
            // shortcode, so its getShortcode is null.
            InstaModelMediaEdge.Node singleMedia = new InstaModelMediaEdge.Node();
            singleMedia.setId(getId());
            singleMedia.setDimensions(getDimensions());
            singleMedia.setDisplayUrl(getImageUrl());
            singleMedia.setVideoUrl(getVideoUrl());
            singleMedia.setIsVideo(getIsVideo());
            mediaInfos.add(singleMedia);
        }
        return mediaInfos;
    }

    public String getShortcode() {
        return mShortcode;
    }

    public long getTakenAt() {
        return mTakenAt;
    }

    public InstaModelUserData getUser() {
        return mUser;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    /**
     * True for a single child edge as well, so a one-item carousel still takes the child path in
     * getMediaInfos.
     */
    public boolean hasMultiPhoto() {
        if (mMediaEdge == null) return false;
        else return mMediaEdge.getEdges() != null && mMediaEdge.getEdges().size() > 0;
    }

    /**
     * Fills every field from the private-API model; mImageUrl and mVideoUrl keep their old values
     * when the source has no image or video list.
     */
    public void loadFrom(InstaMediaModel mediaModel) {
        mId = mediaModel.getMediaPk();
        mShortcode = mediaModel.getShortCode();
        if (mediaModel.getInstaCaptionModel() != null)
            setCaption(mediaModel.getInstaCaptionModel().getText());

        // A user object is assigned even when the source has none, leaving its fields at defaults;
        // a pk that is not a number makes Long.parseLong throw NumberFormatException.
        InstaModelUserData user = new InstaModelUserData();
        if (mediaModel.getUser() != null) {
            user.setId(Long.parseLong(mediaModel.getUser().getPk()));
            user.setUsername(mediaModel.getUser().getUsername());
            user.setFullName(mediaModel.getUser().getFullname());
            user.setBio(mediaModel.getUser().getBio());
            user.setIsPrivate(mediaModel.getUser().isPrivate());
            user.setProfileUrl(mediaModel.getUser().getProfilePicUrl());
            // The HD profile URL gets the same picture URL as the normal one.
            user.setProfileUrlHD(mediaModel.getUser().getProfilePicUrl());
        }
        mUser = user;

        mTakenAt = mediaModel.getCreateTime();
        // Media type 2 is what every loader here treats as video; type 1 takes the image branch in
        // the carousel loop.
        mIsVideo = mediaModel.getMediaType() == 2;
        if (mediaModel.getMediaImageV2() != null)
            mImageUrl = mediaModel.getMediaImageV2().getCandidates().get(0).getUrl();
        if (mediaModel.getVideoMedias() != null && mIsVideo)
            mVideoUrl = mediaModel.getVideoMedias().get(0).getUrl();

        // Start from the post's own size; the carousel loop may replace it with a child's size.
        long height = mediaModel.getOriginHeight();
        long width = mediaModel.getOriginWidth();

        if (mediaModel.getCarousel() != null) {
            ArrayList<InstaModelMediaEdge.Edge> edges = new ArrayList<>();
            for (int i = 0; i < mediaModel.getCarousel().size(); i++) {
                InstaMediaModel subMedia = mediaModel.getCarousel().get(i);
                InstaModelMediaEdge.Edge edge = new InstaModelMediaEdge.Edge();
                InstaModelMediaEdge.Node node = new InstaModelMediaEdge.Node();
                node.setId(subMedia.getMediaPk());
                node.setShortcode(subMedia.getShortCode());
                node.setIsVideo(subMedia.getMediaType() == 2);
                // Children of any type other than 1 or 2 get a node with only id, shortcode and
                // video flag.
                if (subMedia.getMediaType() == 1) {
                    if (subMedia.getMediaImageV2() != null && subMedia.getMediaImageV2().getCandidates().size() > 0) {
                        InstaMediaImageCandidate candidate = subMedia.getMediaImageV2().getCandidates().get(0);
                        node.setDisplayUrl(candidate.getUrl());
                        InstaModelDimensions dimensions = new InstaModelDimensions();
                        dimensions.setWidth(candidate.getWidth());
                        dimensions.setHeight(candidate.getHeight());
                        // The node gets the candidate's size, while the post size switches to this
                        // child's origin size when the candidate is at least as large as the
                        // current pair. Example: post 1080x1350, child candidate 1080x1350 passes,
                        // so the pair becomes that child's origin, say 1080x1440; a later
                        // 1080x1080 candidate fails on height and leaves it.
                        if (candidate.getWidth() >= width && candidate.getHeight() >= height) {
                            height = subMedia.getOriginHeight();
                            width = subMedia.getOriginWidth();
                        }
                        node.setDimensions(dimensions);
                    }
                } else if (subMedia.getMediaType() == 2) {
                    if (subMedia.getVideoMedias() != null && subMedia.getVideoMedias().size() > 0) {
                        InstaMediaImageCandidate candidate = subMedia.getVideoMedias().get(0);
                        node.setVideoUrl(candidate.getUrl());
                        InstaModelDimensions dimensions = new InstaModelDimensions();
                        dimensions.setWidth(candidate.getWidth());
                        dimensions.setHeight(candidate.getHeight());
                        // Same size check as the image branch, using the first video version.
                        if (candidate.getWidth() >= width && candidate.getHeight() >= height) {
                            height = subMedia.getOriginHeight();
                            width = subMedia.getOriginWidth();
                        }
                        node.setDimensions(dimensions);
                    }
                }
                edge.setNode(node);
                edges.add(edge);
            }
            // Replaces any earlier children only when the source has a carousel; otherwise
            // mMediaEdge keeps its previous value.
            mMediaEdge = new InstaModelMediaEdge();
            mMediaEdge.setEdges(edges);
        }
        InstaModelDimensions dimensions = new InstaModelDimensions();
        // Narrowing from long to int; values outside int range wrap.
        dimensions.setHeight((int) height);
        dimensions.setWidth((int) width);
        mDimensions = dimensions;
    }

    /**
     * Maps the web v2 model; caption, user and dimension objects are read without null checks, so
     * a missing one throws NullPointerException.
     */
    public void loadFromV2(InstaMediaModelV2 mediaModel) {
        mId = mediaModel.getId();
        mShortcode = mediaModel.getShortcode();
        setCaption(mediaModel.getCaption().getText());
        InstaModelUserData user = new InstaModelUserData();
        user.setId(mediaModel.getUser().getId());
        user.setUsername(mediaModel.getUser().getUsername());
        user.setFullName(mediaModel.getUser().getFullName());
        user.setBio(mediaModel.getUser().getBio());
        user.setIsPrivate(mediaModel.getUser().getIsPrivate());
        user.setProfileUrl(mediaModel.getUser().getProfileUrl());
        user.setProfileUrlHD(mediaModel.getUser().getProfileUrlHD());
        mUser = user;

        // mTakenAt is not assigned by this loader and keeps its previous value.
        mIsVideo = mediaModel.isVideo();

        long height = mediaModel.getDimension().getHeight();
        long width = mediaModel.getDimension().getWidth();

        if (mediaModel.getDisplayUrl() != null)
            mImageUrl = mediaModel.getDisplayUrl();
        if (mediaModel.getVideoUrl() != null && mIsVideo)
            mVideoUrl = mediaModel.getVideoUrl();

        if (mediaModel.getMediaEdge() != null && mediaModel.getMediaEdge().getEdges() != null) {
            InstaModelMediaEdge mediaEdge = new InstaModelMediaEdge();
            // Shares the source's edge list instead of copying it, so later changes to either list
            // affect both.
            mediaEdge.setEdges(mediaModel.getMediaEdge().getEdges());
            mMediaEdge = mediaEdge;
        }
        InstaModelDimensions dimensions = new InstaModelDimensions();
        dimensions.setHeight((int) height);
        dimensions.setWidth((int) width);
        mDimensions = dimensions;
    }

    /**
     * Maps the v3 model; the album, image and video flags come from the model's own isAlbum,
     * isImage and isVideo, while mIsVideo is computed from the media type.
     */
    public void loadFromV3(InstaMediaModelV3 mediaModel) {
        mId = mediaModel.getPk();
        mShortcode = mediaModel.getShortcode();
        setCaption(mediaModel.getCaption().getText());
        InstaModelUserData user = new InstaModelUserData();
        user.setId(mediaModel.getUser().getId());
        user.setUsername(mediaModel.getUser().getUsername());
        user.setFullName(mediaModel.getUser().getFullName());
        user.setBio(mediaModel.getUser().getBio());
        user.setIsPrivate(mediaModel.getUser().getIsPrivate());
        user.setProfileUrl(mediaModel.getUser().getProfileUrl());
        user.setProfileUrlHD(mediaModel.getUser().getProfileUrlHD());
        mUser = user;

        long height = mediaModel.getHeight();
        long width = mediaModel.getWidth();

        mIsVideo = mediaModel.getMediaType() == 2;
        if (mediaModel.isImage() && mediaModel.getMediaImageV2() != null) {
            mImageUrl = mediaModel.getMediaImageV2().getCandidates().get(0).getUrl();
        }
        if (mediaModel.isVideo()) {
            // Reads the first video version without a null or size check.
            mVideoUrl = mediaModel.getVideoVersion().get(0).getUrl();
        }
        if (mediaModel.isAlbum()) {
            ArrayList<InstaModelMediaEdge.Edge> edges = new ArrayList<>();
            // Same child mapping and size rule as in loadFrom, but over the v3 carousel and its
            // first video version.
            for (int i = 0; i < mediaModel.getInstaCarousel().size(); i++) {
                InstaCarouselV3 subMedia = mediaModel.getInstaCarousel().get(i);
                InstaModelMediaEdge.Edge edge = new InstaModelMediaEdge.Edge();
                InstaModelMediaEdge.Node node = new InstaModelMediaEdge.Node();
                node.setId(subMedia.getPk());
                node.setShortcode(subMedia.getId());
                node.setIsVideo(subMedia.getType() == 2);
                if (subMedia.getType() == 1) {
                    if (subMedia.getMediaImageV2() != null && subMedia.getMediaImageV2().getCandidates().size() > 0) {
                        InstaMediaImageCandidate candidate = subMedia.getMediaImageV2().getCandidates().get(0);
                        node.setDisplayUrl(candidate.getUrl());
                        InstaModelDimensions dimensions = new InstaModelDimensions();
                        dimensions.setWidth(candidate.getWidth());
                        dimensions.setHeight(candidate.getHeight());
                        if (candidate.getWidth() >= width && candidate.getHeight() >= height) {
                            height = subMedia.getHeight();
                            width = subMedia.getWidth();
                        }
                        node.setDimensions(dimensions);
                    }
                } else if (subMedia.getType() == 2) {
                    if (subMedia.getVideoVersion() != null && subMedia.getVideoVersion().size() > 0) {
                        InstaVideoVersion candidate = subMedia.getVideoVersion().get(0);
                        node.setVideoUrl(candidate.getUrl());
                        InstaModelDimensions dimensions = new InstaModelDimensions();
                        dimensions.setWidth(candidate.getWidth());
                        dimensions.setHeight(candidate.getHeight());
                        if (candidate.getWidth() >= width && candidate.getHeight() >= height) {
                            height = subMedia.getHeight();
                            width = subMedia.getWidth();
                        }
                        node.setDimensions(dimensions);
                    }
                }
                edge.setNode(node);
                edges.add(edge);
            }
            mMediaEdge = new InstaModelMediaEdge();
            mMediaEdge.setEdges(edges);
        }
        // As in the other loaders, dimensions are written last so they reflect any change made in
        // the carousel loop.
        InstaModelDimensions dimensions = new InstaModelDimensions();
        dimensions.setHeight((int) height);
        dimensions.setWidth((int) width);
        mDimensions = dimensions;
    }

    /**
     * Replaces any existing caption; a null caption still makes one edge whose text is null, so
     * getCaption then returns null.
     */
    public void setCaption(String caption) {
        InstaModelCaptionEdge captionEdge = new InstaModelCaptionEdge();

        ArrayList<InstaModelCaptionEdge.Edge> list = new ArrayList<>();
        InstaModelCaptionEdge.Edge edge = new InstaModelCaptionEdge.Edge();
        InstaModelCaptionEdge.Node node = new InstaModelCaptionEdge.Node();
        node.setText(caption);
        edge.setNode(node);
        list.add(edge);

        captionEdge.setEdges(list);
        mCaption = captionEdge;
    }

    public void setDimensions(InstaModelDimensions dimensions) {
        mDimensions = dimensions;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setMediaEdge(InstaModelMediaEdge mediaEdge) {
        mMediaEdge = mediaEdge;
    }

    public void setShortcode(String shortcode) {
        mShortcode = shortcode;
    }

    public void setTakenAt(long takenAt) {
        mTakenAt = takenAt;
    }

    public void setUser(InstaModelUserData user) {
        mUser = user;
    }

    /**
     * Stores the boxed value as given, so passing null brings back the unset state of mIsVideo.
     */
    public void setVideo(Boolean video) {
        mIsVideo = video;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }
}
