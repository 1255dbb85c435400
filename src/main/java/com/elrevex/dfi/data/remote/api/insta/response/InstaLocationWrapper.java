package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaLocationModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A page of location results. has_more is read here, separately from more_available in the base
 * class.
 */
public class InstaLocationWrapper extends  InstaResponseWrapper{
    @SerializedName("has_more")
    private boolean mHasMore;
    @SerializedName("items")
    private ArrayList<InstaLocationModel> mLocations;

    public ArrayList<InstaLocationModel> getLocations() {
        return mLocations;
    }

    public void setLocations(ArrayList<InstaLocationModel> locations) {
        mLocations = locations;
    }

    public boolean isHasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }
}
