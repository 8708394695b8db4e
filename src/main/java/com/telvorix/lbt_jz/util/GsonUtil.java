/*
 * Builds Gson instances whose Date fields use a given pattern, defaulting to yyyy-MM-dd HH:mm:ss.
 */
package com.telvorix.lbt_jz.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * GSON转换函数库
 */
public class GsonUtil {
	public static final Double VERSION_1_0 = 1.0;
	public static final Double VERSION_1_1 = 1.1;
	public static final Double VERSION_1_2 = 1.2;

	static Gson gson = null;
	static GsonBuilder gsonBuilder = null;

	/**
	 * 返回Gson
	 * 
	 * @param dataFormat
	 *            日期格式
	 */
	public static Gson createGson(String dataFormat) {
		// A new builder on each call; the static gson and gsonBuilder fields stay untouched.
		GsonBuilder gsonBuilder = new GsonBuilder();
		String datePattern = "yyyy-MM-dd HH:mm:ss";
		// Null or empty falls back; whitespace is used as the pattern.
		if (!isEmptyString(dataFormat)) {
			datePattern = dataFormat;
		}
		gsonBuilder.setDateFormat(datePattern);
		return gsonBuilder.create();
	}

	public static boolean isEmptyString(String string) {
		return null == string || "".equals(string);
	}

}
