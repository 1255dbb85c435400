/*
 * Gson model of an Instagram error reply, with two checks that classify the failure from its
 * parsed fields. All fields stay null (or 0) when the JSON omits them.
 */
package com.elrevex.dfi.data.remote.api.insta.model;

import com.google.gson.annotations.SerializedName;

public class InstaFailedResponse {
    @SerializedName("error_body")
    private String mErrorBody;
    @SerializedName("error_title")
    private String mErrorTitle;
    @SerializedName("error_type")
    private String mErrorType;
    /**
     * The initializer survives parsing because Gson uses the implicit no-arg constructor, so a
     * missing logout_reason reads as 0 rather than an unset value.
     */
    @SerializedName("logout_reason")
    private int mLogoutReason = 0;
    @SerializedName("message")
    private String mMessage;
    @SerializedName(value = "status")
    private String mStatus;

    public String getErrorBody() {
        return this.mErrorBody;
    }

    public String getErrorTitle() {
        return this.mErrorTitle;
    }

    public String getErrorType() {
        return this.mErrorType;
    }

    public int getLogoutReason() {
        return this.mLogoutReason;
    }

    public String getMessage() {
        return this.mMessage;
    }

    public String getStatus() {
        return this.mStatus;
    }

    /**
     * Because && binds tighter than ||, the result is true in two cases. The first is when
     * error_type, trimmed and lowercased, equals "checkpoint_challenge_required" and message is
     * non-null. The second is when message, lowercased, contains "checkpoint_required". Example:
     * error_type "Checkpoint_Challenge_Required" with a null message gives false, since both
     * branches need a message.
     */
    public boolean isCheckpointRequired() {
        return this.mErrorType != null && this.mMessage != null
                && this.mErrorType.trim().toLowerCase().equals("checkpoint_challenge_required")
                || this.mMessage != null && this.mMessage.toLowerCase().contains("checkpoint_required");
    }

    /**
     * Returns true only if status contains "fail" and either message contains "login_required" or
     * logout_reason is above 0. Matching is case-sensitive. Examples: status "fail", message null,
     * logout_reason 2 gives true; status "ok" gives false whatever the other fields hold; status
     * "fail", message "Login_Required", reason 0 gives false.
     */
    public boolean isLoginRequired() {
        if (this.mStatus == null || !this.mStatus.contains("fail") || ((this.mMessage == null || !this.mMessage.contains("login_required")) && this.mLogoutReason <= 0)) {
            return false;
        }
        return true;
    }

    public void setErrorType(String errorType) {
        this.mErrorType = errorType;
    }
}
