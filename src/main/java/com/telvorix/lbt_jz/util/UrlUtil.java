/*
 * Returns the text after the last '/' and before a '?' past index 1, or null if blank; e.g.
 * .../a.apk?v=2 gives a.apk.
 */
package com.telvorix.lbt_jz.util;

public class UrlUtil {

	/**
	 * 分离文件名
	 */
	public static String getFileName(String url) {
		int index = url.lastIndexOf('?');
		String filename;
		if (index > 1) {
			filename = url.substring(url.lastIndexOf('/', index) + 1, index);
		} else {
			filename = url.substring(url.lastIndexOf('/') + 1);
		}

		if (filename == null || "".equals(filename.trim())) {// 如果获取不到文件名称
			filename = null;
		}

		return filename;
	}

}
