package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaCommentModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A page of comments. comment_count is boxed and may be null when absent, while has_more_comments
 * falls back to false.
 */
public class InstaMediaCommentWraper extends InstaResponseWrapper {

    @SerializedName("comments")
    private ArrayList<InstaMediaCommentModel> mComments;
    @SerializedName("comment_count")
    private Long mCommentCount;

    @SerializedName("has_more_comments")
    private boolean mHasMoreComments;

    public Long getCommentCount() {
        return mCommentCount;
    }

    public ArrayList<InstaMediaCommentModel> getComments() {
        return mComments;
    }

    public boolean isHasMoreComments() {
        return mHasMoreComments;
    }

    public void setCommentCount(Long commentCount) {
        mCommentCount = commentCount;
    }

    public void setComments(ArrayList<InstaMediaCommentModel> comments) {
        mComments = comments;
    }

    public void setHasMoreComments(boolean hasMoreComments) {
        mHasMoreComments = hasMoreComments;
    }
}
