package com.telvorix.lbt_jz.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.telvorix.lbt_jz.R;

import java.util.Calendar;
import java.util.Collection;

public class DeviceUtil {

	public static boolean hasSdCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * The version name, such as "1.0".
	 */
	public static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}

	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * The subscriber id of the SIM; empty when there is none or the system refuses it.
	 */
	public static String getImsi(Context context) {
		try {
			String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
			return imsi != null ? imsi : "";
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String join(String separator, Collection<?> items) {
		StringBuilder sb = new StringBuilder();
		for (Object item : items) {
			if (sb.length() > 0) {
				sb.append(separator);
			}
			sb.append(item);
		}
		return sb.toString();
	}

	/**
	 * The drawable of the given name, or -1 when there is none.
	 */
	public static int getIconResId(String name) {
		try {
			return R.drawable.class.getField(name).getInt(null);
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * The weekday of the date, such as "星期一"; month runs from 1.
	 */
	public static String getDayLabel(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month - 1, day);
		return "星期" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
	}
}
