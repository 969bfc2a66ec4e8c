package com.normerio.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored session and settings the screens share, in one SharedPreferences file.
 */
public class ShareHelper {
	private final SharedPreferences preferences;

	public ShareHelper(Context context) {
		preferences = context.getSharedPreferences("lzqz", Context.MODE_PRIVATE);
	}

	/** The stored value, or "" when there is none. */
	public String getString(String key) {
		return preferences.getString(key, "");
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}
}
