package com.talrotra.utils;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public class DeviceVersion {

    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
