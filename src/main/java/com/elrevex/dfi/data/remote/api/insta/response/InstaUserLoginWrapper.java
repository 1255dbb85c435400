package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.google.gson.annotations.SerializedName;

/**
 * The login reply. The account is read from "logged_in_user".
 */
public class InstaUserLoginWrapper extends InstaResponseWrapper {
    @SerializedName("logged_in_user")
    private InstaUserModel mUser;

    public InstaUserModel getUser() {
        return mUser;
    }
    public void setUser(InstaUserModel user) {
        mUser = user;
    }
}
