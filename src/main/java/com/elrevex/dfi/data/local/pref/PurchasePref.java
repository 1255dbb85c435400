/*
 * Keeps purchase flags, such as "is_pro", as the strings "true" or "false" in a SecurePreferences
 * store. Every read, write or clear opens a new SecurePreferences with the same store name,
 * IABConst.DEV_PAYLOAD and true, so all calls use the same stored data. getInstance keeps the
 * first context it receives for all later calls.
 */
package com.elrevex.dfi.data.local.pref;

import android.content.Context;

import com.elrevex.dfi.data.local.IABConst;
import com.elrevex.dfi.util.SecurePreferences;

public class PurchasePref {
    private static final String PREFERENCE_NAME = "xEaxPajdhcHla";

    private static PurchasePref instance;
    private final Context mContext;

    public PurchasePref(Context ctx) {
        mContext = ctx;
    }

    public static PurchasePref getInstance(Context ctx) {
        if (instance == null)
            instance = new PurchasePref(ctx);

        return instance;
    }

    public void clearPref() {
        SecurePreferences pref = new SecurePreferences(mContext,
                PREFERENCE_NAME, IABConst.DEV_PAYLOAD, true);
        pref.clear();
    }

    public boolean getPref(String key) {
        SecurePreferences pref = new SecurePreferences(mContext,
                PREFERENCE_NAME, IABConst.DEV_PAYLOAD, true);
        // A missing key is read as "false", so isPro returns false until setPro(true) has been
        // stored.
        String r = pref.getString(key);
        if (r == null)
            r = "false";

        return r.equals("true");
    }

    public boolean isPro() {
        return getPref("is_pro");
    }

    public void setPref(String key, boolean value) {
        SecurePreferences pref = new SecurePreferences(mContext,
                PREFERENCE_NAME, IABConst.DEV_PAYLOAD, true);
        // Stored as text: true becomes "true", and getPref compares against exactly that string.
        pref.put(key, String.valueOf(value));
    }

    public void setPro(Boolean isPro) {
        setPref("is_pro", isPro);
    }
}
