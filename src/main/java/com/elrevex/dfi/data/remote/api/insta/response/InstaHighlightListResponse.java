package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.ModelHighlightTray;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Highlight trays. This class does not extend InstaResponseWrapper, so no status or paging fields
 * are read.
 */
public class InstaHighlightListResponse {

    @SerializedName("tray")
    private ArrayList<ModelHighlightTray> mHighlightTray;

    public ArrayList<ModelHighlightTray> getHighlightTray() {
        return mHighlightTray;
    }
}
