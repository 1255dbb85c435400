package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaTrayModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Story tray entries read from "tray", along with the base status fields.
 */
public class InstaTrayWrapper extends InstaResponseWrapper {
    @SerializedName("tray")
    private ArrayList<InstaTrayModel> tray;

    public ArrayList<InstaTrayModel> getTray() {
        return tray;
    }
}
