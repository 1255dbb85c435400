/*
 * Gson model of one feed media item: a photo, a video or a carousel of nested items. It carries
 * owner, caption, counters, dimensions and rendition lists, and exposes each through a getter and,
 * for most fields, a setter.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InstaMediaModel {
    /**
     * Owner of the media, parsed as a nested user object; null when absent.
     */
    @SerializedName("user")
    private InstaUserModel mUser;

    /**
     * Boolean flags in this class are boxed, so they read as null rather than false when the JSON
     * lacks them.
     */
    @SerializedName("can_viewer_save")
    private Boolean mCanViewerSave;
    @SerializedName("caption")
    private InstaCaptionModel mInstaCaptionModel;
    /**
     * Carousel children use this same class, so one item can nest others. For an item that is not
     * a carousel, the list is null.
     */
    @SerializedName("carousel_media")
    private ArrayList<InstaMediaModel> mCarousel;
    /**
     * Primitive int counters default to 0 when absent. A missing count therefore cannot be told
     * apart from a real zero.
     */
    @SerializedName("carousel_media_count")
    private int mCarouselMediaCount;
    @SerializedName("carousel_parent_id")
    private String mCarouselParentId;
    @SerializedName("comment_count")
    private int mCommentCount;
    @SerializedName("comment_likes_enabled")
    private Boolean mIsCommentLikeEnabled;
    /**
     * taken_at is held as a primitive long, 0 when missing. Its unit is whatever the JSON
     * supplies; no conversion happens here.
     */
    @SerializedName("taken_at")
    private long mCreateTime;
    @SerializedName("filter_type")
    private int mFilterType;
    @SerializedName("like_count")
    private int mLikeCount;
    @SerializedName("id")
    private String mMediaId;
    /**
     * Image renditions come from image_versions2. Reaching the URLs requires two null checks: this
     * object, then its candidate list.
     */
    @SerializedName("image_versions2")
    private InstaMediaImageV2 mMediaImageV2;
    /**
     * Numeric pk boxed as Long, alongside the string "id" in mMediaId. They are separate JSON
     * keys.
     */
    @SerializedName("pk")
    private Long mMediaPk;
    @SerializedName("photo_of_you")
    private Boolean mIsPhotoOfYou;
    /**
     * Raw media type number. InstaReelMediaModel treats 2 as video, while this class has no such
     * helper, so callers compare the number themselves.
     */
    @SerializedName("media_type")
    private int mMediaType;
    /**
     * Original dimensions are longs here but ints in InstaReelMediaModel. Code copying between the
     * two must narrow the values.
     */
    @SerializedName("original_height")
    private long mOriginHeight;
    @SerializedName("original_width")
    private long mOriginWidth;
    @SerializedName("code")
    private String mShortCode;
    /**
     * Video renditions reuse InstaMediaImageCandidate, so only url, width and height are kept. Any
     * other keys in each entry are ignored by Gson.
     */
    @SerializedName("video_versions")
    private List<InstaMediaImageCandidate> mVideoMedias;
    @SerializedName("view_count")
    private int mViewCount;

    public Boolean getCanViewerSave() {
        return this.mCanViewerSave;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are visible through this
     * object.
     */
    public ArrayList<InstaMediaModel> getCarousel() {
        return this.mCarousel;
    }

    public int getCarouselMediaCount() {
        return this.mCarouselMediaCount;
    }

    public String getCarouselParentId() {
        return this.mCarouselParentId;
    }

    public int getCommentCount() {
        return this.mCommentCount;
    }

    public Boolean getCommentLikeEnabled() {
        return this.mIsCommentLikeEnabled;
    }

    public long getCreateTime() {
        return this.mCreateTime;
    }

    public int getFilterType() {
        return this.mFilterType;
    }

    public InstaCaptionModel getInstaCaptionModel() {
        return this.mInstaCaptionModel;
    }

    public int getLikeCount() {
        return this.mLikeCount;
    }

    public String getMediaId() {
        return this.mMediaId;
    }

    public InstaMediaImageV2 getMediaImageV2() {
        return this.mMediaImageV2;
    }

    public Long getMediaPk() {
        return this.mMediaPk;
    }

    public int getMediaType() {
        return this.mMediaType;
    }

    public long getOriginHeight() {
        return this.mOriginHeight;
    }

    public long getOriginWidth() {
        return this.mOriginWidth;
    }

    public Boolean getPhotoOfYou() {
        return this.mIsPhotoOfYou;
    }

    public String getShortCode() {
        return this.mShortCode;
    }

    public InstaUserModel getUser() {
        return this.mUser;
    }

    public List<InstaMediaImageCandidate> getVideoMedias() {
        return this.mVideoMedias;
    }

    public int getViewCount() {
        return this.mViewCount;
    }

    public void setCanViewerSave(Boolean canViewerSave) {
        this.mCanViewerSave = canViewerSave;
    }

    /**
     * Stores the given list by reference, with no copy.
     */
    public void setCarousel(ArrayList<InstaMediaModel> carousel) {
        this.mCarousel = carousel;
    }

    public void setCarouselMediaCount(int carouselMediaCount) {
        this.mCarouselMediaCount = carouselMediaCount;
    }

    public void setCarouselParentId(String carouselParentId) {
        this.mCarouselParentId = carouselParentId;
    }

    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
    }

    public void setCommentLikeEnabled(Boolean commentLikeEnabled) {
        this.mIsCommentLikeEnabled = commentLikeEnabled;
    }

    public void setCreateTime(long createTime) {
        this.mCreateTime = createTime;
    }

    public void setFilterType(int filterType) {
        this.mFilterType = filterType;
    }

    public void setLikeCount(int likeCount) {
        this.mLikeCount = likeCount;
    }

    public void setMediaId(String mediaId) {
        this.mMediaId = mediaId;
    }

    public void setMediaImageV2(InstaMediaImageV2 mediaImageV2) {
        this.mMediaImageV2 = mediaImageV2;
    }

    public void setMediaPk(Long mediaPk) {
        this.mMediaPk = mediaPk;
    }

    public void setMediaType(int mediaType) {
        this.mMediaType = mediaType;
    }

    public void setOriginHeight(long originHeight) {
        this.mOriginHeight = originHeight;
    }

    public void setOriginWidth(long originWidth) {
        this.mOriginWidth = originWidth;
    }

    public void setPhotoOfYou(Boolean photoOfYou) {
        this.mIsPhotoOfYou = photoOfYou;
    }

    public void setShortCode(String shortCode) {
        this.mShortCode = shortCode;
    }

    public void setUser(InstaUserModel user) {
        this.mUser = user;
    }

    public void setViewCount(int viewCount) {
        this.mViewCount = viewCount;
    }
}
