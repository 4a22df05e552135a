/*
 * Mirrors the library state that Yuikelib.init sets into static fields and delegate methods, so
 * callers can read the application, ids, build and debug switch without going through Yuikelib.
 * The field initializers copy Yuikelib's statics when this class is first initialized. onInit
 * copies the application, ids, platform and build again, so values read before init are replaced
 * once it runs. The methods only forward: debug checks go to DEBUG(), screen metrics to the screen
 * getters, and writes to putString, putInt or the large-value store.
 */
package com.selneria;

import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.model.YuikelibModel;

/**
 * The library settings under the names that most of the app reads them by. They are the ones
 * that Yuikelib.init sets (application, debug switch, build, product and app ids, screen
 * metrics, preferences); the static members of Yuikelib are reachable through this class too.
 */
public class AppConfig extends Yuikelib {

	/**
	 * The application under its other names. Set by Yuikelib.init together with appContext.
	 */
	public static BaseApplication app = null;
	public static BaseApplication application = null;
	public static BaseApplication context = null;
	public static BaseApplication Utils = null;
	public static BaseApplication utils = null;

	/** Same as HTTP_CONNECT_TIMEOUT and HTTP_READ_TIMEOUT: 15 s and 60 s. */
	public static int connectTimeout = HTTP_CONNECT_TIMEOUT;
	public static int readTimeout = HTTP_READ_TIMEOUT;
	/** Largest body a download may have, SELNERIA_MAX_IMAGE_SIZE (2 MB). */
	public static long maxDownloadSize = SELNERIA_MAX_IMAGE_SIZE;
	/** Largest number of items a paged list loads, WATERFALL_MAX_COUNT. */
	public static int maxItemCount = WATERFALL_MAX_COUNT;

	/**
	 * Copied from PID when the class loads and again in onInit, so a value set here lasts only
	 * until the next onInit.
	 */
	public static int productId = PID;
	public static int appId = APPID;
	/** Page id of the client in the ids it builds; must stay below 16. */
	public static int pageId = 0;
	public static String osName = PLATFORM;
	public static String clientBuild = BUILD;
	public static String developKey = "";
	public static String defaultShareText = "";

	/**
	 * logEvent dereferences Yuikelib.appContext, so it must not be called before Yuikelib.init has
	 * set it.
	 */
	public static final Tracker tracker = new Tracker();

	/**
	 * Called by Yuikelib.init so that these names follow the values it was given.
	 */
	static void onInit(BaseApplication ctx) {
		// Every alias is reassigned here because the field initializers ran when the class first
		// loaded, which may have been before init set the application.
		app = ctx;
		application = ctx;
		context = ctx;
		Utils = ctx;
		utils = ctx;
		productId = PID;
		appId = APPID;
		osName = PLATFORM;
		clientBuild = BUILD;
	}

	/**
	 * isDebug, isDebugMode, isDebugBuild, isDebugEnabled and Utils() all read the same DEBUG()
	 * value, so they can never disagree.
	 */
	public static boolean isDebug() {
		return DEBUG();
	}

	public static boolean isDebugMode() {
		return DEBUG();
	}

	public static boolean isDebugBuild() {
		return DEBUG();
	}

	public static boolean isDebugEnabled() {
		return DEBUG();
	}

	public static boolean Utils() {
		return DEBUG();
	}

	public static float getDensity() {
		return getScreenDensity();
	}

	public static float density() {
		return getScreenDensity();
	}

	public static int getScreenWidth() {
		return getScreenWidthPixels();
	}

	public static int screenWidth() {
		return getScreenWidthPixels();
	}

	public static int getScreenHeight() {
		return getScreenHeightPixels();
	}

	/**
	 * The screen height stored at launch, or defvalue when none is stored.
	 */
	public static int getScreenHeight(int defvalue) {
		return getLaunchScreenHeightPixels(defvalue);
	}

	public static void setString(String key, String value) {
		putString(key, value);
	}

	public static void saveString(String key, String value) {
		putString(key, value);
	}

	public static void setInt(String key, int value) {
		putInt(key, value);
	}

	/**
	 * Config values are kept in the large-value store, one file per key.
	 */
	public static String getConfig(String key, String defvalue) {
		return getStringBig(key, defvalue);
	}

	public static void setConfig(String key, String value) {
		putStringBig(key, value);
	}

	/**
	 * Sends a usage event about a model (like, follow, ...) through the application's event report.
	 */
	public static final class Tracker {
		public void logEvent(int eventType, YuikelibModel model) {
			Yuikelib.appContext.yuikelib_webk_eventReport(model, eventType, "", "");
		}
	}
}
