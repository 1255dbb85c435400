package com.elrevex.dfi.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public abstract class PermissionUtil {

    /**
     * @param mActivity activity used to check the permissions
     * @param permission String[] Permissions to check
     * @return return true if there is atleast one granted permission
     * <p>
     * Checks for permission in run time
     */
    public static boolean hasSelfPermission(Activity mActivity, String[] permission) {
        // Below API 23 (M), permissions are granted at install time, so this returns true without
        // checking.
        if (!isMNC()) {
            return true;
        }
        // Returns true as soon as any one permission is granted. On M and above, an empty array
        // returns false.
        for (String s : permission) {
            if (isGranet(ContextCompat.checkSelfPermission(mActivity, s))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMNC() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * True only if every result is granted. An empty array returns true.
     */
    public static boolean verifyPermissions(int[] grantResult) {
        for (int i : grantResult) {
            if (!isGranet(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param mActivity activity used to check the permission
     * @param permission to check
     * @return return true if has granted permission
     * <p>
     * Checks if the permission has granted
     */
    public static boolean hasSelfPermission(Activity mActivity, String permission) {
        // Below API 23 this always returns true, the same as the array overload.
        if (!isMNC()) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public static boolean isGranet(int grantResult) {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }
}
