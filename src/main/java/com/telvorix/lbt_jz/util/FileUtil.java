package com.telvorix.lbt_jz.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * File and folder helpers on local paths.
 */
public class FileUtil {

	/** Creates the directory and its parents when absent. */
	public static void createDirectory(String path) throws IOException {
		File dir = new File(path);
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("cannot create " + path);
		}
	}

	/** Deletes a file, or a folder with all it holds. */
	public static void deleteFile(File file) {
		if (file.isDirectory()) {
			clearDirectory(file);
		}
		file.delete();
	}

	/** Deletes everything inside the folder and keeps the folder. */
	public static void clearDirectory(File dir) {
		clearDirectory(dir, null);
	}

	/** Deletes everything inside the folder but the file at keepPath, and keeps the folder. */
	public static void clearDirectory(File dir, String keepPath) {
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				if (!child.getAbsolutePath().equals(keepPath)) {
					deleteFile(child);
				}
			}
		}
	}

	/** Size in bytes, 0 for a missing file. */
	public static long getFileSize(String path) {
		return new File(path).length();
	}

	/** Free space of the external storage in KB. */
	public static long getAvailableSpace() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		return stat.getAvailableBytes() / 1024;
	}

	/** Opens the file in the app that handles its MIME type, e.g. "image/jpeg" or "video/*". */
	public static void openFile(Context context, File file, String type) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), type);
		context.startActivity(intent);
	}

	/** Bytes as text, e.g. 1536 gives "1.50KB". */
	public static String formatFileSize(long size) {
		DecimalFormat format = new DecimalFormat("0.00");
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024 * 1024) {
			return format.format(size / 1024.0) + "KB";
		} else if (size < 1024 * 1024 * 1024) {
			return format.format(size / (1024.0 * 1024)) + "MB";
		}
		return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
	}
}
