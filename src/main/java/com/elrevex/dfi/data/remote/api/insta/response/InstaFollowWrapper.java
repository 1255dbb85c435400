package com.elrevex.dfi.data.remote.api.insta.response;

import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one page of users. Status and paging fields come from InstaResponseWrapper.
 */
public class InstaFollowWrapper extends InstaResponseWrapper{
    @SerializedName("page_size")
    private Long mPageSize;
    @SerializedName("big_list")
    private Boolean mIsBigList;
    @SerializedName("users")
    private ArrayList<InstaUserModel> mFollowItemList;

    public ArrayList<InstaUserModel> getFollowItemList() {
        return mFollowItemList;
    }

    /**
     * This is boxed, so it is null when the response omits big_list.
     */
    public Boolean isBigList() {
        return mIsBigList;
    }

    public Long getPageSize() {
        return mPageSize;
    }

    public void setFollowItemList(ArrayList<InstaUserModel> followItemList) {
        mFollowItemList = followItemList;
    }

    public void setIsBigList(Boolean isBigList) {
        mIsBigList = isBigList;
    }

    public void setPageSize(Long pageSize) {
        mPageSize = pageSize;
    }
}
