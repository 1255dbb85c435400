/*
 * Gson mapping of the "graphql" object, exposing its single "shortcode_media" post as
 * InstaMediaModelV2.
 */
package com.elrevex.dfi.data.remote.web.model.v2;

import com.google.gson.annotations.SerializedName;

public class GraphV2 {
    @SerializedName("shortcode_media")
    private InstaMediaModelV2 mShortcodeMedia;

    public InstaMediaModelV2 getShortcodeMedia() {
        return mShortcodeMedia;
    }
}
