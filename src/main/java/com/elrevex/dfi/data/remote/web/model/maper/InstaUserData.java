/*
 * Mutable holder for a post owner's profile, built by InstaMediaData.loadFromApi, which parses the
 * id from the API user's string pk and copies the other values field by field.
 */
package com.elrevex.dfi.data.remote.web.model.maper;

public class InstaUserData {

    private long mId;
    private String mUsername;
    private String mFullName;
    private String mBio;
    /**
     * Boxed Boolean, null until setPrivate is called.
     */
    private Boolean mIsPrivate;
    private String mProfileUrl;
    /**
     * loadFromApi writes the same URL here as in mProfileUrl.
     */
    private String mProfileUrlHD;

    public String getBio() {
        return mBio;
    }

    public String getFullName() {
        return mFullName;
    }

    public long getId() {
        return mId;
    }

    public Boolean getPrivate() {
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

    public void setPrivate(Boolean aPrivate) {
        mIsPrivate = aPrivate;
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
