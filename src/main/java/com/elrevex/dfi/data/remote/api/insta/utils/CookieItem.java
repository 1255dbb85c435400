package com.elrevex.dfi.data.remote.api.insta.utils;

/**
 * The login cookies CookieControler reads from a Cookie header, each value without its name.
 */
public class CookieItem {
    private String mOwnerUserId;
    private String mUserIdString;
    private String mCsrfToken;
    private String mDsUser;
    private String mMid;
    private String mSessionId;
    private String mCCode;
    private String mRUR;
    private long mCreateTime;
    private long mUpdateTime;

    public String getOwnerUserId() {
        return mOwnerUserId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setOwnerUserId(String ownerUserId) {
        mOwnerUserId = ownerUserId;
    }

    public void setUserIdString(String userIdString) {
        mUserIdString = userIdString;
    }

    public void setCsrfToken(String csrfToken) {
        mCsrfToken = csrfToken;
    }

    public void setDsUser(String dsUser) {
        mDsUser = dsUser;
    }

    public void setMid(String mid) {
        mMid = mid;
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    public void setCCode(String cCode) {
        mCCode = cCode;
    }

    public void setRUR(String rur) {
        mRUR = rur;
    }

    public void setCreateTime(long createTime) {
        mCreateTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        mUpdateTime = updateTime;
    }

    /**
     * The Cookie header value, e.g. "ds_user_id=42; sessionid=abc"; cookies not found are left out.
     */
    public String toRequestString() {
        StringBuilder header = new StringBuilder();
        String[][] cookies = {{"ds_user_id", mUserIdString}, {"csrftoken", mCsrfToken}, {"ds_user", mDsUser},
                {"mid", mMid}, {"sessionid", mSessionId}, {"ccode", mCCode}, {"rur", mRUR}};
        for (String[] cookie : cookies) {
            if (cookie[1] != null) {
                header.append(header.length() > 0 ? "; " : "").append(cookie[0]).append('=').append(cookie[1]);
            }
        }
        return header.toString();
    }
}
