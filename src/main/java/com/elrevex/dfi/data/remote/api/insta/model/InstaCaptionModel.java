/*
 * Gson holder for a media item's caption text, filled only by parsing since it has no setter.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

public class InstaCaptionModel {
    @SerializedName("text")
    private String mText;

    public String getText() {
        return mText;
    }
}
