package com.elrevex.dfi.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide SharedPreferences: set up once with new PreferencesManager(ctx).setName(name).init(),
 * then read and written through the static methods.
 */
public class PreferencesManager {
    private static SharedPreferences sPreferences;

    private final Context mContext;
    private String mName;

    public PreferencesManager(Context context) {
        mContext = context;
    }

    public PreferencesManager setName(String name) {
        mName = name;
        return this;
    }

    public void init() {
        sPreferences = mContext.getSharedPreferences(mName, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPreferences.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sPreferences.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sPreferences.getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return sPreferences.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sPreferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sPreferences.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        sPreferences.edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        sPreferences.edit().putString(key, value).apply();
    }
}
