/*
 * Gson model of one comment on a media item, holding its id, timestamp, type, text and author,
 * with a getter and setter for each.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

public class InstaMediaCommentModel {
    /**
     * created_at is a boxed Long, so it stays null when the JSON omits it. Unboxing it into a long
     * would then throw a NullPointerException.
     */
    @SerializedName("created_at")
    private Long mCommentCreateTime;
    @SerializedName("pk")
    private String mCommentPk;
    /**
     * Boxed Integer for the same reason: an absent type is null rather than 0.
     */
    @SerializedName("type")
    private Integer mCommentType;
    /**
     * The author arrives as a nested user object, alongside the separate user_id string below. The
     * two come from different JSON keys and are not checked against each other.
     */
    @SerializedName("user")
    private InstaUserModel mCommentUser;
    @SerializedName("content_type")
    private String mContentType;
    /**
     * The JSON "text" field lands in mComments, so getComments() returns this single comment's
     * text, not a list.
     */
    @SerializedName("text")
    private String mComments;
    /**
     * user_id as a string, so numeric ids from the JSON are read as text without overflow.
     */
    @SerializedName("user_id")
    private String mUserId;

    public Long getCommentCreateTime() {
        return this.mCommentCreateTime;
    }

    public String getCommentPk() {
        return this.mCommentPk;
    }

    public Integer getCommentType() {
        return this.mCommentType;
    }

    public InstaUserModel getCommentUser() {
        return this.mCommentUser;
    }

    public String getComments() {
        return this.mComments;
    }

    public String getContentType() {
        return this.mContentType;
    }

    public String getUserId() {
        return this.mUserId;
    }

    public void setCommentCreateTime(Long commentCreateTime) {
        this.mCommentCreateTime = commentCreateTime;
    }

    public void setCommentPk(String commentPk) {
        this.mCommentPk = commentPk;
    }

    public void setCommentType(Integer commentType) {
        this.mCommentType = commentType;
    }

    public void setCommentUser(InstaUserModel commentUser) {
        this.mCommentUser = commentUser;
    }

    public void setComments(String comments) {
        this.mComments = comments;
    }

    public void setContentType(String contentType) {
        this.mContentType = contentType;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }
}
