package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A list of media read from the "items" array.
 */
public class InstaMediaWrapper extends InstaResponseWrapper {
    @SerializedName("items")
    private ArrayList<InstaMediaModel> mItems;

    public ArrayList<InstaMediaModel> getItems() {
        return mItems;
    }


    public void setItems(ArrayList<InstaMediaModel> items) {
        mItems = items;
    }
}
