/*
 * Holds process-wide settings and helpers in static fields. init must run first: it stores the
 * debug flag, application context, main handler, build strings, endpoints and ids, and marks the
 * flag as set so DEBUG() stops throwing. It then initialises AppConfig and AppEnvironment.
 * init_onCreate supplies the DisplayMetrics read by the screen getters and isTablet. The get/put
 * pairs wrap SharedPreferences, with the Big variants keeping each key in a file of its own, and
 * every storage call needs appContext to be set.
 */
package com.selneria;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.EncriptUtil;

import java.io.File;

public class Yuikelib {

	private static final String SP_FILENAME = "AppEnvironment";

    public static final int CRASH_SYSTEM_EXIT = 10;
    public static final String MARKET_PRE = "market://details?id=";
    public static final String WARNING_OUT_OF_MEMORY = "Warning!! out of memory";

	/**
	 * Read through DEBUG(), which refuses to answer before init.
	 */
	private static boolean DEBUG = false;
	public static DisplayMetrics DMx = null;
	public static BaseApplication appContext = null;
	public static String appName = "yuikelib";
	/**
	 * Main thread id, captured when the class is first initialised.
	 */
	public static final long mainThread = Looper.getMainLooper().getThread().getId();
	public static RunnableHandler mainHandler = null;
	
	public static boolean DEBUG_ASSERT_TIME = false;
	public static String BUILD = "yuikelib";
	public static String PLATFORM = "Android";
	public static String HTTP_BASE = "";
	public static String HTTP_BASE_CONFIG = "";
	public static String HTTP_BASE_INNER = "";
	public static int PID = 3;
	public static int APPID = 0;
	public static int VMALL = 457465;
	
	/**
	 * Set by init; it gates DEBUG() and blocks a later init with a different debug flag.
	 */
	private static boolean DEBUG_SETED = false;

    /**
     * 2 * 1024 * 1024 = 2097152 bytes; the timeouts below are 15000 ms and 60000 ms.
     */
    public static long SELNERIA_MAX_IMAGE_SIZE = 2 * 1024 * 1024;
    public static int HTTP_CONNECT_TIMEOUT = 15 * 1000;
    public static int HTTP_READ_TIMEOUT = 60 * 1000;
    public static int WATERFALL_MAX_COUNT = 4000;

    /**
     * Package "com.example.app" gives "com.example.app.BugReportService".
     */
    public static String getBugReportAction() {
        return Yuikelib.appContext.getPackageName() + ".BugReportService";
    }

	
	public static final boolean DEBUG() {
		if (DEBUG_SETED == false) {
			throw new IllegalStateException("DEBUG not seted!!");
		}

		// In debug mode a class must exist under that exact name, so the app's package name has to
		// match the package of its bug report service. Otherwise the lookup failure becomes an
		// IllegalStateException.
		if (DEBUG == true && Yuikelib.appContext != null) {
			try {
				Class.forName(getBugReportAction());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e.toString());
			}
		}
		
