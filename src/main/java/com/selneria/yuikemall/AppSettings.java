/*
 * Keeps a few app-wide settings and a device identifier behind static methods. Boolean flags are
 * read from the "AppConfig" shared preferences through an in-memory map, so each key reaches
 * storage at most once until it is written. Writes go to storage first and then to the map. The
 * launch counter goes through AppConfig's own getLong and putLong instead.
 */
package com.selneria.yuikemall;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.selneria.AppConfig;

import java.util.HashMap;

@SuppressWarnings({"deprecation","unchecked"})
public class AppSettings {

	// Per-key boolean cache; once a key is present, later reads return the map value even if the
	// preferences file was changed by other means.
	private static final HashMap<String, Boolean> cache;
	static{
		cache = new HashMap<String, Boolean>();
	}

	// Read during class initialisation, so AppConfig.context must already be set when this class
	// is first used.
	private static final SharedPreferences prefs = AppConfig.context.getSharedPreferences("AppConfig", 0);
	
	public static final long getLaunchCount(){
		return AppConfig.getLong("KEY_LAUNCH_COUNT", 0L);
	}
	
	public static final void incrementLaunchCount(){
		// Starting from the default of 0 on a fresh install, the first call stores 1.
		AppConfig.putLong("KEY_LAUNCH_COUNT", getLaunchCount() + 1L);
	}
	
	
	public static String getDeviceIdentifier(Context context){
		TelephonyManager telephonyManager   = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		
		final String tmDevice;
		tmDevice = (telephonyManager != null) ? telephonyManager.getDeviceId() : null;

		String ret = null;
		// The telephony id is used only when it is 15 characters and not all zeros, so
		// "000000000000000" falls through to ANDROID_ID, and a null ANDROID_ID falls through to
		// the installation id.
		if(tmDevice != null && tmDevice.length() == 15 && !tmDevice.matches("0+")){
			ret = "IMEI:"+tmDevice;
		}
		else{
			final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			if(androidId != null){
				ret = "ANDROID:"+androidId;
			}else{
				ret = "UUID:"+InstallationIdProvider.getInstallationId(context);
			}
		}
		return ret;
	}
	


	public static boolean isXgPushClosed(){
		String _BOOL_XGPUSH_CLOSE   = "SETTINGS_CLOSE_XG_PUSH";
		return getBooleanSetting(_BOOL_XGPUSH_CLOSE, false);
	}
	
	public static void setXgPushClosed(boolean flag){
		String _BOOL_XGPUSH_CLOSE   = "SETTINGS_CLOSE_XG_PUSH";
		putBooleanSetting(flag, _BOOL_XGPUSH_CLOSE);
	}
	
	/**
	 * The device id that sign-in reports (see getDeviceIdentifier).
	 */
	public static String getDeviceUniqueId(Context context){
		return getDeviceIdentifier(context);
	}
	
	private static boolean getBooleanSetting(String key, boolean defValue){
		boolean ret;
		if(cache.containsKey(key)){
			ret = cache.get(key);
		}else{
			ret = prefs.getBoolean(key, defValue);
			cache.put(key, ret);
		}
		return ret;
	}
	

	private static void putBooleanSetting(boolean value, String key){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		// commit() writes synchronously before the cache is updated.
		editor.commit();
		cache.put(key, value);
	}
}
