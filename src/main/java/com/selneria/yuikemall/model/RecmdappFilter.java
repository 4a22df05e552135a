/*
 * Decides whether a recommended app entry should be shown by checking it against the device's
 * installed packages and against regex rules on the host app's channel and version code. Device
 * values are read lazily on first call, then cached in static fields and reused for every later
 * entry.
 */
package com.selneria.yuikemall.model;

import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class RecmdappFilter {
	
	/**
	 * Stored as strings so String.matches can test the whole value against an entry's pattern;
	 * with version code 42, pattern "4." matches "42" but not "420".
	 */
	private static String appVersion = null;
	private static String channel = null;
	private static ArrayList<String> installedPackages = null;
	
	public static boolean isEligible(Recmdapp recmdapp) {
		if (appVersion == null) {
			appVersion = "" + AppUtil.getVersionCode(AppConfig.Utils);
		}
		if (channel == null) {
			channel = "" + AppConfig.Utils.getChannelId();
		}
		if (installedPackages == null) {
			installedPackages = AppUtil.getInstalledPackageNames(AppConfig.Utils);
		}
		
		// The null check comes after caching, so a null entry still fills the caches.
		if (recmdapp == null) return false;
		
		//1. 安装过 不进
		if (!TextUtils.isEmpty(recmdapp.getPackage_name()) && installedPackages.contains(recmdapp.getPackage_name())) return false;
		//2. 排除的渠道 不进
		if (!TextUtils.isEmpty(recmdapp.getExclude_channels()) && channel.matches(recmdapp.getExclude_channels())) return false;
		//3. 非包含的渠道 不进
		if (!TextUtils.isEmpty(recmdapp.getInclude_channels()) && !channel.matches(recmdapp.getInclude_channels())) return false;
		//4. 排除的版本 不进
		if (!TextUtils.isEmpty(recmdapp.getExclude_vercodes()) && appVersion.matches(recmdapp.getExclude_vercodes())) return false;
		//5. 非包含的版本 不进
		if (!TextUtils.isEmpty(recmdapp.getInclude_vercodes()) && !appVersion.matches(recmdapp.getInclude_vercodes())) return false;
		
		// Empty rule fields impose no restriction, so an entry with none set passes.
		return true;
	}
	
}
