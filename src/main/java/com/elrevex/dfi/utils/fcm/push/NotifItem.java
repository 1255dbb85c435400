/*
 * Holds one push payload as Gson maps it from the "custom" JSON string. Each field is filled from
 * the key named in its SerializedName annotation, and keys missing from the JSON leave the field
 * null. Every value except the type is kept as a raw String, so colors, URLs and the ongoing flag
 * are not parsed here. The shown service reads the type, title, text, link, package, action and
 * excluded-package list; the other getters and setters only expose the remaining fields.
 */
package com.elrevex.dfi.utils.fcm.push;

import com.google.gson.annotations.SerializedName;

public class NotifItem {


    @SerializedName("developer_id")
    private String mDeveloperId;

    /**
     * Gson matches the lowercase wire values "notif", "direct" and "update"; any other or
     * differently cased value deserializes to null, which matches neither branch in the service.
     */
    public enum NotifType {
        @SerializedName("notif")
        NOTIF,
        @SerializedName("direct")
        DIRECT,
        @SerializedName("update")
        UPDATE
    }

    /**
     * Null when the key is absent, so callers compare it with == rather than switching on it,
     * which would throw.
     */
    @SerializedName("notif_type")
    private NotifType mNotifType;

    /**
     * Kept as text rather than a boolean; nothing shown interprets it.
     */
    @SerializedName("ongoing")
    private String mOngoing;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("text")
    private String mText;

    @SerializedName("action")
    private String mAction;

    @SerializedName("link")
    private String mLink;

    /**
     * When a resolved handler has exactly this package name, startAdvanceAppIntent opens it alone
     * instead of offering a chooser.
     */
    @SerializedName("package")
    private String mPackage;

    /**
     * Comma-separated substrings: a handler whose package contains any of them is skipped, and a
     * missing or empty value falls back to the built-in default list.
     */
    @SerializedName("package_excluded")
    private String mPackageExcluded;

    @SerializedName("icon")
    private String mIconUrl;

    @SerializedName("picture")
    private String mPictureUrl;

    @SerializedName("bg_color")
    private String mBackgroundColor;

    @SerializedName("btn_text")
    private String mButtonText;

    @SerializedName("btn_text_color")
    private String mButtonTextColor;

    @SerializedName("fab_bg_color")
    private String mFabBgColor;

    @SerializedName("text_big")
    private String mTextBig;

    public String getDeveloperId() {
        return mDeveloperId;
    }

    public NotifType getNotifType() {
        return mNotifType;
    }

    public String getOngoing() {
        return mOngoing;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    public String getAction() {
        return mAction;
    }

    public String getLink() {
        return mLink;
    }

    public String getPackage() {
        return mPackage;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getPictureUrl() {
        return mPictureUrl;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public String getButtonTextColor() {
        return mButtonTextColor;
    }

    public String getFabBgColor() {
        return mFabBgColor;
    }

    public String getTextBig() {
        return mTextBig;
    }

    public String getPackageExcluded() {

        return mPackageExcluded;
    }

    public void setDeveloperId(String mDeveloperId) {
        this.mDeveloperId = mDeveloperId;
    }

    public void setNotifType(NotifType mNotifType) {
        this.mNotifType = mNotifType;
    }

    public void setOngoing(String mOngoing) {
        this.mOngoing = mOngoing;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    public void setLink(String mLink) {
        this.mLink = mLink;
    }

    public void setPackage(String mPackage) {
        this.mPackage = mPackage;
    }

    public void setPackageExcluded(String mPackageExcluded) {
        this.mPackageExcluded = mPackageExcluded;
    }

    public void setIconUrl(String mIconUrl) {
        this.mIconUrl = mIconUrl;
    }

    public void setPictureUrl(String mPictureUrl) {
        this.mPictureUrl = mPictureUrl;
    }

    public void setBackgroundColor(String mBackgroundColor) {
        this.mBackgroundColor = mBackgroundColor;
    }

    public void setButtonText(String mButtonText) {
        this.mButtonText = mButtonText;
    }

    public void setButtonTextColor(String mButtonTextColor) {
        this.mButtonTextColor = mButtonTextColor;
    }

    public void setFabBgColor(String mFabBgColor) {
        this.mFabBgColor = mFabBgColor;
    }

    public void setTextBig(String mTextBig) {
        this.mTextBig = mTextBig;
    }

    }
