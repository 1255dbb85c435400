/*
 * Gson mapping of a caption object, reading only its "text" string.
 */
package com.elrevex.dfi.data.remote.web.modelv3;

import com.google.gson.annotations.SerializedName;

public class InstaCaptionV3 {

    @SerializedName("text")
    private String mText;

    public String getText() {
        return mText;
    }
}
