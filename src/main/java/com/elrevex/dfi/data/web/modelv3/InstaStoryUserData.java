/*
 * Wraps a JSON object whose user key Gson maps to an InstaModelUserData; getUser returns null when
 * that key is absent.
 */
package com.elrevex.dfi.data.web.modelv3;

import com.elrevex.dfi.data.web.model.user.InstaModelUserData;
import com.google.gson.annotations.SerializedName;

public class InstaStoryUserData {
    @SerializedName("user")
    private InstaModelUserData mUser;

    public InstaModelUserData getUser() {
        return mUser;
    }

    public void setUser(InstaModelUserData instaModelUserData) {
        this.mUser = instaModelUserData;
    }
}
