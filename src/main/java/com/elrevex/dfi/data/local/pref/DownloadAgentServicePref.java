/*
 * Keeps the custom-API request flags and the custom URL in the "agent_info" shared preferences.
 * One shared instance is created by Init and returned by getInstance, which gives null until Init
 * has run. The getters read keys directly and fall back to false or "" when a key was never
 * written. Each setter writes through the same stored editor and uses apply, so the value is
 * visible in memory at once and written to disk in the background.
 */
package com.elrevex.dfi.data.local.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class DownloadAgentServicePref {
   public static DownloadAgentServicePref instance;
   private final SharedPreferences.Editor mEditor;
   private final SharedPreferences mPref;

   public DownloadAgentServicePref(Context context) {
      this.mPref = context.getSharedPreferences("agent_info", Context.MODE_PRIVATE);
      // The editor is created once and reused by every setter.
      this.mEditor = this.mPref.edit();
   }

   public static void Init(Context context) {
      // Only the first call creates the instance; the context from later calls is ignored.
      if (instance == null) {
         instance = new DownloadAgentServicePref(context);
      }
   }

   public static DownloadAgentServicePref getInstance() {
      return instance;
   }

   public boolean canRequestToCustomApi() {
      return this.mPref.getBoolean("requested_custom_api", false);
   }

   public boolean canRequestToCustomApiV2() {
      return this.mPref.getBoolean("requested_custom_api_v2", false);
   }

   public String getCustomUrl() {
      return this.mPref.getString("requested_api_url", "");
   }

   public boolean hasCustomUrl() {
      return this.mPref.getBoolean("requested_api_has_url", false);
   }

   public void setCustomUrl(String url) {
      this.mEditor.putString("requested_api_url", url);
      this.mEditor.apply();
   }

   public void setHasCustomUrl(boolean hasUrl) {
      this.mEditor.putBoolean("requested_api_has_url", hasUrl);
      this.mEditor.apply();
   }

   public void setRequestToCustomApi(boolean enabled) {
      this.mEditor.putBoolean("requested_custom_api", enabled);
      this.mEditor.apply();
   }

   public void setRequestToCustomApiV2(boolean enabled) {
      this.mEditor.putBoolean("requested_custom_api_v2", enabled);
      this.mEditor.apply();
   }
}
