/*
 * Gson model of a location search result: a display title and subtitle wrapped around the detailed
 * InstaLocationIDModel.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

public class InstaLocationModel {
    /**
     * Nested object from the "location" key. It is null when the key is absent, so getLocationId()
     * can return null.
     */
    @SerializedName("location")
    private InstaLocationIDModel mLocationId;
    @SerializedName("subtitle")
    private String mSubtitle;
    @SerializedName("title")
    private String mTitle;

    public InstaLocationIDModel getLocationId() {
        return this.mLocationId;
    }

    public String getSubtitle() {
        return this.mSubtitle;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setLocationId(InstaLocationIDModel locationId) {
        this.mLocationId = locationId;
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
