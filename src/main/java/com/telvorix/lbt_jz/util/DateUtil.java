package com.telvorix.lbt_jz.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * The day part ("yyyy-MM-dd") of a server date such as "2016-3-5 08:00:00"; the text itself
	 * when it cannot be read.
	 */
	public static String formatDate(String date) {
		Date d = parseDate(date.split(" ")[0], "yyyy-MM-dd");
		return d == null ? date : formatDate(d, "yyyy-MM-dd");
	}

	/**
	 * Null when the text does not match the pattern.
	 */
	public static Date parseDate(String date, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(date);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Now, as the pull-to-refresh views show it.
	 */
	public static String getCurrentTime() {
		return formatDate(new Date(), "yyyy-MM-dd HH:mm");
	}

	public static String getToday() {
		return formatDate(new Date(), "yyyy-MM-dd");
	}

	/**
	 * The day that lies the given number of months after the date, as "yyyy-MM-dd".
	 */
	public static String addMonths(Date date, int months) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MONTH, months);
		return formatDate(calendar.getTime(), "yyyy-MM-dd");
	}

	/**
	 * Two digits: 3 gives "03".
	 */
	public static String padNumber(int number) {
		return number < 10 ? "0" + number : String.valueOf(number);
	}

	/**
	 * Whole months from the earlier to the later "yyyy-MM-dd" date; negative when the first date
	 * comes first. 2016-03-05 and 2014-09-06 give 17.
	 */
	public static int monthsBetween(String later, String earlier) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar to = Calendar.getInstance();
		to.setTime(format.parse(later));
		Calendar from = Calendar.getInstance();
		from.setTime(format.parse(earlier));
		int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
				+ to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
		if (months > 0 && to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
			months--;
		} else if (months < 0 && to.get(Calendar.DAY_OF_MONTH) > from.get(Calendar.DAY_OF_MONTH)) {
			months++;
		}
		return months;
	}

	public static boolean matchesFormat(String pattern, String text) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		try {
			return format.format(format.parse(text)).equals(text);
		} catch (ParseException e) {
			return false;
		}
	}

	/**
	 * The time between two "yyyy-MM-dd HH:mm:ss" dates as "H:mm:ss"; empty when either cannot be
	 * read.
	 */
	public static String getDuration(String end, String start) {
		Date to = parseDate(end, "yyyy-MM-dd HH:mm:ss");
		Date from = parseDate(start, "yyyy-MM-dd HH:mm:ss");
		if (to == null || from == null) {
			return "";
		}
		long seconds = (to.getTime() - from.getTime()) / 1000;
		return seconds / 3600 + ":" + padNumber((int) (seconds / 60 % 60)) + ":" + padNumber((int) (seconds % 60));
	}
}
