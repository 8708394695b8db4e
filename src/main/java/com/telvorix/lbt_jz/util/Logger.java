package com.telvorix.lbt_jz.util;

import android.util.Log;

/**
 * A logger that writes to the Android log under its tag.
 */
public class Logger {
	private final String tag;

	private Logger(String tag) {
		this.tag = tag;
	}

	public static Logger initWithTag(String tag) {
		return new Logger(tag);
	}

	public void logMessage(String message) {
		Log.d(tag, message);
	}
}
