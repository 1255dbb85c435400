/*
 * Gson wrapper for the "candidates" array of image renditions under image_versions2.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaMediaImageV2 {
    /**
     * Null when the JSON has no candidates key, so callers must check before iterating.
     */
    @SerializedName("candidates")
    private ArrayList<InstaMediaImageCandidate> mCandidates;

    public ArrayList<InstaMediaImageCandidate> getCandidates() {
        return this.mCandidates;
    }

    public void setCandidates(ArrayList<InstaMediaImageCandidate> candidates) {
        this.mCandidates = candidates;
    }
}
