package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaReelMediaModel;
import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One user's reel items together with the user who owns them.
 */
public class InstaReelMediaWrapper extends InstaResponseWrapper{
    @SerializedName("user")
    private InstaUserModel mUser;
    @SerializedName("items")
    private ArrayList<InstaReelMediaModel> mInstaMedia;


    public ArrayList<InstaReelMediaModel> getInstaMedia() {
        return mInstaMedia;
    }

    public InstaUserModel getUser() {
        return mUser;
    }
}
