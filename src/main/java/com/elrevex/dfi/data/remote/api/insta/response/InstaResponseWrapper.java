package com.elrevex.dfi.data.remote.api.insta.response;

import com.google.gson.annotations.SerializedName;

/**
 * Fields shared by all response wrappers. Numeric and boolean fields stay 0 or false when absent
 * from the response.
 */
public class InstaResponseWrapper {
    @SerializedName("status")
    private String mStatus;
    @SerializedName("more_available")
    private boolean mIsMoreAvailable=false;
    @SerializedName("num_results")
    private int mNumResults=0;
    @SerializedName("total_count")
    private int mTotalCount=0;
    @SerializedName("next_max_id")
    private String mNextMaxId;

    public String getNextMaxId() {
        return mNextMaxId;
    }

    public int getNumResults() {
        return mNumResults;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public boolean isMoreAvailable() {
        return mIsMoreAvailable;
    }
    /**
     * Requires status to be present. The comparison ignores case, so "OK" also passes.
     */
    public boolean isOk(){
        return mStatus.equalsIgnoreCase("ok");
    }

    public void setMoreAvailable(boolean moreAvailable) {
        mIsMoreAvailable = moreAvailable;
    }

    public void setNextMaxId(String nextMaxId) {
        mNextMaxId = nextMaxId;
    }

    public void setNumResults(int numResults) {
        mNumResults = numResults;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }
}
