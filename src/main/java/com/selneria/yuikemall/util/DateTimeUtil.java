/*
 * Formats millisecond timestamps and remaining durations as Chinese display strings, and derives
 * same-day and day-ordering keys from times in seconds. The relative formatter
 * formatStringDisplay_timego picks its wording by calling isYkTimeToday with seconds, then falls
 * back to formatWeek or a full date. isYkTimeToday and getDayOfMultiplyYearToday keep the current
 * date in static fields, refreshed at most once an hour, and these fields are shared by every
 * caller. getCalendar and getDayOfMultiplyYear instead cache a Calendar on the YuikelibModel
 * passed in.
 */
package com.selneria.yuikemall.util;

import android.text.format.DateFormat;

import com.selneria.yuikemall.model.YuikelibModel;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTimeUtil {


	/**
	 * All six constants are milliseconds, so the methods taking seconds multiply by SECOND before
	 * building a Date or Calendar.
	 */
	public static final long MONTH = 30L * 24L * 60L * 60L * 1000L;//暂时以30天为准
	public static final long WEEK = 7L * 24L * 60L * 60L * 1000L;
	public static final long DAY = 24L * 60L * 60L * 1000L;
	public static final long HOUR = 60L * 60L * 1000L;
	public static final long MINUTE = 60L * 1000L;
	public static final long SECOND = 1000L;

	
	public static String formatWeekIf7(long timestamp){
	    Calendar today = Calendar.getInstance();
	    today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
	    today.setTimeInMillis(timestamp);
	    Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
	    now.setTimeInMillis(System.currentTimeMillis());
	    // The cutoff is midnight, GMT+8, six days before now; a timestamp on that day or later
	    // gets a weekday name.
	    now.add(Calendar.DAY_OF_YEAR, -6);
	    now.set(Calendar.HOUR_OF_DAY, 0);
	    now.set(Calendar.MINUTE, 0);
	    now.set(Calendar.SECOND, 0);
	    now.set(Calendar.MILLISECOND, 0);
	    // The timestamp is in ms. A day at least 7 days before today shows a full date;
	    // anything nearer shows a weekday name in GMT+8.
	    if (today.before(now)) {
	    	// This full date is formatted by android.text.format.DateFormat in the device's
	    	// default time zone, not the GMT+8 used for the cutoff.
	    	return formatCommonDateTime_yearmonthday(timestamp);
	    } else {
		    int dayOfWeek = today.get(Calendar.DAY_OF_WEEK);
		    return
		    		dayOfWeek == Calendar.SUNDAY ? "星期天":
		    		dayOfWeek == Calendar.MONDAY ? "星期一":
		    		dayOfWeek == Calendar.TUESDAY ? "星期二":
		    		dayOfWeek == Calendar.WEDNESDAY ? "星期三":
		    		dayOfWeek == Calendar.THURSDAY ? "星期四":
		    		dayOfWeek == Calendar.FRIDAY ? "星期五":
		    		dayOfWeek == Calendar.SATURDAY ? "星期六":
		    		"星期/" + dayOfWeek;
	    }
	}
	
	public static String formatWeek(long timestamp){
	    Calendar today = Calendar.getInstance();
	    today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
	    today.setTimeInMillis(timestamp);
	    int dayOfWeek = today.get(Calendar.DAY_OF_WEEK);
	    // Any DAY_OF_WEEK outside Calendar's seven constants falls through to "星期/" plus the raw
	    // number.
	    return
	    		dayOfWeek == Calendar.SUNDAY ? "星期天":
	    		dayOfWeek == Calendar.MONDAY ? "星期一":
	    		dayOfWeek == Calendar.TUESDAY ? "星期二":
	    		dayOfWeek == Calendar.WEDNESDAY ? "星期三":
	    		dayOfWeek == Calendar.THURSDAY ? "星期四":
	    		dayOfWeek == Calendar.FRIDAY ? "星期五":
	    		dayOfWeek == Calendar.SATURDAY ? "星期六":
	    		"星期/" + dayOfWeek;
	}
	
	public static String formatCommonDateTime(long timestamp){
		return DateFormat.format("yyyy-MM-dd kk:mm:ss", timestamp).toString();
	}
	
	public static String formatCommonDateTime_noyear(long timestamp){
		return DateFormat.format("MM月dd日 kk:mm", timestamp).toString();
	}
	
	public static String formatCommonDateTime_monthday(long timestamp){
		return DateFormat.format("MM月dd日", timestamp).toString();
	}
	
	public static String formatCommonDateTime_yearmonthday(long timestamp){
		return DateFormat.format("yyyy年MM月dd日", timestamp).toString();
	}
	
	public static String formatCommonDateTime_hourminute(long timestamp){
		return DateFormat.format("kk:mm", timestamp).toString();
	}
	
	public static String formatDateLeft(long lefttime, String endedstr){
		String res = "";
		if(endedstr == null) endedstr = "已截止";
		// Once a unit is written, every smaller unit is written too, even when zero: 3600000 ms
		// gives "1时0分". Seconds appear only when the duration is under a minute.
		if(lefttime >= DAY || res.length() > 0){
			res += lefttime / DAY + "天";
			lefttime %= DAY;
		}
		if(lefttime >= HOUR || res.length() > 0){
			res += lefttime / HOUR + "时";
			lefttime %= HOUR;
		}
		if(lefttime >= MINUTE || res.length() > 0){
			res += lefttime / MINUTE + "分";
			lefttime %= MINUTE;
		}
		if(res.length() <= 0){
			if(lefttime >= 0){
				//不足1秒按1秒计
				res = ((lefttime + SECOND - 1) / SECOND) + "秒";
			}else{
				res = endedstr;
			}
		}
		return res;
	}
	
	public static String formatDateLeftMx(long lefttime, String endedstr2){
		return formatDateLeftMx(lefttime, false, endedstr2);
	}
	
	public static final class DateTimeLeftMx{
		public long day = 0;
		public long hour = 0;
		public long minu = 0;
		public long sec = 0;
	}
	
	/**
	 * With nomaxday set, days stay inside the hour count as well: 90061000 ms gives day 1, hour
	 * 25, minu 1, sec 1, while without it hour is 1. A zero or negative input returns all fields
	 * zero.
	 */
	public static DateTimeLeftMx formatDateLeftMx2(long lflefttime, boolean nomaxday){
		DateTimeLeftMx nowlft;
		if(lflefttime <= 0){
			nowlft = new DateTimeLeftMx();//刚刚超时，lft=00小时00分00秒
		}else{
			nowlft = new DateTimeLeftMx();
			nowlft.day = lflefttime / DAY;
			if(!nomaxday){lflefttime %= DAY;}
			nowlft.hour = lflefttime / HOUR;
			lflefttime %= HOUR;
			nowlft.minu = lflefttime / MINUTE;
			lflefttime %= MINUTE;
			nowlft.sec = lflefttime / SECOND;
		}
		return nowlft;
	}
	
	/**
	 * Unlike formatDateLeft, seconds are always appended and partial seconds are truncated: 61000
	 * ms gives "1分1秒" and 500 ms gives "0秒". With shortstr, a duration of a day or more returns
	 * only the day count, such as "2天".
	 */
	public static String formatDateLeftMx(long lefttime, boolean shortstr, String endedstr2){
		String res = "";
		if(endedstr2 == null) endedstr2 = "[已截止]";
		if(lefttime <= 0){
			//刚刚超时，lft=00小时00分00秒
			res = endedstr2;
		}else{
			if(lefttime >= DAY || res.length() > 0){res += lefttime / DAY + "天";lefttime %= DAY;
				if(shortstr){return res;}
			}
			if(lefttime >= HOUR || res.length() > 0){res += lefttime / HOUR + "时";lefttime %= HOUR;}
			if(lefttime >= MINUTE || res.length() > 0){res += lefttime / MINUTE + "分";lefttime %= MINUTE;}
			res += lefttime / SECOND + "秒";
		}
		return res;
	}
	
	public static String formatStringDisplay_timego(Date date_uploaded3){
		if(date_uploaded3 == null){
			return "未知";
		}else{
			return formatStringDisplay_timego(date_uploaded3.getTime());
		}
	}
	
	/**
	 * yktime here is in milliseconds, but isYkTimeToday takes seconds, so it is divided by SECOND.
	 * Adding one DAY before the second check turns a timestamp from yesterday into one from today.
	 * The order matters: a time from yesterday is also within WEEK, so the checks must run from
	 * nearest to farthest.
	 */
	public static String formatStringDisplay_timego(long yktime){
		long currentms = System.currentTimeMillis();
		if(currentms - yktime <= 0){//比现在还晚
			return DateFormat.format("MM月dd日 kk:mm", yktime).toString();
		}else if(DateTimeUtil.isYkTimeToday(yktime/SECOND)){//当天！显示：24时制小时:分钟
			return DateFormat.format("今天 kk:mm", yktime).toString();
		}else if(DateTimeUtil.isYkTimeToday((yktime + DateTimeUtil.DAY)/SECOND)){//昨天！显示：24时制小时:分钟
			return DateFormat.format("昨天 kk:mm", yktime).toString();
		}else if((currentms - yktime) <= DateTimeUtil.WEEK){//一周内
			return DateTimeUtil.formatWeek(yktime);
		}else{//超过一周
			return DateFormat.format("yyyy年MM月dd日", yktime).toString();
		}
	}
	
	private static Calendar getDayOfYearToday_cal = null;
	private static long getDayOfYearToday_yktime_bak = 0;
	/**
	 * The key is year * 367 + day of year; since a year has at most 366 days, keys differ for
	 * every date and increase with time. Example: day 60 of 2024 gives 742808 + 60 = 742868. The
	 * cached Calendar is reused for up to an hour, so shortly after midnight the key can still be
	 * the previous day's.
	 */
	public static long getDayOfMultiplyYearToday(){
		long returnto1 = 0;
		if(getDayOfYearToday_cal == null){
			getDayOfYearToday_cal = Calendar.getInstance();
			getDayOfYearToday_cal.setTimeInMillis(System.currentTimeMillis());
			getDayOfYearToday_yktime_bak = System.currentTimeMillis() / SECOND;
			
			long day = getDayOfYearToday_cal.get(Calendar.DAY_OF_YEAR);
			long year = getDayOfYearToday_cal.get(Calendar.YEAR);
			returnto1 = year * 367L + day;
		}else{
			if(getDayOfYearToday_yktime_bak > (System.currentTimeMillis() - HOUR)/SECOND){
				//小于1小时都按缓存的getDayOfYearToday_cal判断今天是当年第几天
			}else{
				getDayOfYearToday_cal.setTimeInMillis(System.currentTimeMillis());
				getDayOfYearToday_yktime_bak = System.currentTimeMillis() / SECOND;
			}
			
			long day = getDayOfYearToday_cal.get(Calendar.DAY_OF_YEAR);
			long year = getDayOfYearToday_cal.get(Calendar.YEAR);
			returnto1 = year * 367L + day;
		}
		return returnto1;
	}
	
	private static Date isYkTimeToday_bak = null;
	private static long isYkTimeToday_yktime_bak = 0;
	private static Date isYkTimeToday_today_bak = null;
	private static long isYkTimeToday_yktime_today_bak = 0;
	/**
	 * Takes seconds. The Date for the last yktime is reused when the same value is asked again,
	 * and today's Date is rebuilt only once the cached one is an hour old. Both dates are compared
	 * field by field in the default time zone.
	 */
	public static boolean isYkTimeToday(long yktime){
		if(isYkTimeToday_bak == null || isYkTimeToday_yktime_bak != yktime){
			isYkTimeToday_bak = new Date(yktime * SECOND);
			isYkTimeToday_yktime_bak = yktime;
		}
		
		if(isYkTimeToday_today_bak != null && isYkTimeToday_yktime_today_bak > (System.currentTimeMillis() - HOUR)/SECOND){
			//小于1小时都沿用缓存的当天日期
		}else{
			isYkTimeToday_today_bak = new Date();
			isYkTimeToday_yktime_today_bak = System.currentTimeMillis() / SECOND;
		}
		
		return isYkTimeToday_bak.getYear() == isYkTimeToday_today_bak.getYear()
				&& isYkTimeToday_bak.getMonth() == isYkTimeToday_today_bak.getMonth()
				&& isYkTimeToday_bak.getDate() == isYkTimeToday_today_bak.getDate();
	}
	
	/**
	 * Returns the Calendar stored on the model itself, not a copy, so a caller that changes it
	 * also changes what later calls with the same yktime receive.
	 */
	public static Calendar getCalendar(YuikelibModel yuikemodel, long yktime){
		if(yuikemodel.getCalendarby_cal == null){
			yuikemodel.getCalendarby_cal = Calendar.getInstance();
			yuikemodel.getCalendarby_cal.setTimeInMillis(yktime * SECOND);
			yuikemodel.getCalendarby_ytime_bak = yktime;
		}else{
			if(yktime == yuikemodel.getCalendarby_ytime_bak){
				//时间未变，直接使用缓存
			}else{
				yuikemodel.getCalendarby_cal.setTimeInMillis(yktime * SECOND);
				yuikemodel.getCalendarby_ytime_bak = yktime;
			}
		}
		return yuikemodel.getCalendarby_cal;
	}
	
	/**
	 * The Calendar is reset on every call, so only the object is cached; the key is built the same
	 * way as in getDayOfMultiplyYearToday.
	 */
	public static long getDayOfMultiplyYear(YuikelibModel yuikemodel, long yktime){
		if(yuikemodel.getDayOfYear_cal == null){
			yuikemodel.getDayOfYear_cal = Calendar.getInstance();
			yuikemodel.getDayOfYear_yktime_bak = yktime;
		}
		yuikemodel.getDayOfYear_cal.setTimeInMillis(yktime * SECOND);
		long day = yuikemodel.getDayOfYear_cal.get(Calendar.DAY_OF_YEAR);
		long year = yuikemodel.getDayOfYear_cal.get(Calendar.YEAR);
		return year * 367L + day;
	}
	
}
