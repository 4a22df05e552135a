/*
 * Holds process-wide application settings in static fields and offers helpers for screen size,
 * external storage and key-value preferences. init must run before isDebugMode, and therefore
 * before isDebug and putString2, or those throw IllegalStateException. The preference helpers need
 * application to be set, since they open their preference files through it. The screen getters
 * need setDisplayMetrics to have been called first, because they read displayMetrics without a
 * null check.
 */
package com.selneria;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;

import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.KeyUtil;

import java.io.File;

public class AppEnvironment {
	private static boolean debug = false;
	
	public static DisplayMetrics displayMetrics = null;
	public static BaseApplication application = null;
	/** The application again, under the name the activities register their message callbacks with. */
	public static BaseApplication AppEnv = null;
	/** Sends usage events about models (see AppConfig.Tracker). */
	public static final AppConfig.Tracker eventLogger = AppConfig.tracker;
	public static String libName = "yuikelib";
	public static long appId = 1L;
	public static ThreadCheckHandler callback = null;
	
	public static boolean enabled = false;
	public static String buildType = "Eclipsebuild";
	public static String platform = "Android";
	public static String channel = "";
	public static String market = "";
	
	public static String appKey = "";
	public static int logLevel = Log.DEBUG;

	public static int mode = 0;
	
	private static boolean initialized = false;
	
