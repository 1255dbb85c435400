/*
 * Root of the graphql-style response; the post is reached through getGraph().getShortcodeMedia().
 */
package com.elrevex.dfi.data.remote.web.model.v2;

import com.google.gson.annotations.SerializedName;

public class InstaModelV2 {
    @SerializedName("graphql")
    private GraphV2 mGraph;

    public GraphV2 getGraph() {
        return mGraph;
    }
}
