/*
 * Gson-mapped profile record for one account, used as the user field of InstaTrayModel and
 * ModelHighlightTray. Each @SerializedName key fills one private field. Getters and setters let
 * values be read after deserialization or changed afterwards, and toString joins the pk, the
 * username and four counts into one string.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

public class InstaUserModel {

    @SerializedName("pk")
    private String mPk;
    @SerializedName("username")
    private String mUsername;
    @SerializedName("full_name")
    private String mFullname;
    @SerializedName("profile_pic_url")
    private String mProfilePicUrl;
    /**
     * Primitive boolean: an absent key leaves false, so "no anonymous picture" and "key not sent"
     * look the same.
     */
    @SerializedName("has_anonymous_profile_picture")
    private boolean mHasAnonymousProfilePicture;
    /**
     * The counts are primitive ints, unlike the Integer fields in the tray model. An absent key or
     * a JSON null leaves 0, so callers cannot tell a missing count from a real zero.
     */
    @SerializedName("media_count")
    private int mMediaCount;
    @SerializedName("geo_media_count")
    private int mGeoMediaCount;
    @SerializedName("follower_count")
    private int mFollowerCount;
    @SerializedName("following_count")
    private int mFollowingCount;
    @SerializedName("following_tag_count")
    private int mFollowingTagCount;
    @SerializedName("biography")
    private String mBio;
    @SerializedName("external_url")
    private String mExternalUrl;
    @SerializedName("usertags_count")
    private int mUserTagCount;
    @SerializedName("is_private")
    private boolean mIsPrivate;

    public String getBio() {
        return mBio;
    }

    public String getExternalUrl() {
        return mExternalUrl;
    }

    public int getFollowerCount() {
        return mFollowerCount;
    }

    public int getFollowingCount() {
        return mFollowingCount;
    }

    public int getFollowingTagCount() {
        return mFollowingTagCount;
    }

    public String getFullname() {
        return mFullname;
    }

    public int getGeoMediaCount() {
        return mGeoMediaCount;
    }

    public int getMediaCount() {
        return mMediaCount;
    }

    public String getPk() {
        return mPk;
    }

    public String getProfilePicUrl() {
        return mProfilePicUrl;
    }

    public int getUserTagCount() {
        return mUserTagCount;
    }

    public String getUsername() {
        return mUsername;
    }

    public boolean isHasAnonymousProfilePicture() {
        return mHasAnonymousProfilePicture;
    }

    public boolean isPrivate() {
        return mIsPrivate;
    }

    public void setBio(String mBio) {
        this.mBio = mBio;
    }

    public void setExternalUrl(String mExternalUrl) {
        this.mExternalUrl = mExternalUrl;
    }

    public void setFollowerCount(int mFollowerCount) {
        this.mFollowerCount = mFollowerCount;
    }

    public void setFollowingCount(int mFollowingCount) {
        this.mFollowingCount = mFollowingCount;
    }

    public void setFollowingTagCount(int mFollowingTagCount) {
        this.mFollowingTagCount = mFollowingTagCount;
    }

    public void setFullname(String mFullname) {
        this.mFullname = mFullname;
    }

    public void setGeoMediaCount(int mGeoMediaCount) {
        this.mGeoMediaCount = mGeoMediaCount;
    }

    public void setHasAnonymousProfilePicture(boolean mHasAnonymousProfilePicture) {
        this.mHasAnonymousProfilePicture = mHasAnonymousProfilePicture;
    }

    public void setMediaCount(int mMediaCount) {
        this.mMediaCount = mMediaCount;
    }

    public void setPk(String mPk) {
        this.mPk = mPk;
    }

    /**
     * Paired with isPrivate and bound to the "is_private" key.
     */
    public void setPrivate(boolean mIsPrivate) {
        this.mIsPrivate = mIsPrivate;
    }

    public void setProfilePicUrl(String mProfilePicUrl) {
        this.mProfilePicUrl = mProfilePicUrl;
    }

    public void setUserTagCount(int mUserTagCount) {
        this.mUserTagCount = mUserTagCount;
    }

    public void setUsername(String mUsername) {
        this.mUsername = mUsername;
    }

    /**
     * Labels are appended directly after the previous value with no separator. For example, pk
     * "7", username "ann", media 3, followers 10, following 2 and tags 0 give "pk:7username:
     * annmedia_count:3Follower Count:10Following Count:2Following Tag Count:0". A null pk or
     * username prints as "null".
     */
    @Override
    public String toString() {
        return new StringBuilder().append("pk:").append(mPk).append("username: ").append(mUsername).append("media_count:").append(this.mMediaCount).append("Follower Count:").append(this.mFollowerCount).append("Following Count:").append(this.mFollowingCount).append("Following Tag Count:").append(this.mFollowingTagCount).toString();
    }
}