		return Yuikelib.DEBUG;
	}
	
	public final static void dataPrepare(Context context) {
        AppUtil.dataPrepare(context);
	}
	
	public final static void reportAppxlist(Context context) {
		AppUtil.reportAppxlist(context);
	}
	
	/**
	 * Taken when the class is first initialised, not at process launch.
	 */
	public static final long appStartTime = System.currentTimeMillis();

	/**
	 * May run again only with the same debug flag: init(true, ...) followed by init(false, ...)
	 * throws, while repeating true just overwrites the other fields.
	 */
	public final static void init(boolean debug, BaseApplication ctx, String appname, RunnableHandler mainhandler, 
			String build,
			String platform,
			String httpBase,
			String httpBaseInner,
			String httpBaseConfig,
			int pid,
			int appid) {
		if (DEBUG_SETED == true && debug != DEBUG) {
			throw new IllegalStateException("DEBUG dup!!");
		}
		
		DEBUG = debug;
		appContext = ctx;
		appName = appname;
		mainHandler = mainhandler;
		
		BUILD = build;
		PLATFORM = platform;
		HTTP_BASE = httpBase;
		HTTP_BASE_INNER = httpBaseInner;
		HTTP_BASE_CONFIG = httpBaseConfig;
		PID = pid;
		APPID = appid;
		
		// Set before the AppConfig and AppEnvironment calls, so any DEBUG() call made while they
		// run does not throw.
		DEBUG_SETED = true;

		AppConfig.onInit(ctx);
		AppEnvironment.init(debug, ctx, appname, appid, new ThreadCheckHandler(true, Looper.getMainLooper()),
				build, platform, "", "", "", Log.DEBUG, 0);
	}
	
	/**
	 * Must run before the screen getters and getScreenWidthActual*, which read DMx without a null
	 * check; isTablet returns false instead.
	 */
	public final static void init_onCreate(DisplayMetrics dmx) {
		DMx = dmx;
		AppEnvironment.setDisplayMetrics(dmx);
	}
	
	private static int mWidthPixels = 0;
	private static int mHeightPixels = 0;
	private static float mDensity = 0;
	
	private static final String xkey_launch_ScreenHeightPixels = "launch_ScreenHeightPixels";

	/**
	 * The first non-zero width read is kept for the life of the process, even if init_onCreate
	 * later passes new metrics.
	 */
	public final static int getScreenWidthPixels() {
		if(mWidthPixels != 0) {
			return mWidthPixels;
		} else {
			mWidthPixels = DMx.widthPixels;
			return mWidthPixels;
		}
	}

	/**
	 * Cached in the same way as the width.
	 */
	public final static float getScreenDensity() {
		if(mDensity != 0) {
			return mDensity;
		} else {
			mDensity = DMx.density;
			return mDensity;
		}
	}

	/**
	 * Cached in the same way as the width.
	 */
	public final static int getScreenHeightPixels() {
		if(mHeightPixels != 0) {
			return mHeightPixels;
		} else {
			mHeightPixels = DMx.heightPixels;
			return mHeightPixels;
		}
	}

	public static File getExternalStorageDirectory() {
		return Environment.getExternalStorageDirectory();
	}
	
	public static String getExternalStorageState() {
		return Environment.getExternalStorageState();
	}

	@TargetApi(Build.VERSION_CODES.FROYO)
	public static String getExternalStoragePublicDirectory(String dirname) {
		final File file = Environment.getExternalStoragePublicDirectory(dirname);
		// A null directory is reported as the string "null".
		return file == null ? "null" : file.getAbsolutePath();
	}

	private static SharedPreferences _spx = null;
	/**
	 * Created on first use from appContext and reused afterwards.
	 */
	private static final SharedPreferences SPx() {
		if (_spx == null) {
			_spx = Yuikelib.appContext.getSharedPreferences(SP_FILENAME, Context.MODE_PRIVATE);
		}
		return _spx;
	}
	
	public static final boolean getBoolean(String key, boolean defvalue) {
		final SharedPreferences sp = SPx();
		return sp.getBoolean(key, defvalue);
	}
	
	public static final void putBoolean(String key, boolean value) {
		final SharedPreferences sp = SPx();
		// commit writes synchronously, and its boolean result is not used.
		sp.edit().putBoolean(key, value).commit();
	}
	
	
	/**
	 * A value stored under the key with another type makes getLong throw ClassCastException, and
	 * the default is returned instead. The other getters do not catch it.
	 */
	public static final long getLong(String key, long defvalue) {
		final SharedPreferences sp = SPx();
		try {
			return sp.getLong(key, defvalue);
		} catch(ClassCastException e) {
			return defvalue;
		}
	}
	
	public static final void putLong(String key, long value) {
		final SharedPreferences sp = SPx();
		sp.edit().putLong(key, value).commit();
	}
	
	public static final float getFloat(String key, float defvalue) {
		final SharedPreferences sp = SPx();
		return sp.getFloat(key, defvalue);
	}
	
	public static final void putFloat(String key, float value) {
		final SharedPreferences sp = SPx();
		sp.edit().putFloat(key, value).commit();
	}
	
	public static final String getString(String key, String defvalue) {
		final SharedPreferences sp = SPx();
		return sp.getString(key, defvalue);
	}
	
	public static final void putString(String key, String value) {
		final SharedPreferences sp = SPx();
		sp.edit().putString(key, value).commit();
	}

	/**
	 * Each key gets its own preferences file, named AppEnvironment_BIG plus the uppercased
	 * EncriptUtil.md5 of the key, so large values such as the bug log are not loaded with the
	 * shared file.
	 */
	public static final String getStringBig(String key, String defvalue) {
		final SharedPreferences sp = Yuikelib.appContext.getSharedPreferences(SP_FILENAME + "_BIG" + EncriptUtil.md5(key).toUpperCase(), Context.MODE_PRIVATE);
		return sp.getString(key, defvalue);
	}
	
	public static final void putStringBig(String key, String value) {
		final SharedPreferences sp = Yuikelib.appContext.getSharedPreferences(SP_FILENAME + "_BIG" + EncriptUtil.md5(key).toUpperCase(), Context.MODE_PRIVATE);
		sp.edit().putString(key, value).commit();
	}
	
	public static final void remove(String key) {
		final SharedPreferences sp = SPx();
		sp.edit().remove(key).commit();
	}
	
	public static final int getInt(String key, int defvalue) {
		final SharedPreferences sp = SPx();
		return sp.getInt(key, defvalue);
	}
	
	public static final void putInt(String key, int value) {
		final SharedPreferences sp = SPx();
		sp.edit().putInt(key, value).commit();
	}
	
	public static final void setLaunchScreenHeightPixels(int value) {
		Yuikelib.putInt(xkey_launch_ScreenHeightPixels, value);
	}

	public static final int getLaunchScreenHeightPixels(int defvalue) {
		return Yuikelib.getInt(xkey_launch_ScreenHeightPixels, defvalue);
	}

	/**
	 * Screens of 480 px or less on either side never count as tablets. Otherwise the diagonal in
	 * inches decides: 1080x1920 at 400 dpi is 2.7 by 4.8 in, about 5.5 in, so false; 1600x2560 at
	 * 320 dpi is 5 by 8 in, about 9.4 in, so true. Any throwable, including a null DMx, gives
	 * false.
	 */
	public static final boolean isTablet() {
		try {
			if (DMx.widthPixels <= 480 || DMx.heightPixels <= 480) {
				return false;
			}
			// physical screen diagonal in inches
			float width = DMx.widthPixels / DMx.xdpi;
			float height = DMx.heightPixels / DMx.ydpi;
			double diagonalPixels = Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));
			return diagonalPixels >= 6.5;
		} catch(Throwable e) {
			return false;
		}
	}


	/**
	 * Physical width rounded to whole inches: 1080 px at 400 dpi is 2.7 in, giving 3.
	 */
	protected static final int getScreenWidthActualInt() {
		float width = DMx.widthPixels / DMx.xdpi;
		return Math.round(width);
	}

	protected static final float getScreenWidthActualFloat() {
		float width = DMx.widthPixels / DMx.xdpi;
		return width;
	}

	/**
	 * Adding 0.5 before the int cast rounds positive results to the nearest integer: 10 dp at
	 * density 2.75 is 27.5, giving 28. Negative inputs truncate toward zero after the shift, so
	 * -10 dp gives -27.
	 */
	public final static int dip2px(Context context, float dpValue) {
	     float scale = context.getResources().getDisplayMetrics().density;  
	     return (int)(dpValue * scale + 0.5f);  
	}

    /**
     * 100 px at density 2.75 is about 36.4 dp, giving 36.
     */
    public final static int px2dip(Context context, float pxValue) {  
        float scale = context.getResources().getDisplayMetrics().density;  
        return (int)(pxValue / scale + 0.5f);  
    }  

    /**
     * Resolves a color resource id through appContext's resources.
     */
    public static final int getColor(int color) {
    	return Yuikelib.appContext.getResources().getColor(color);
    }
}
