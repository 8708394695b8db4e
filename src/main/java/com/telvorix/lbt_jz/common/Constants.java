package com.telvorix.lbt_jz.common;

import android.os.Environment;

/**
 * Paths under the external storage and the base addresses of the server. Directories end with
 * '/', because callers append file names to them; SDPATH does not.
 */
public class Constants {
	public static final String SDPATH = Environment.getExternalStorageDirectory().getPath();
	private static final String APP_PATH = SDPATH + "/lebeitong_jz/";

	public static final String PATH_HEAD = APP_PATH + "head/";
	public static final String PATH_CONTACT_HEAD = APP_PATH + "contact/";
	public static final String COMPRESS_PATH_FILE = APP_PATH + "compress/";
	public static final String DYNAMIC_PATH_FILE = APP_PATH + "dynamic/";
	public static final String PATH_DOWNLOAD = APP_PATH + "download/";
	public static final String PATH_SDCARD_APK = APP_PATH + "apk/";
	/** Appended to getFilesDir().getPath(). */
	public static final String PATH_SYS_APK = "/apk/";
	/** The error log file, deleted after each log-in. */
	public static final String PATH_LOG = APP_PATH + "log/error.log";

	/** Push alias and tag suffix that clears them on log-out. */
	public static final String VALUE_NULL = "null";

	/** Base addresses of the interface and page paths; MainApplication sets them to sServerUrl. */
	public static String OTHER_URL5;
	public static String OTHER_URL2;
}
