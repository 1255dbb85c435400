/*
 * Gson model of one location attached to media: name and address fields plus coordinates, each
 * exposed through a plain getter and setter pair.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

public class InstaLocationIDModel {
    @SerializedName("address")
    private String mAddress;
    @SerializedName("city")
    private String mCity;
    @SerializedName("name")
    private String mName;
    /**
     * The location pk is kept as a string, so Gson accepts it whether the JSON sends a number or a
     * quoted value, and no precision is lost on large ids.
     */
    @SerializedName("pk")
    private String mPk;
    @SerializedName("short_name")
    private String mShortName;
    /**
     * Latitude and longitude are strings too. Gson reads a JSON number into them as its literal
     * text, so callers must parse them, for example with Double.parseDouble, before doing any
     * maths.
     */
    @SerializedName("lat")
    private String mlat;
    @SerializedName("lng")
    private String mlng;

    public String getAddress() {
        return this.mAddress;
    }

    public String getCity() {
        return this.mCity;
    }

    public String getMlat() {
        return this.mlat;
    }

    public String getMlng() {
        return this.mlng;
    }

    public String getName() {
        return this.mName;
    }

    public String getPk() {
        return this.mPk;
    }

    public String getShortName() {
        return this.mShortName;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    public void setMlat(String lat) {
        this.mlat = lat;
    }

    public void setMlng(String lng) {
        this.mlng = lng;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPk(String pk) {
        this.mPk = pk;
    }

    public void setShortName(String shortName) {
        this.mShortName = shortName;
    }
}
