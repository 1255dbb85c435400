package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user list starts empty, so it stays non-null when "users" is absent.
 */
public class InstaWebUserResponse {
    @SerializedName("users")
    private ArrayList<UserWithPos> mUsers=new ArrayList<>();

    public ArrayList<UserWithPos> getUsers() {
        return mUsers;
    }

    /**
     * Each entry pairs a user with its "position" value. position defaults to 0.
     */
    public class UserWithPos{
        @SerializedName("user")
        private InstaUserModel mUserModel;
        @SerializedName("position")
        private int mPosition;

        public int getPosition() {
            return mPosition;
        }

        public InstaUserModel getUserModel() {
            return mUserModel;
        }
    }
}
