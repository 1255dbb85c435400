package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Feed media read from "items". Paging uses next_max_id from the base class.
 */
public class InstaUserFeedWrapper extends InstaResponseWrapper {
    @SerializedName("items")
    private ArrayList<InstaMediaModel> mMedia;

    public ArrayList<InstaMediaModel> getMedia() {
        return mMedia;
    }

    public void setMedia(ArrayList<InstaMediaModel> media) {
        mMedia = media;
    }
}
