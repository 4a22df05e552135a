/*
 * Stores developer switches as booleans in a private SharedPreferences file and answers reads from
 * an in-memory cache. Each getter and setter pair maps to one preference key and goes through
 * readFlag or saveFlag; hasAssertTag instead checks for a file. A switch's stored value counts
 * only while develop mode is on. Develop mode is on when the develop key is set, which defaults to
 * on in debug mode, or when a marker file exists in external storage.
 */
package com.selneria.yuikemall;

import android.content.Context;
import android.content.SharedPreferences;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.util.FileUtils;
import com.selneria.yuikemall.util.StorageUtil;

import java.io.File;
import java.util.HashMap;

public class DebugSettings{

	/**
	 * Results per key; once a key is cached, reads return that value without consulting the
	 * preferences or the marker file again, until saveFlag overwrites it.
	 */
	private static final HashMap<String, Boolean> flagCache = new HashMap<String, Boolean>();
	private static final SharedPreferences preferences;
	static{
		// Runs when the class is first initialized, so AppEnvironment.application must already be
		// set before any member here is used.
		preferences = AppEnvironment.application.getSharedPreferences("DevelopModeSetting", Context.MODE_PRIVATE);
	}
	private static final String IS_DEVELOP_KEY = "IS_DEVELOP_KEYx";

	public static boolean isDevelopKey(){
		return readFlag(IS_DEVELOP_KEY);
	}
	public static void setDevelopKey(boolean isDevelopKey){
		saveFlag(isDevelopKey, IS_DEVELOP_KEY);
	}

	public static boolean isUseInnerDatasite(){
		return readFlag("develop_use_inner_datasite");
	}
	public static boolean isSelneriaReleaseState(){
		return readFlag("develop_selneria_release_state");
	}
	public static void setSelneriaReleaseState(boolean isrelease){
		saveFlag(isrelease, "develop_selneria_release_state");
	}
	public static boolean hasAssertTag(){
		String path = AppEnvironment.getExternalStorageDir() + "/yuikeassert.tag";
		File file = new File(path);
		return file.exists();
	}
	public static void setUseInnerDatasite(boolean useinner){
		saveFlag(useinner, "develop_use_inner_datasite");
	}

	public static boolean isApiSectionLimitOne(){
		return readFlag("develop_selneria_api_section_limitone");
	}
	public static void setApiSectionLimitOne(boolean limitOne){
		saveFlag(limitOne, "develop_selneria_api_section_limitone");
	}

	public static boolean isNotOkhttp(){
		return readFlag("develop_not_okhttp");
	}
	public static void setNotOkhttp(boolean limitOne){
		saveFlag(limitOne, "develop_not_okhttp");
	}

	public static boolean isForceGuideMask(){
		return readFlag("develop_force_guide_mask");
	}
	public static void setForceGuideMask(boolean forceGuideMask){
		saveFlag(forceGuideMask, "develop_force_guide_mask");
	}

	public static boolean isThreadpoolSingleSchedule(){
		return readFlag("develop_threadpool_single_schdule");
	}
	public static void setThreadpoolSingleSchedule(boolean enable){
		saveFlag(enable, "develop_threadpool_single_schdule");
	}

	public static void setForbidLocalImageSave(boolean forbid){
		saveFlag(forbid, "develop_forbid_local_image_save");
	}
	public static boolean isForbidLocalImageSave(){
		return readFlag("develop_forbid_local_image_save");
	}

	public static boolean isBitmapDrawBorder(){
		return readFlag("develop_bitmap_draw_border");
	}
	public static void setBitmapDrawBorder(boolean draw){
		saveFlag(draw, "develop_bitmap_draw_border");
	}

	public static boolean isBackgroundNotifyDebug(){
		return readFlag("develop_background_notify_debug");
	}
	public static void setBackgroundNotifyDebug(boolean draw){
		saveFlag(draw, "develop_background_notify_debug");
	}

	// Individual flags only count while develop mode is on (by preference or by a marker file).
	private static boolean readFlag(String key){
		if(flagCache.containsKey(key)){
			return flagCache.get(key);
		}
		final boolean boo;
		// With no stored develop key, debug mode counts as developing and other builds do not.
		if(AppEnvironment.isDebugMode()){
			boo = preferences.getBoolean(IS_DEVELOP_KEY, true);
		}else{
			boo = preferences.getBoolean(IS_DEVELOP_KEY, false);
		}

		String path = StorageUtil.getExternalStoragePath() + "/" + AppEnvironment.libName + "_debug/isDevelopModeSetting.txt";
		final boolean boo2;
		// Either source turns develop mode on; in a non-debug build with no stored key, the file
		// alone makes boo2 true.
		if(FileUtils.fileExists(path) || boo){
			boo2 = true;
		}else{
			boo2 = false;
		}

		// The develop key reports this combined result rather than its raw preference. Other keys
		// read their own preference, defaulting to false, only when develop mode is on. For
		// example, in a debug build with nothing stored, a switch saved as true reads true.
		if(key.equals(IS_DEVELOP_KEY)){
			flagCache.put(IS_DEVELOP_KEY, boo2);
			return boo2;
		}else if(boo2){
			boolean res = preferences.getBoolean(key, false);
			flagCache.put(key, res);
			return res;
		}else{
			flagCache.put(key, false);
			return false;
		}
	}

	/**
	 * Commits synchronously, then caches the raw value, so a saved develop key is no longer
	 * combined with the marker file while the process lives.
	 */
	public static void saveFlag(boolean boo, String key){
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, boo);
		editor.commit();
		flagCache.put(key, boo);
	}

}
