/*
 * Thin wrappers over android.util.Log that print only while DEBUG is true; logDebug and logError
 * use the fixed tag "Lzqz".
 */
package com.normerio.utils;

import android.util.Log;

/**
 * 日志打印
 */
public class Logger {
	/**
	 * Public and mutable, so setting it false at runtime silences every method here.
	 */
	public static boolean DEBUG = true;

	public static void logDebug(String msg) {
		if (DEBUG) {
			Log.d("Lzqz", msg);
		}
	}

	public static void logError(String msg) {
		if (DEBUG) {
			Log.e("Lzqz", msg);
		}
	}

	public static void logTagInfo(String TAG, String msg) {
		if (DEBUG) {
			Log.i(TAG, msg);
		}
	}

	public static void logInfo(String tag, String msg) {
		if (DEBUG) {
			Log.i(tag, msg);
		}
	}

	public static void logPair(String key, String msg) {
		if (DEBUG) {
			Log.i(key, msg);
		}
	}
}
