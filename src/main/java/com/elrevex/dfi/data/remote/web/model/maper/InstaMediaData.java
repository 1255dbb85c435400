/*
 * Holds one post flattened into plain fields: ids, caption, owner, overall size, timestamps and an
 * ordered list of InstaMediaFileData items. loadFromApi fills it from an InstaMediaModel. It
 * builds an InstaUserData for the owner and appends one file item per cover image, main video and
 * carousel child, in that order. The setters let other code fill or override the same fields.
 * mSaveAt is never written by loadFromApi, so it stays 0 until setSaveAt is called.
 */
package com.elrevex.dfi.data.remote.web.model.maper;

import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaImageCandidate;
import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaModel;
import com.elrevex.dfi.data.web.model.media.InstaModelDimensions;
import com.elrevex.dfi.data.web.model.media.InstaModelMediaEdge;

import java.util.ArrayList;

public class InstaMediaData {

    private long mId;
    private String mShortcode;
    private String mCaption;
    private InstaUserData mUser;
    private long mWidth;
    private long mHeight;
    /**
     * Items are appended in the order loadFromApi meets them. The list is created there only if
     * null, so a list passed to setMediaItems is extended in place rather than replaced.
     */
    private ArrayList<InstaMediaFileData> mMediaItems;
    private long mTakenAt;
    private long mSaveAt;

    public String getCaption() {
        return mCaption;
    }

    public long getHeight() {
        return mHeight;
    }

    public long getId() {
        return mId;
    }

    public ArrayList<InstaMediaFileData> getMediaItems() {
        return mMediaItems;
    }

    public long getSaveAt() {
        return mSaveAt;
    }

    public String getShortcode() {
        return mShortcode;
    }

    public long getTakenAt() {
        return mTakenAt;
    }

    public InstaUserData getUser() {
        return mUser;
    }

    public long getWidth() {
        return mWidth;
    }

