/*
 * Holds one user's profile fields as Gson fills them from JSON, mapping each snake_case key such
 * as full_name or pk onto an m-prefixed field, with plain getters and setters and no checks or
 * derived values.
 */
package com.elrevex.dfi.data.web.model.user;

import com.google.gson.annotations.SerializedName;

public class InstaModelUserData {
    @SerializedName("biography")
    private String mBio;
    @SerializedName("full_name")
    private String mFullName;
    /**
     * Primitive long, so a JSON object without a pk key leaves the id at 0 rather than null.
     */
    @SerializedName("pk")
    private long mId;
    /**
     * Boxed Boolean, so callers get null, not false, when is_private is absent; unboxing that into
     * a boolean throws.
     */
    @SerializedName("is_private")
    private Boolean mIsPrivate;
    @SerializedName("profile_pic_url")
    private String mProfileUrl;
    @SerializedName("profile_pic_url_hd")
    private String mProfileUrlHD;
    @SerializedName("username")
    private String mUsername;

    public String getBio() {
        return mBio;
    }

    public String getFullName() {
        return mFullName;
    }

    public long getId() {
        return mId;
    }

    public Boolean getIsPrivate() {
        return mIsPrivate;
    }

    public String getProfileUrl() {
        return mProfileUrl;
    }

    public String getProfileUrlHD() {
        return mProfileUrlHD;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setBio(String bio) {
        this.mBio = bio;
    }

    public void setFullName(String fullName) {
        this.mFullName = fullName;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.mIsPrivate = isPrivate;
    }

    public void setProfileUrl(String profileUrl) {
        this.mProfileUrl = profileUrl;
    }

    public void setProfileUrlHD(String profileUrlHD) {
        this.mProfileUrlHD = profileUrlHD;
    }

    public void setUsername(String username) {
        this.mUsername = username;
    }
}