	public static String getBugReportServiceName() {
		return application.getPackageName() + ".BugReportService";
	}
	/**
	 * Throws until init has run. In debug mode with an application set, the package name plus
	 * ".BugReportService" must name a loadable class, or an IllegalStateException wraps the
	 * ClassNotFoundException.
	 */
	public static final boolean isDebugMode() {
		if (initialized == false)
			throw new IllegalStateException("DEBUG not seted!!");
		
		if (debug == true && application != null) {
			try {
				Class.forName(getBugReportServiceName());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e.toString());
			}
		}
		return debug;
	}	
	public static final void initUtils(Context ctx) {
		ActivityNavigator.init(ctx);
	}
	/**
	 * Calling this again is allowed only with the same debug flag; every other field is simply
	 * overwritten.
	 */
	public static final void init(boolean debug, BaseApplication application, String libName, long appId, ThreadCheckHandler callback,
			String buildType, String platform, String channel, String appKey, String market,
			int logLevel, int mode) {
		
		if (AppEnvironment.initialized == true) {
			if (debug != AppEnvironment.debug)
				throw new IllegalStateException("DEBUG dup!!");
		}
		AppEnvironment.debug = debug;
		AppEnvironment.application = application;
		AppEnvironment.AppEnv = application;
		AppEnvironment.libName = libName;
		AppEnvironment.appId = appId;
		AppEnvironment.callback = callback;
		AppEnvironment.buildType = buildType;
		AppEnvironment.platform = platform;
		AppEnvironment.channel = channel;
		AppEnvironment.appKey = appKey;
		AppEnvironment.market = market;
		AppEnvironment.logLevel = logLevel;
		AppEnvironment.mode = mode;
		
		// Set last, so a failed duplicate check above leaves the flag unchanged.
		initialized = true;
	}
	
	public static final void setDisplayMetrics(DisplayMetrics metrics) {
		displayMetrics = metrics;
	}
	
	/**
	 * 2 * 1024 * 1024 gives 2,097,152.
	 */
	public static long maxCacheSize = 2 * 1024 * 1024;

	public static int connectTimeout = 15 * 1000;
	public static int readTimeout = 60 * 1000;
	
	public static int displayDuration = 4 * 1000;
	
	/**
	 * Captured once, when the class is first initialized.
	 */
	public static final long startTimeMillis = System.currentTimeMillis();
	
	private static int screenWidth = 0;
	private static int screenHeight = 0;
	private static float density = 0;
	private static float unitScale = 0;
	private static boolean storageDisabled = false;
	
	/**
	 * Zero means not yet cached, so a zero width is re-read on every call. For example, if
	 * widthPixels is 1080, the first call stores 1080, and later setDisplayMetrics calls no longer
	 * change the result.
	 */
	public static final int getScreenWidth() {
		if (screenWidth != 0)
			return screenWidth;
		return screenWidth = displayMetrics.widthPixels;
	}
	
	public static final float getScreenDensity() {
		if (density != 0)
			return density;
		return density = displayMetrics.density;
	}
	
	public static final int getScreenHeight() {
		if (screenHeight != 0)
			return screenHeight;
		return screenHeight = displayMetrics.heightPixels;
	}
	
	/**
	 * Returns null while storage is disabled; the string getters below return the text "null"
	 * instead.
	 */
	public static File getExternalStorageDir() {
		if (storageDisabled)
			return null;
		return Environment.getExternalStorageDirectory();
	}

	public static String getExternalStorageState() {
		if (storageDisabled)
			return "null";
		return Environment.getExternalStorageState();
	}

	@TargetApi(8)
	public static String getPublicDirectory(String filter) {
		if (storageDisabled)
			return "null";
		
		// The filter is passed through as the public directory type.
		File f = Environment.getExternalStoragePublicDirectory(filter);
		if (f != null)
			return f.getAbsolutePath();
		return "null";
	}
	
	private static SharedPreferences prefs = null;
	/**
	 * Lazily opens the private "AppEnvironment" file and reuses it afterwards.
	 */
	private static final SharedPreferences getPrefs() {
		if (prefs == null)
			prefs = application.getSharedPreferences("AppEnvironment", Context.MODE_PRIVATE);
		return prefs;
	}
	
	public static final boolean getBoolean2(String key, boolean defValue) {
		return getPrefs().getBoolean(key, defValue);
	}
	public static final void putBoolean2(String key, boolean value) {
		// commit writes synchronously, and its success result is ignored.
		getPrefs().edit().putBoolean(key, value).commit();
	}
	
	public static final long getLong(String key, long defValue) {
		SharedPreferences prefs = getPrefs();
		long ret = defValue;
		// If the key holds a value of another type, the ClassCastException is swallowed and
		// defValue is returned.
		try {
			ret = prefs.getLong(key, defValue);
		} catch (ClassCastException x) {
		}
		return ret;
	}
	public static final void putLong2(String key, long value) {
		getPrefs().edit().putLong(key, value).commit();
	}

	public static final String getString2(String key, String defValue) {
		return getPrefs().getString(key, defValue);
	}	
	public static final void putString2(String key, String value) {
		// Calling isDebugMode here makes writes fail before init. In debug mode, Assert.assertTrue
		// checks that the value is null or at most 1024 characters.
		if (isDebugMode())
			Assert.assertTrue(value == null || value.length() <= 1024);
		getPrefs().edit().putString(key, value).commit();
	}
	
	public static final String getBigString(String key, String defValue) {
		// Each key gets its own preferences file, named from the upper-cased KeyUtil.hash of the
		// key, keeping large values out of the main file. The name must match the one built in
		// putBigString.
		SharedPreferences p = application.getSharedPreferences("AppEnvironment_BIG" + KeyUtil.hash(key).toUpperCase(), Context.MODE_PRIVATE);
		return p.getString(key, defValue);
	}	
	public static final void putBigString(String key, String value) {
		SharedPreferences p = application.getSharedPreferences("AppEnvironment_BIG" + KeyUtil.hash(key).toUpperCase(), Context.MODE_PRIVATE);
		p.edit().putString(key, value).commit();
	}
	
	public static final int getInt2(String key, int defValue) {
		return getPrefs().getInt(key, defValue);
	}
	public static final void putInt2(String key, int value) {
		getPrefs().edit().putInt(key, value).commit();
	}
	
	public static final void setLaunchScreenHeight(int value) {
		// Stored in the shared int preferences under a fixed key, which getLaunchScreenHeight
		// reads back.
		putInt2("launch_ScreenHeightPixels", value);
	}
	public static final int getLaunchScreenHeight(int defValue) {
		return getInt2("launch_ScreenHeightPixels", defValue);
	}

	/**
	 * Same result and same exceptions as isDebugMode.
	 */
	public static final boolean isDebug() {
		return isDebugMode();
	}
}
