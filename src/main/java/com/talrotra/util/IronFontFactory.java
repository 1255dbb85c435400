/*
 * Loads Typeface objects from app assets or from file paths and keeps them in one map keyed by the
 * path string. The single shared instance keeps the Context it was first created with.
 */
package com.talrotra.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class IronFontFactory {

	public HashMap<String, Typeface> fontCache = new HashMap<String, Typeface>();
	public Context context;
	private static IronFontFactory instance;

	public IronFontFactory(Context context) {
		this.context = context;
	}

	public static IronFontFactory getInstance(Context context) {
		if (instance == null) {
			// Later calls ignore their context argument and reuse this first one.
			instance = new IronFontFactory(context);
		}
		return instance;
	}

	public Typeface getFont(String font) {
		Typeface tf = fontCache.get(font);
		// A failed load returns null and is not cached, so the next call with the same path tries
		// again.
		if (tf == null) {
			try {
				tf = Typeface.createFromAsset(context.getResources().getAssets(), font);

			} catch (Exception e) {
				return null;
			}
			fontCache.put(font, tf);
		}
		return tf;
	}

	public Typeface getFontFromFile(String font) {
		Typeface tf = fontCache.get(font);
		if (tf == null) {
			try {
				tf = Typeface.createFromFile(font);

			} catch (Exception e) {
				return null;
			}
			fontCache.put(font, tf);
		}
		return tf;
	}

}