    /**
     * Every field it touches is overwritten except mMediaItems, which keeps earlier items and has
     * new ones added, so calling it twice on one object lists the files twice.
     */
    public void loadFromApi(InstaMediaModel media) {
        this.mId = media.getMediaPk();
        this.mShortcode = media.getShortCode();
        this.mCaption = media.getInstaCaptionModel().getText();

        this.mUser = new InstaUserData();
        // The owner's pk arrives as a string; Long.parseLong throws NumberFormatException if it is
        // not a plain decimal number.
        this.mUser.setId(Long.parseLong(media.getUser().getPk()));
        this.mUser.setUsername(media.getUser().getUsername());
        this.mUser.setFullName(media.getUser().getFullname());
        this.mUser.setBio(media.getUser().getBio());
        this.mUser.setPrivate(media.getUser().isPrivate());
        this.mUser.setProfileUrl(media.getUser().getProfilePicUrl());
        // The same picture URL feeds both profile fields, so getProfileUrlHD equals getProfileUrl
        // for objects built here.
        this.mUser.setProfileUrlHD(media.getUser().getProfilePicUrl());

        this.mTakenAt = media.getCreateTime();

        if(mMediaItems == null) {
            mMediaItems = new ArrayList<>();
        }

        // The cover item takes the first candidate's URL but the post's original dimensions,
        // narrowed from long to int.
        if(media.getMediaImageV2() != null) {
            InstaMediaFileData image = new InstaMediaFileData();
            image.setImageUrl(media.getMediaImageV2().getCandidates().get(0).getUrl());
            image.setHeight((int) media.getOriginHeight());
            image.setWidth((int) media.getOriginWidth());
            mMediaItems.add(image);
        }

        // media type 2 is a video
        if(media.getVideoMedias() != null && media.getMediaType() == 2) {
            InstaMediaFileData video = new InstaMediaFileData();
            video.setImageUrl(media.getVideoMedias().get(0).getUrl());
            video.setHeight((int)media.getOriginHeight());
            video.setWidth((int)media.getOriginWidth());
            video.setVideo(true);
            mMediaItems.add(video);
        }

        // Start from the post's own original size; carousel children below may replace it.
        long height = media.getOriginHeight(),
                width = media.getOriginWidth();

        if(media.getCarousel() != null) {
            ArrayList<InstaModelMediaEdge.Edge> edges = new ArrayList<>();
            for(int i = 0; i < media.getCarousel().size(); i++) {
                InstaMediaModel media1 = media.getCarousel().get(i);
                InstaModelMediaEdge.Edge edge = new InstaModelMediaEdge.Edge();
                InstaModelMediaEdge.Node node = new InstaModelMediaEdge.Node();
                node.setId(media1.getMediaPk());
                node.setShortcode(media1.getShortCode());
                node.setIsVideo(media1.getMediaType() == 2);

                // Type 1 children yield an image item and type 2 children a video item; a child of
                // any other type adds no file item.
                if(media1.getMediaType() == 1) {
                    if(media1.getMediaImageV2() != null && media1.getMediaImageV2().getCandidates().size() > 0) {
                        InstaMediaImageCandidate candidate = media1.getMediaImageV2().getCandidates().get(0);
                        node.setDisplayUrl(candidate.getUrl());
                        InstaModelDimensions dimensions = new InstaModelDimensions();
                        dimensions.setWidth(candidate.getWidth());
                        dimensions.setHeight(candidate.getHeight());
                        // The size is adopted only when the candidate is at least as large on both
                        // axes as the current value, and then the child's original size is taken,
                        // not the candidate's. E.g. post 1080x1080, child candidate and original
                        // 1080x1350: both checks pass, so the size becomes 1080x1350; a later
                        // 1080x1080 child fails the height check (1080 < 1350) and leaves it.
                        if(candidate.getWidth() >= width && candidate.getHeight() >= height) {
                            height = media1.getOriginHeight();
                            width = media1.getOriginWidth();
                        }
                        node.setDimensions(dimensions);
                        InstaMediaFileData image = new InstaMediaFileData();
                        image.setImageUrl(candidate.getUrl());
                        image.setHeight((int) media1.getOriginHeight());
                        image.setWidth((int) media1.getOriginWidth());
                        mMediaItems.add(image);
                    }
                } else if(media1.getMediaType() == 2 &&
                        media1.getVideoMedias() != null && media1.getVideoMedias().size() > 0) {
                    InstaMediaImageCandidate candidate = media1.getVideoMedias().get(0);
                    node.setVideoUrl(candidate.getUrl());
                    InstaModelDimensions dimensions = new InstaModelDimensions();
                    dimensions.setWidth(candidate.getWidth());
                    dimensions.setHeight(candidate.getHeight());
                    if(candidate.getWidth() >= width && candidate.getHeight() >= height) {
                        height = media1.getOriginHeight();
                        width = media1.getOriginWidth();
                    }
                    node.setDimensions(dimensions);
                    InstaMediaFileData video = new InstaMediaFileData();
                    // The video URL goes into the image URL field with the video flag set, as for
                    // the main video above; mVideoUrl stays unset.
                    video.setImageUrl(candidate.getUrl());
                    video.setHeight((int) media1.getOriginHeight());
                    video.setWidth((int) media1.getOriginWidth());
                    video.setVideo(true);
                    mMediaItems.add(video);
                }
                edge.setNode(node);
                edges.add(edge);
            }
        }

        // With no carousel these are just the post's original width and height.
        this.mWidth = width;
        this.mHeight = height;
    }

    public void setCaption(String caption) {
        this.mCaption = caption;
    }


    /**
     * Takes an int but stores it into the long field.
     */
    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setMediaItems(ArrayList<InstaMediaFileData> mediaItems) {
        this.mMediaItems = mediaItems;
    }

    public void setSaveAt(long saveAt) {
        this.mSaveAt = saveAt;
    }

    public void setShortcode(String shortcode) {
        this.mShortcode = shortcode;
    }

    public void setTakenAt(long takenAt) {
        this.mTakenAt = takenAt;
    }

    public void setUser(InstaUserData user) {
        this.mUser = user;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }
}
