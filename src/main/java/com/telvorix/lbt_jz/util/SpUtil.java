/*
 * Reads and writes single keys in the private SharedPreferences file named by prefName; absent
 * keys read as "", 0 or false, and each write is committed before the method returns.
 */
package com.telvorix.lbt_jz.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * Share数据存取
 */
public class SpUtil {
	/**
	 * Public and non-final, so reassigning it points every later call at another preferences file.
	 */
	public static String prefName = "LBT";

	public static String getString2(Context context, String name) {
		SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		return sp.getString(name, "");
	}

	public static int getInt2(Context context, String name) {
		SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		return sp.getInt(name, 0);
	}

	public static boolean getBoolean2(Context context, String name) {
		SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		return sp.getBoolean(name, false);
	}

	public static void putString2(Context context, String name, String value) {
		Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		editor.putString(name, value).commit();
	}

	public static void putInt2(Context context, String name, int value) {
		Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		editor.putInt(name, value).commit();
	}

	public static void putBoolean2(Context context, String name, Boolean value) {
		Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		// A null Boolean fails when unboxed for putBoolean.
		editor.putBoolean(name, value).commit();
	}

	public static void clear2(Context context) {
		try {
			Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
			// Removes every key in the file; any exception, including from a null context, is
			// swallowed.
			editor.clear().commit();
		} catch (Exception e) {
		}
	}
}
