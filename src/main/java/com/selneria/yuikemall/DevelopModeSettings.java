/*
 * Stores developer switches as booleans in a private preferences file and mirrors them in a static
 * map. Every getter goes through readFlag, which first decides whether develop mode is on and then
 * either returns the stored value or forces false. Every setter goes through putFlag, which writes
 * preferences and the cache together. prefs is created when the class loads, so
 * AppConfig.appContext must be set before first use.
 */
package com.selneria.yuikemall;

import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;

/**
 * Developer switches kept in preferences and cached in memory. A switch other than the
 * develop key itself only reads its stored value while develop mode is on, that is when the
 * stored develop key is set or a key file whose digest matches the expected value exists.
 */
public class DevelopModeSettings {
	public DevelopModeSettings() { }
	
	/**
	 * The map is filled on the first read of a key and never cleared, so a value stays cached for
	 * the whole process. For example, reading isBitmapDrawBorder while develop mode is off caches
	 * false, and a later setDevelopKey(true) leaves that false in place.
	 */
	private static final HashMap<String, Boolean> cache = new HashMap<String, Boolean>();
	private static final SharedPreferences prefs = com.selneria.AppConfig.appContext.getSharedPreferences("DevelopModeSetting", android.content.Context.MODE_PRIVATE);
	public static boolean isDevelopKey() { return readFlag("IS_DEVELOP_KEYx"); }
	public static void setDevelopKey(boolean state) { putFlag(state, "IS_DEVELOP_KEYx"); }
	
	public static boolean isUseInnerDatasite() { return readFlag("develop_use_inner_datasite"); }
	public static void setUseInnerDatasite(boolean state) { putFlag(state, "develop_use_inner_datasite"); }
	
	public static void setReleaseState(boolean state) { putFlag(state, "develop_selneria_release_state"); }
	
	/**
	 * Returns true only when the tag file exists and the MD5 hex of its whole content matches the
	 * expected digest. The result is not cached, so every call reads the file again.
	 */
	public static boolean isAssertTagValid() {
		boolean valid = false;
		final String assertTagPath = com.selneria.yuikemall.util.StoragePath.getBaseDir() + "/yuikeassert.tag";
		if (com.selneria.AppConfig.isDebugBuild()) {
			com.selneria.yuikemall.util.FileOpener.writeFile(assertTagPath, assertTagPath.getBytes());
		}
		if (new File(assertTagPath).exists()) {
			if (com.selneria.AppConfig.isDebugBuild())
				com.selneria.yuikemall.util.FileOpener.writeFile(assertTagPath, com.selneria.AppConfig.developKey.getBytes());
			byte[] tagContent = com.selneria.yuikemall.util.FileOpener.readAll(com.selneria.yuikemall.util.FileOpener.open(assertTagPath));
			if (com.selneria.yuikemall.util.StringUtil.md5Hex(tagContent).equals("212A93F4D702185E0FEDE0647CE3DA7F")) {
				valid = true;
			}
		}
		return valid;
	}
	
	public static boolean isLimitApiSection() { return readFlag("develop_selneria_api_section_limitone"); }
	public static void setLimitApiSection(boolean state) { putFlag(state, "develop_selneria_api_section_limitone"); }
	
	public static boolean isNotOkhttp() { return readFlag("develop_not_okhttp"); }
	public static void setNotOkhttp(boolean state) { putFlag(state, "develop_not_okhttp"); }
	
	public static boolean isThreadpoolSingleSchedule() { return readFlag("develop_threadpool_single_schdule"); }
	public static void setThreadpoolSingleSchedule(boolean state) { putFlag(state, "develop_threadpool_single_schdule"); }
	
	public static void setForbidLocalImageSave(boolean state) { putFlag(state, "develop_forbid_local_image_save"); }
	public static boolean isForbidLocalImageSave() { return readFlag("develop_forbid_local_image_save"); }
	
	public static boolean isBitmapDrawBorder() { return readFlag("develop_bitmap_draw_border"); }
	public static void setBitmapDrawBorder(boolean state) { putFlag(state, "develop_bitmap_draw_border"); }
	
	public static boolean isBackgroundNotifyDebug() { return readFlag("develop_background_notify_debug"); }
	public static void setBackgroundNotifyDebug(boolean state) { putFlag(state, "develop_background_notify_debug"); }
	
	// The same switches under the names that the api classes read.
	public static boolean useInnerServer() { return isUseInnerDatasite(); }
	public static boolean useSingleApiSection() { return isLimitApiSection(); }
	
	/**
	 * On a cache miss, develop mode starts as the stored develop key. That key defaults to true in
	 * debug builds and false otherwise. A flag file whose digest matches also turns develop mode
	 * on.
	 */
	private static boolean readFlag(String key) {
		boolean flag = false;
		if (cache.containsKey(key)) {
			flag = cache.get(key).booleanValue();
		} else {
			if (com.selneria.AppConfig.isDebugBuild()) {
				flag = prefs.getBoolean("IS_DEVELOP_KEYx", true);
			} else {
				flag = prefs.getBoolean("IS_DEVELOP_KEYx", false);
			}
			final String debugFlagFilePath = com.selneria.yuikemall.util.StoragePath.getBaseDir() + "/" + com.selneria.AppConfig.appName + "_debug/" + "isDevelopModeSetting.txt";
			if (com.selneria.AppConfig.isDebugBuild()) {
				com.selneria.yuikemall.util.FileOpener.writeFile(debugFlagFilePath, debugFlagFilePath.getBytes());
			}
			if (com.selneria.yuikemall.util.FileOpener.exists(debugFlagFilePath)) {
				if (com.selneria.AppConfig.isDebugBuild())
					com.selneria.yuikemall.util.FileOpener.writeFile(debugFlagFilePath, com.selneria.AppConfig.developKey.getBytes());
				byte[] debugFlag = com.selneria.yuikemall.util.FileOpener.readAll(com.selneria.yuikemall.util.FileOpener.open(debugFlagFilePath));
				if (com.selneria.yuikemall.util.StringUtil.md5Hex(debugFlag).equals("212A93F4D702185E0FEDE0647CE3DA7F")) {
					flag = true;
				}
			}
			// The develop key caches develop mode itself. Any other key reads its stored value
			// only when develop mode is on. For example, in a release build with no stored key and
			// no flag file, isNotOkhttp returns false even if true was stored.
			if (key.equals("IS_DEVELOP_KEYx")) {
				cache.put(key, flag);
			} else {
				if (flag) {
					flag = prefs.getBoolean(key, false);
					cache.put(key, flag);
				} else {
					flag = false;
					cache.put(key, false);
				}
			}
		}
		return flag;
	}
	
	/**
	 * Skips the develop-mode check, so a value set here is returned by later reads even while
	 * develop mode is off. commit writes synchronously before the cache is updated.
	 */
	public static void putFlag(boolean state, String key) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, state);
		editor.commit();
		cache.put(key, state);
	}
}
