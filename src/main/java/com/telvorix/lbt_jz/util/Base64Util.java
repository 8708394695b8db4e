/*
 * Decodes Base64 text into bytes with Android's default flags.
 */
package com.telvorix.lbt_jz.util;

import android.util.Base64;

public class Base64Util {

	public static byte[] decode(String text) {
		return Base64.decode(text, Base64.DEFAULT);
	}
}
