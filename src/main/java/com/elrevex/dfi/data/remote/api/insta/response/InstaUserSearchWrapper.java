package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Search results read from the "users" array.
 */
public class InstaUserSearchWrapper extends InstaResponseWrapper{
    @SerializedName("users")
    private ArrayList<InstaUserModel> mUsers;

    public ArrayList<InstaUserModel> getUsers() {
        return mUsers;
    }

    public void setUsers(ArrayList<InstaUserModel> users) {
        mUsers = users;
    }
}
