package com.talrotra.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

/**
 * Utility methods for API level checks. The older-version checks always
 * return <code>true</code>; this makes it clear what is getting checked
 * at a glance.
 */
public class IronBuildUtil {

	/**
	 * A compile-time constant, so it is copied into the calling code and changing it needs a
	 * rebuild of the callers.
	 */
	public static final boolean DEVELOPER_MODE = true;

	private IronBuildUtil() {
	}


	/**
	 * penaltyDeath makes any violation end the process, so this belongs in debug runs only.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void enableStrictMode() {
		// hasGingerbread always returns true, so this block always runs.
		if (IronBuildUtil.hasGingerbread()) {
			StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder()
					.detectAll().penaltyLog().penaltyDeath().penaltyDialog();

			StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder()
					.detectAll().penaltyLog().penaltyDeath().penaltyLog();

			// Always true as well; the flash penalty is always added to the thread policy.
			if (IronBuildUtil.hasHoneycomb()) {
				threadPolicyBuilder.penaltyFlashScreen();
			}

			StrictMode.setThreadPolicy(threadPolicyBuilder.build());
			StrictMode.setVmPolicy(vmPolicyBuilder.build());
		}
	}

	/**
	 * Indicates we are running on an Android Q device
	 *
	 * @return <code>true</code> if Q or higher, <code>false</code> otherwise
	 */
	public static boolean isAndroidQ() {
		// Q is API level 29; this is the only check here that reads the real SDK level.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
	}
	/**
	 * Indicates whether the user is on a Froyo or higher device
	 *
	 * @return always <code>true</code>
	 */
	public static boolean hasFroyo() {
		return true;
	}

	/**
	 * Indicates whether the user is on a Gingerbread or higher device
	 *
	 * @return always <code>true</code>
	 */
	public static boolean hasGingerbread() {
		return true;
	}

	/**
	 * Indicates whether the user is on a Honeycomb or higher device
	 *
	 * @return always <code>true</code>
	 */
	public static boolean hasHoneycomb() {
		return true;
	}

	/**
	 * Indicates whether the user is on a Honeycomb MR1 or higher device
	 *
	 * @return always <code>true</code>
	 */
	public static boolean hasHoneycombMR1() {
		return true;
	}

	/**
	 * Indicates whether the user is on a Jelly Bean or higher device
	 *
	 * @return always <code>true</code>
	 */
	public static boolean hasJellyBean() {
		return true;
	}

	/**
	 * Indicates whether the user is on a KitKat or higher device
	 *
	 * @return always <code>true</code>
	 */
	public static boolean hasKitKat() {
		return true;
	}

}
