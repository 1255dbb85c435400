/*
 * Gson-mapped record of a logged-in account: each SerializedName key (cookie, fullname, pk,
 * profile_url, username) binds one JSON field to one private field. Renaming a Java field is
 * harmless, but changing a key stops that field from matching existing JSON.
 */
package com.elrevex.dfi.data.local.pref.model;

import com.google.gson.annotations.SerializedName;

public class InstaLoginUserModel {


    @SerializedName("cookie")
    private String mCookie;
    @SerializedName("fullname")
    private String mFullname;
    @SerializedName("pk")
    private String mPk;
    @SerializedName("profile_url")
    private String mProfileUrl;
    @SerializedName("username")
    private String mUsername;


    /**
     * Getters and setters pass values straight through with no checks, so any field can be null,
     * for example when the JSON lacks that key.
     */
    public String getCookie() {
        return mCookie;
    }

    public String getFullname() {
        return mFullname;
    }

    public String getPk() {
        return mPk;
    }

    public String getProfileUrl() {
        return mProfileUrl;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setCookie(String cookie) {
        mCookie = cookie;
    }

    public void setFullname(String fullname) {
        mFullname = fullname;
    }

    public void setPk(String pk) {
        mPk = pk;
    }

    public void setProfileUrl(String profileUrl) {
        mProfileUrl = profileUrl;
    }

    public void setUsername(String username) {
        mUsername = username;
    }
}
