/*
 * Static accessors for app settings and the download save folder under the public Pictures
 * directory. init sets up a PreferencesManager named by KEY_APP_SETTING. Every other accessor
 * calls PreferencesManager's static getters or putters with one of the key constants, and each
 * read passes a default.
 */
package com.elrevex.dfi.util.pref;

import android.content.Context;
import android.os.Environment;

import com.elrevex.dfi.util.StorageUtil;

import java.io.File;

public class AppSetting {

	public static final String KEY_APP_SETTING = "app_setting_new";
	public static final String KEY_APP_PREVIEW = "show_preview_v1";
	public static final String KEY_APP_DOWNLOADER = "app_downloader_v1";
	public static final String KEY_APP_RUN_ON_STARTUP = "app_run_auto";
	public static final String KEY_APP_START_INSTAGRAM = "start_instagram";
	public static final String LAST_VISITED_APP_TIME = "last_visited_app_time";
	public static final String LAST_UPDATE_DIALOG_SHOWN_TIME = "Last_Update_Dialog_Shown_Time";
	public static final String KEY_APP_DISACTIVE_SERVICE_COUNT = "disactive_service_count";
	public static final String STORY_ADV_COUNT = "story_adv_count";
	/**
	 * Private key, read and written only by the Android Q warning accessors at the end of the
	 * class.
	 */
	private static final String KEY_DONT_SHOW_WARNING_ANDROID_Q = "dont_show_warning_for_android_q";

	public static final Boolean APP_PREVIEW_DEFAULT = Boolean.TRUE;
	public static final Boolean APP_RUN_ON_STARTUP_DEFAULT = Boolean.FALSE;
	/**
	 * Reuses APP_PREVIEW_DEFAULT, so this is TRUE, and it changes whenever the preview default
	 * changes.
	 */
	public static final Boolean APP_START_INSTAGRAM = APP_PREVIEW_DEFAULT;
	// DOWNLOAD
	public static final String DEFAULT_DOWNLOADER = "Ling";

	

	/**
	 * Builds the File from getSavePath, so the directory-creation requests run before the File
	 * exists.
	 */
	public static File getSaveDir() {

		return new File(getSavePath());
	}

	public static String getSavePath() {
		final String defaultPath = getDefaultPath();
		StorageUtil.makeDir(defaultPath);
		return defaultPath;
	}

	public static Boolean getShowPreview() {
		return PreferencesManager
				.getBoolean(KEY_APP_PREVIEW, APP_PREVIEW_DEFAULT);
	}

	public static Boolean getAppRunStartUp() {
		return PreferencesManager.getBoolean(KEY_APP_RUN_ON_STARTUP,
				APP_RUN_ON_STARTUP_DEFAULT);
	}

	public static Boolean getStartInstagram() {
		return PreferencesManager.getBoolean(KEY_APP_START_INSTAGRAM,
				APP_START_INSTAGRAM);
	}

	public static String GetDownloader() {
		return PreferencesManager.getString(KEY_APP_DOWNLOADER,
				DEFAULT_DOWNLOADER);
	}

	public static String getDefaultPath() {
		// Concatenates the Pictures directory's string form with "/InstaDL/", keeping a trailing
		// slash; for example /sdcard/Pictures becomes /sdcard/Pictures/InstaDL/.
		final String path = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
				+ "/InstaDL/";

		// Requests directory creation on every call, so each caller of the path gets a folder that
		// StorageUtil has already been asked to create.
		StorageUtil.makeDir(path);
		return path;
	}

	public static void init(Context ctx) {
		// Names the preference store KEY_APP_SETTING before initialising it; the static get and
		// put calls below all go through PreferencesManager.
		new PreferencesManager(ctx).setName(KEY_APP_SETTING).init();
	}

	public static long getLastAdvVisited() {
		// Returns 0 when no time has been stored yet, which callers see as the epoch.
		return PreferencesManager.getLong(LAST_VISITED_APP_TIME, 0);
	}

	public static void setLastAdvVisited(long timeMillis) {
		PreferencesManager.putLong(LAST_VISITED_APP_TIME, timeMillis);
	}

	public static long getLastShowTime() {
		// Same 0 default as the other stored timestamps when the update dialog time has never been
		// saved.
		return PreferencesManager.getLong(LAST_UPDATE_DIALOG_SHOWN_TIME, 0);
	}

	public static void setLastShownTime(long timeMillis) {
		PreferencesManager.putLong(LAST_UPDATE_DIALOG_SHOWN_TIME, timeMillis);
	}
	
	public static int getSeriveDeactiveCount() {
		return PreferencesManager.getInt(KEY_APP_DISACTIVE_SERVICE_COUNT, 0);
	}

	public static void setServiceDeactiveCount(int count) {
		PreferencesManager.putInt(KEY_APP_DISACTIVE_SERVICE_COUNT, count);
	}
	
	public static int getCurretnStoryAdv() {
		return PreferencesManager.getInt(STORY_ADV_COUNT, 0);
	}
	
	public static void setCurretnStoryAdv(int count) {
		PreferencesManager.putInt(STORY_ADV_COUNT, count);
	}

	public static boolean getDontShowWarningAndroidQ() {
		// Uses a primitive false as the default, unlike the Boolean-typed getters above.
		return PreferencesManager.getBoolean(KEY_DONT_SHOW_WARNING_ANDROID_Q, false);
	}

	public static void setDontShowWarningAndroidQ(boolean donShow) {
		PreferencesManager.putBoolean(KEY_DONT_SHOW_WARNING_ANDROID_Q, donShow);
	}
}
