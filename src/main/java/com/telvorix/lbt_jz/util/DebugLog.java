/*
 * Writes debug messages to the Android log under the tag DebugLog.
 */
package com.telvorix.lbt_jz.util;

import android.util.Log;

public class DebugLog {

	public static void log(String message) {
		Log.d("DebugLog", message);
	}
}
