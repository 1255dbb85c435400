/*
 * Gson mapping of a response whose "items" array holds InstaMediaModelV3 posts; the list is empty,
 * not null, when the key is missing.
 */
package com.elrevex.dfi.data.remote.web.modelv3;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaModelV3 {
    @SerializedName("items")
    private ArrayList<InstaMediaModelV3> items = new ArrayList<>();

    public ArrayList<InstaMediaModelV3> getItems() {
        return items;
    }
}
