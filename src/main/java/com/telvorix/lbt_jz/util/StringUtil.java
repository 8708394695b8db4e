package com.telvorix.lbt_jz.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

public class StringUtil {

	/**
	 * True for null and for text of blanks only.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isEmpty(List<?> list) {
		return list == null || list.isEmpty();
	}

	/**
	 * An id given as text is empty when it is missing, blank or "null" (a null id joined to a string).
	 */
	public static boolean isEmptyId(String id) {
		return isEmpty(id) || "null".equals(id);
	}

	/**
	 * The class name without its package, the name TaskService.findActivity looks for.
	 */
	public static String getClassName(Class<?> cls) {
		return cls.getSimpleName();
	}

	/**
	 * True when the text holds only letters (Chinese included), digits, '_' and blanks.
	 */
	public static boolean hasNoSpecialChars(String str) {
		return str != null && str.matches("[\\p{L}\\p{N}_ ]*");
	}

	/**
	 * Turns the escaped line breaks ("\n" written as two characters) of server text into real ones.
	 */
	public static String formatText(String str) {
		return str.replace("\\n", "\n");
	}

	public static void copyToClipboard(String text, Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
	}
}
