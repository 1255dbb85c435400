package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Users who liked a media item. user_count is null when the response omits it.
 */
public class InstaMediaLikerWrapper extends InstaResponseWrapper{
    @SerializedName("user_count")
    private Long mUserCount;

    @SerializedName("users")
    private ArrayList<InstaUserModel> mInstUser;

    public ArrayList<InstaUserModel> getInstUser() {
        return mInstUser;
    }

    public Long getUserCount() {
        return mUserCount;
    }

    public void setInstUser(ArrayList<InstaUserModel> instUser) {
        mInstUser = instUser;
    }

    public void setUserCount(Long userCount) {
        mUserCount = userCount;
    }
}
