/*
 * Stores help-related flags in the private SharedPreferences file "HELP". getInstance creates one
 * shared instance on its first call, bound to that call's Context, and later calls ignore their
 * argument. Each setter writes through the single editor made in the constructor and commits at
 * once. getActive defaults to false, and the help-shown flag has only a setter.
 */
package com.elrevex.dfi.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class HelpSession {
	private static final String SHARED = "HELP";
	private static final String IS_HELP_SHOWN = "is_help_shown_new_2";
	private SharedPreferences sharedPref;
	private SharedPreferences.Editor editor;
	private static HelpSession userSession;
	private static final String ACTIVE = "active";

	public HelpSession(Context context) {
		sharedPref = context.getSharedPreferences(SHARED, Context.MODE_PRIVATE);
		// One editor is reused by every setter, so each commit also writes any puts still pending
		// on it.
		editor = sharedPref.edit();
	}

	public static HelpSession getInstance(Context context) {
		if (userSession == null) {
			userSession = new HelpSession(context);
		}
		return userSession;
	}

	public Boolean getActive() {
		return sharedPref.getBoolean(ACTIVE, false);
	}

	public void setActive(Boolean active) {
		editor.putBoolean(ACTIVE, active);
		editor.commit();
	}

	public void setIsHelpShown(Boolean isHelpShown) {
		editor.putBoolean(IS_HELP_SHOWN, isHelpShown);
		editor.commit();
	}
}
