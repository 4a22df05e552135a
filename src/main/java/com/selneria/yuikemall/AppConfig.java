/*
 * Gathers app-wide settings: server parameter descriptors, toast-notify key strings, a launch
 * counter stored through Yuikelib, a device identifier and boolean switches kept in a private
 * SharedPreferences file. Boolean switches are read through value(), which caches each key in a
 * static map after its first read, and written through setValueforKey(), which commits to the file
 * and then updates that cache. The preferences file is opened in a static initializer from
 * Yuikelib.appContext, so that context must be set before the class is first touched.
 */
package com.selneria.yuikemall;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.selneria.Yuikelib;

import java.util.HashMap;

/**
 * Besides its own switches, AppConfig carries the server-configurable parameters of
 * ParameterAider under the names the share, sign-in and engine code use, and the few that only
 * these callers read.
 */
public class AppConfig extends ParameterAider {

	/**
	 * Only static members are used; super(null, null) is needed solely because ParameterAider has
	 * no no-argument constructor.
	 */
	private AppConfig() {
		super(null, null);
	}

	/**
	 * Aliases the inherited general_http_xtypev2 object rather than creating a new descriptor, so
	 * both names refer to the same instance.
	 */
	public static final ParameterAider general_http_xtype = general_http_xtypev2;
	public static final ParameterAider selneria_apiv_section_initcnt = new ParameterAider("selneria_apiv_section_initcnt", null);
	public static final ParameterAider snsreinforce_share_datetime_defense_days = new ParameterAider("snsreinforce_share_datetime_defense_days", null);
	public static final ParameterAider snsreinforce_share_dolike_product_pattern = new ParameterAider("snsreinforce_share_dolike_product_pattern", "#TITLE#");
	public static final ParameterAider snsreinforce_share_dolike_album_pattern = new ParameterAider("snsreinforce_share_dolike_album_pattern", "#TITLE#");
	public static final ParameterAider snsreinforce_share_dolike_activity_pattern = new ParameterAider("snsreinforce_share_dolike_activity_pattern", "#TITLE#");
	public static final ParameterAider tenc_weibo_appkey = new ParameterAider("tenc_weibo_appkey", "YOUR_TENC_WEIBO_APPKEY");
	public static final ParameterAider tenc_weibo_appsecret = new ParameterAider("tenc_weibo_appsecret", "YOUR_TENC_WEIBO_APPSECRET");
	public static final ParameterAider tenc_weibo_redirect_uri = new ParameterAider("tenc_weibo_redirect_uri", "YOUR_TENC_WEIBO_REDIRECT_URI");

	public static final String SELNERIA_TOAST_NOTIFY_CHATx = "SELNERIA_TOAST_NOTIFY_CHATx";
	public static final String SELNERIA_TOAST_NOTIFY_TRADECNT = "SELNERIA_TOAST_NOTIFY_TRADECNT";
	public static final String SELNERIA_TOAST_NOTIFY_CARTCNT = "SELNERIA_TOAST_NOTIFY_CARTCNT";
	public static final String SELNERIA_TOAST_NOTIFY_MYMSG = "SELNERIA_TOAST_NOTIFY_MYMSG";

	private static final String SP_FILENAME = "AppConfig";

	// 启动次数
	private static final String KEY_LAUNCH_COUNT = "KEY_LAUNCH_COUNT";
	/**
	 * Returns 0 until launchCountAdder has run once.
	 */
	public static final long launchCount() {
		return Yuikelib.getLong(KEY_LAUNCH_COUNT, 0);
	}
	/**
	 * Reads the stored count and writes it back plus one, so a stored 4 becomes 5.
	 */
	public static final void launchCountAdder() {
		Yuikelib.putLong(KEY_LAUNCH_COUNT, launchCount() + 1);
	}

	// 根据设备内部信息,计算出设备唯一标示。
	public static String getDeviceMachineId(Context context) {
		// Tries three sources in order and prefixes the result with its source: a 15-character
		// IMEI not made only of zeros, then ANDROID_ID, then an installation id. For example,
		// "000000000000000" is rejected and falls through to ANDROID_ID.
		String deviceId = null;

		// IMEI
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// getSystemService returns null where telephony is unavailable; deviceId then stays null
		// and the IMEI check below fails.
		if(tm != null)
			deviceId = tm.getDeviceId();
		if(deviceId != null && deviceId.length() == 15 && !deviceId.matches("0+")) {
			return "IMEI:" + deviceId;
		}

		// Android-id
		deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if(deviceId != null) {
			return "ANDROID:" + deviceId;
		}

		// UUID
		deviceId = InstallationIdProvider.getInstallationId(context);
		// Reached only when ANDROID_ID is null; a null installation id would still yield
		// "UUID:null" through string concatenation.
		return "UUID:" + deviceId;
	}

	///////////// 开关配置 /////////////////////

	// 是否关闭了推送
	private static final String SETTINGS_CLOSE_XG_PUSH = "SETTINGS_CLOSE_XG_PUSH";
	/**
	 * Defaults to false while the key has never been stored.
	 */
	public static boolean isPushClosed() {
		return value(SETTINGS_CLOSE_XG_PUSH, false);
	}
	public static void setPushClosed(boolean value) {
		setValueforKey(value, SETTINGS_CLOSE_XG_PUSH);
	}

	// 只处理boolean.
	private static final HashMap<String, Boolean> cachemap = new HashMap<String, Boolean>();
	/**
	 * Shared by value() and setValueforKey(); cachemap above only ever holds booleans from this
	 * file.
	 */
	private static final SharedPreferences sp;
	static {
		// Runs on first use of the class; a null Yuikelib.appContext would make it throw.
		sp = Yuikelib.appContext.getSharedPreferences(SP_FILENAME, Context.MODE_PRIVATE);
	}

	/**
	 * The first read for a key caches the stored value or the given default, so later defaults are
	 * ignored. For example, value(k, false) followed by value(k, true) on an unset key returns
	 * false both times.
	 */
	private static boolean value(String key ,boolean defaultv) {
		boolean temp;
		if(cachemap.containsKey(key)) {
			temp = cachemap.get(key);
		} else {
			temp = sp.getBoolean(key, defaultv);
			cachemap.put(key, temp);
		}
		return temp;
	}

	private static void setValueforKey (boolean value, String key) {
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, value);
		// commit writes synchronously, so the file is updated before the cache changes.
		editor.commit();
		cachemap.put(key, value);
	}

}
