package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.google.gson.annotations.SerializedName;

/**
 * A single user profile read from "user".
 */
public class InstaUserInfoWrapper extends InstaResponseWrapper {
    @SerializedName("user")
    private InstaUserModel mUser;

    public InstaUserModel getUser() {
        return mUser;
    }

    public void setUser(InstaUserModel user) {
        mUser = user;
    }
}
