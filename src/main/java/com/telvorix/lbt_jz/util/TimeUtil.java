/*
 * Date helpers: getTypeIcon maps type 1 to gov_091 and any other type to gov_bsfw;
 * formatRelativeTime turns a yyyy-MM-dd HH:mm:ss string into a Chinese relative-time label.
 */
package com.telvorix.lbt_jz.util;

import com.telvorix.lbt_jz.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间函数库
 */
public class TimeUtil {

	public static int getTypeIcon(int type) {
		int icon = R.drawable.gov_bsfw;
		switch (type) {
		case 1:
			icon = R.drawable.gov_091;
			break;
		default:
			break;
		}
		return icon;
	}

	/**
	 * 时间距离现在
	 */
	public static String formatRelativeTime(String strDate) {

		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = sf.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Date nowDate = new Date(System.currentTimeMillis());
		// Whole seconds elapsed; if parsing failed, date is still null and this throws
		// NullPointerException. A future date gives a negative value and reads as 刚刚.
		long l = nowDate.getTime() / 1000 - date.getTime() / 1000;
		String relaTime = "";
		if (l < 60) { // 小于1分钟
			relaTime = "刚刚";
		} else if (l < 60 * 30) { // 小于30分钟
			relaTime = l / 60 + "分钟前";
		} else if (l < 60 * 60) { // 大于半小时 小于60分钟
			relaTime = "半小时前";
		} else if (l < 60 * 60 * 24) { // 大于一小时 小于一天
			// Truncates: 5400 seconds (90 minutes) gives 5400 / 3600 = 1, so 1小时前.
			relaTime = l / (60 * 60) + "小时前";
		} else if ((l < 60 * 60 * 24 * 15)) { // 大于一天 小于15天
			relaTime = l / (60 * 60 * 24) + "天前";
		} else if ((l < 60 * 60 * 24 * 30)) { // 大于15天 小于一个月
			relaTime = "半个月前";
		} else if ((l < 60 * 60 * 24 * 30 * 6)) { // 大于一个月 小于六个月
			// These buckets count a month as 30 days and a year as 360 days.
			relaTime = (l / (60 * 60 * 24 * 30)) + "月前";
		} else if ((l < 60 * 60 * 24 * 30 * 12)) { // 大于半年 小于一年
			relaTime = "半年前";
		} else if ((l >= 60 * 60 * 24 * 30 * 12)) { // 大于一年
			relaTime = l / (60 * 60 * 24 * 30 * 12) + "年前";
		}
		return relaTime;
	}
}
