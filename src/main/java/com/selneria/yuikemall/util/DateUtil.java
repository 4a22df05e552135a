/*
 * Formats timestamps and durations as Chinese month/day and hour labels, and answers day-based
 * comparisons. getDayKey and getEndDayKey use the same key, day of year plus year times 367, so
 * their results can be compared for equality. The static Calendar and Date caches are refreshed at
 * most hourly and are not synchronized. getStartCalendar and getEndDayKey keep their Calendar on
 * the model item, so repeated calls reuse it.
 */
package com.selneria.yuikemall.util;

import android.text.format.DateFormat;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.yuikemall.model.BaseModel;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {
	public static String formatDateTime(long millis) {
		return DateFormat.format("MM月dd日 kk:mm", millis).toString();
	}
	
	public static String formatDate(long millis) {
		return DateFormat.format("MM月dd日", millis).toString();
	}
	
	public static String formatTime(long millis) {
		return DateFormat.format("kk:mm", millis).toString();
	}
	
	/**
	 * Splits a millisecond span into days, hours and minutes. Once a larger unit is printed, every
	 * smaller one is printed too, even when it is zero, and seconds appear only for spans under a
	 * minute. 90061000 ms gives 1天1时1分, 5400 ms gives 6秒 because seconds round up, and a negative
	 * span gives 已截止.
	 */
	public static String formatDuration(long ms_millis) {
		String s = "";
		if(ms_millis>=24*3600L*1000L || s.length()>0) {
			s = s+(ms_millis/(24*3600L*1000L))+"天";
			ms_millis %= (24*3600L*1000L);
		}
		if(ms_millis>=3600L*1000L || s.length()>0) {
			s = s+(ms_millis/(3600L*1000L))+"时";
			ms_millis %= (3600L*1000L);
		}
		if(ms_millis>=60L*1000 || s.length()>0) {
			s = s+(ms_millis/(60L*1000))+"分";
			ms_millis %= (60L*1000);
		}
		if(s.length()<=0) {
			if(ms_millis>=0) {
				s = s+((ms_millis+1000L-1)/1000L)+"秒";
			} else {
				s = "已截止";
			}
		}
		return s;
	}
	
	private static Calendar cachedCalendar = null;
	private static long calendarRefreshTime = 0;
	// day of year + year*367, unique per day; the calendar is refreshed at most once an hour
	public static long getDayKey() {
		if(cachedCalendar==null) {
			cachedCalendar = Calendar.getInstance();
			cachedCalendar.setTimeInMillis(System.currentTimeMillis());
			calendarRefreshTime = System.currentTimeMillis()/1000L;
			return cachedCalendar.get(Calendar.DAY_OF_YEAR)+cachedCalendar.get(Calendar.YEAR)*367L;
		} else {
			// Refreshes once the last refresh is at least an hour old; until then the key stays at
			// the cached day.
			if(calendarRefreshTime<=(System.currentTimeMillis()-3600L*1000L)/1000L) {
				cachedCalendar.setTimeInMillis(System.currentTimeMillis());
				calendarRefreshTime = System.currentTimeMillis()/1000L;
			}
			return cachedCalendar.get(Calendar.DAY_OF_YEAR)+cachedCalendar.get(Calendar.YEAR)*367L;
		}
	}
	
	private static long cachedDateSeconds = 0;
	private static Date cachedDate = null;
	private static long nowRefreshTime = 0;
	private static Date cachedNow = null;
	/**
	 * True when the given epoch seconds fall on the same local year, month and day as now. Both
	 * the parsed date and now are cached, and now is kept for up to an hour.
	 */
	@SuppressWarnings("deprecation")
	public static boolean isSameDay(long seconds) {
		boolean ret = true;
		
		// Repeated calls with the same seconds reuse the parsed Date.
		if(cachedDate==null || cachedDateSeconds!=seconds) {
			cachedDate = new Date(seconds*1000L);
			cachedDateSeconds = seconds;
		}
		
		if(cachedNow==null || nowRefreshTime<=(System.currentTimeMillis()-3600L*1000L)/1000L) {
			cachedNow = new Date();
			nowRefreshTime = System.currentTimeMillis()/1000L;
		}
		
		// getYear counts from 1900 and getMonth from zero, but both sides use the same scheme, so
		// the comparison holds.
		if(cachedDate.getYear()!=cachedNow.getYear()
			|| cachedDate.getMonth()!=cachedNow.getMonth()
			|| cachedDate.getDate()!=cachedNow.getDate()) {
			ret = false;
		}
		
		return ret;
	}
	
	/**
	 * 注意这个方法不是线程安全的
	 * 
	 * @param item
	 * @param timeMillis 以秒为单位的时刻
	 * @return
	 */
	public static Calendar getStartCalendar(BaseModel item, long timeMillis) {
        // The item keeps one Calendar and, in expireMillis, the seconds it was set to. The same
        // seconds return it untouched; a different value resets it and trips the debug assert.
        if(item.startCalendar == null) {
            item.startCalendar = Calendar.getInstance();
            // The input is in seconds, so it is scaled to milliseconds here.
            item.startCalendar.setTimeInMillis(timeMillis*1000L);
            item.expireMillis = timeMillis;
        } else {
            if(AppEnvironment.isDebugMode()) {
                Assert.assertTrue(timeMillis == item.expireMillis);
            }

            if(timeMillis == item.expireMillis) {
            	return item.startCalendar;
            } else {
                item.startCalendar.setTimeInMillis(timeMillis*1000L);
                item.expireMillis = timeMillis;
            }
        }
        return item.startCalendar;
	}

	/**
	 * 注意这个方法不是线程安全的
	 * 
	 * @param item
	 * @param expireTimerValue 以秒为单位的时刻
	 * @return
	 */
	public static long getEndDayKey(BaseModel item, long expireTimerValue) {
        if(item.endCalendar == null) {
            item.endCalendar = Calendar.getInstance();
            // offsetMillis records the seconds from the first call, but the Calendar is reset on
            // every call.
            item.offsetMillis = expireTimerValue;
        } else {
            if(AppEnvironment.isDebugMode()) {
                Assert.assertTrue(item.offsetMillis == expireTimerValue);
            }
        }

        if(AppEnvironment.isDebugMode()) {
            // The Calendar stored on the item is reused without locking, and debug builds require
            // the main thread.
            Assert.assertMainThread();
        }

        item.endCalendar.setTimeInMillis(expireTimerValue*1000L);
        // Same formula as getDayKey, so an equal key means the end time falls on the cached
        // current day.
        final long key = item.endCalendar.get(Calendar.DAY_OF_YEAR)+item.endCalendar.get(Calendar.YEAR)*367L;
		
		return key;
	}
	
	/**
	 * createtime is in milliseconds. Times now or in the future get the full date, earlier times
	 * today get the 今天 prefix, and older times get the full date.
	 */
	public static String formatSmartTime(long createtime) {
		if(System.currentTimeMillis()-createtime<=0) {
			return DateFormat.format("MM月dd日 kk:mm", createtime).toString();
		} else if(DateUtil.isSameDay(createtime/1000L)) {
			return DateFormat.format("今天 kk:mm", createtime).toString();
		} else {
			return DateFormat.format("MM月dd日 kk:mm", createtime).toString();
		}
	}
}
