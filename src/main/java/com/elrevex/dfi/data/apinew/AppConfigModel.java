/*
 * Serves as the Gson target for the config reply: a top-level object with config and meta, where
 * config.json_config holds the force settings, the update info and the service settings. Gson
 * fills the private fields by their SerializedName keys, and the setters let code build or change
 * the model by hand. Missing keys leave booleans false, ints zero and objects null. For example,
 * {"config":{"json_config":{"update_info":{"current_version":5}}}} gives
 * getConfig().getJsonConfig().getUpdateInfo().getCurrentVersion() == 5, while getForceSetting()
 * returns null.
 */
package com.elrevex.dfi.data.apinew;

import com.elrevex.dfi.data.api.model.Meta;
import com.google.gson.annotations.SerializedName;

public class AppConfigModel {

    /**
     * This is null when the reply has no config key, so callers must check each level before going
     * deeper.
     */
    @SerializedName("config")
    private Config mConfig;

    /**
     * Meta comes from the api.model package and is shared with other replies.
     */
    @SerializedName("meta")
    private Meta mMeta;


    public Config getConfig() {
        return mConfig;
    }

    public void setConfig(Config config) {
        mConfig = config;
    }

    public Meta getMeta() {
        return mMeta;
    }

    public void setMeta(Meta meta) {
        mMeta = meta;
    }

    /////////////////////////////////////// Classes
    public class Config {

        /**
         * This is null unless the reply nests a json_config object inside config.
         */
        @SerializedName("json_config")
        private JsonConfig mJsonConfig;

        public JsonConfig getJsonConfig() {
            return mJsonConfig;
        }

        public void setJsonConfig(JsonConfig jsonConfig) {
            mJsonConfig = jsonConfig;
        }

    }

    public class JsonConfig {

        /**
         * Each of the three groups below is null when its key is absent.
         */
        @SerializedName("insta_force_setting")
        private ForceSetting mForceSetting;

        @SerializedName("update_info")
        private UpdateInfo mUpdateInfo;

        @SerializedName("insta_service")
        private InstaService mInstaService;

        public ForceSetting getForceSetting() {
            return mForceSetting;
        }

        public void setForceSetting(ForceSetting forceSetting) {
            mForceSetting = forceSetting;
        }

        public UpdateInfo getUpdateInfo() {
            return mUpdateInfo;
        }

        public void setUpdateInfo(UpdateInfo updateInfo) {
            mUpdateInfo = updateInfo;
        }

        public InstaService getInstaService() {
            return mInstaService;
        }

        public void setInstaService(InstaService instaService) {
            mInstaService = instaService;
        }
    }

    public class ForceSetting {

        /**
         * This stays false when is_active is missing.
         */
        @SerializedName("is_active")
        private boolean mIsActive;

        /**
         * This stays false when download_from_api is missing.
         */
        @SerializedName("download_from_api")
        private boolean mDownloadFromApi;

        public boolean isActive() {
            return mIsActive;
        }

        public boolean isDownloadFromApi() {
            return mDownloadFromApi;
        }

        public void setActive(boolean active) {
            mIsActive = active;
        }

        public void setDownloadFromApi(boolean downloadFromApi) {
            mDownloadFromApi = downloadFromApi;
        }

    }

    public class UpdateInfo {

        /**
         * This stays 0 when current_version is missing.
         */
        @SerializedName("current_version")
        private int mCurrentVersion;

        @SerializedName("desc")
        private String mDesc;

        /**
         * This stays false when is_force is missing.
         */
        @SerializedName("is_force")
        private boolean mIsForce;

        public int getCurrentVersion() {
            return mCurrentVersion;
        }

        public String getDesc() {
            return mDesc;
        }

        public boolean isForce() {
            return mIsForce;
        }

        public void setCurrentVersion(int currentVersion) {
            mCurrentVersion = currentVersion;
        }

        public void setDesc(String desc) {
            mDesc = desc;
        }

        public void setForce(boolean force) {
            mIsForce = force;
        }

    }

    public class InstaService {

        @SerializedName("has_custom_url")
        private boolean mHasCustomUrl;

        @SerializedName("is_active")
        private boolean mIsActive;

        /**
         * Unlike the other fields this one has a getter but no setter, so only Gson fills it.
         */
        @SerializedName("is_active_v2")
        private boolean mIsActiveV2;

        /**
         * This is null when absent; the model does not tie it to has_custom_url.
         */
        @SerializedName("base_url")
        private String mBaseUrl;

        public boolean isHasCustomUrl() {
            return mHasCustomUrl;
        }

        public boolean isActive() {
            return mIsActive;
        }

        public boolean isActiveV2() {
            return mIsActiveV2;
        }

        public String getBaseUrl() {
            return mBaseUrl;
        }

        public void setHasCustomUrl(boolean hasCustomUrl) {
            mHasCustomUrl = hasCustomUrl;
        }

        public void setActive(boolean active) {
            mIsActive = active;
        }

        public void setBaseUrl(String baseUrl) {
            mBaseUrl = baseUrl;
        }

    }

}
