/*
 * The format methods forward to DateUtil with milliseconds, while toCalendar and toDayKey take
 * seconds and multiply by 1000 themselves. Passing milliseconds to them gives dates far in the
 * future.
 */
package com.selneria.yuikemall.util;

import android.text.format.DateFormat;

import java.util.Calendar;

/**
 * Time texts for the lists (see DateUtil) and the calendar of a model's time stamp, which the
 * server gives in seconds.
 */
public class TimeUtil {

	public static String formatDateTime(long millis) {
		return DateUtil.formatDateTime(millis);
	}

	public static String formatDate(long millis) {
		return DateUtil.formatDate(millis);
	}

	public static String formatTime(long millis) {
		return DateUtil.formatTime(millis);
	}

	/**
	 * The day of the month, two digits.
	 */
	public static String formatDay(long millis) {
		// Uses the default time zone; day 5 prints as 05.
		return DateFormat.format("dd", millis).toString();
	}

	/**
	 * The calendar at a time stamp in seconds, for the given model.
	 */
	public static Calendar toCalendar(Object model, long seconds) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(seconds * 1000L);
		return calendar;
	}

	/**
	 * The day key (year * 367 + day of year) of a time stamp in seconds, the same key that
	 * DateUtil.getEndDayKey gives, so days can be compared.
	 */
	public static long toDayKey(Object model, long seconds) {
		Calendar calendar = toCalendar(model, seconds);
		// 367 exceeds any day of year, so later years always get larger keys: year 1 day 366 is
		// 733, and year 2 day 1 is 735.
		return calendar.get(Calendar.DAY_OF_YEAR) + calendar.get(Calendar.YEAR) * 367L;
	}
}
