/*
 * Gson model of the relationship between the viewing account and another user: following,
 * followed-by, blocking, pending requests and privacy flags. It is built on InstaResponseWrapper.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.elrevex.dfi.data.remote.api.insta.response.InstaResponseWrapper;
import com.google.gson.annotations.SerializedName;

/**
 * Extends InstaResponseWrapper, so this class can be used directly as a parsed response type
 * rather than only as a nested field.
 */
public class InstaRelationshipModel extends InstaResponseWrapper {
    /**
     * Every flag is a boxed Boolean, so three states exist: true, false and null when the JSON
     * leaves the key out. Writing if (getBlocking()) throws a NullPointerException in the null
     * case, and Boolean.TRUE.equals(...) avoids that.
     */
    @SerializedName("blocking")
    private Boolean mBlocking;
    /**
     * followed_by maps to mFollowBy, read through getFollowBy().
     */
    @SerializedName("followed_by")
    private Boolean mFollowBy;
    @SerializedName("following")
    private Boolean mFollowing;
    @SerializedName("incoming_request")
    private Boolean mIncomingRequest;
    /**
     * The getter and setter for is_bestie drop the "is" prefix: getBestie() and setBestie().
     */
    @SerializedName("is_bestie")
    private Boolean mIsBestie;
    /**
     * Likewise, is_private is read through getPrivate() and written with setPrivate().
     */
    @SerializedName("is_private")
    private Boolean mIsPrivate;
    /**
     * outgoing_request and incoming_request are separate keys. Both can be null, and nothing here
     * keeps them consistent with following.
     */
    @SerializedName("outgoing_request")
    private Boolean mOutgoingRequest;

    public Boolean getBestie() {
        return this.mIsBestie;
    }

    public Boolean getBlocking() {
        return this.mBlocking;
    }

    public Boolean getFollowBy() {
        return this.mFollowBy;
    }

    public Boolean getFollowing() {
        return this.mFollowing;
    }

    public Boolean getIncomingRequest() {
        return this.mIncomingRequest;
    }

    public Boolean getOutgoingRequest() {
        return this.mOutgoingRequest;
    }

    public Boolean getPrivate() {
        return this.mIsPrivate;
    }

    public void setBestie(Boolean bestie) {
        this.mIsBestie = bestie;
    }

    public void setBlocking(Boolean blocking) {
        this.mBlocking = blocking;
    }

    public void setFollowBy(Boolean followBy) {
        this.mFollowBy = followBy;
    }

    public void setFollowing(Boolean following) {
        this.mFollowing = following;
    }

    public void setIncomingRequest(Boolean incomingRequest) {
        this.mIncomingRequest = incomingRequest;
    }

    public void setOutgoingRequest(Boolean outgoingRequest) {
        this.mOutgoingRequest = outgoingRequest;
    }

    /**
     * Setters overwrite the parsed value, which allows local state to be updated after a follow or
     * block action without parsing again.
     */
    public void setPrivate(Boolean isPrivate) {
        this.mIsPrivate = isPrivate;
    }
}
