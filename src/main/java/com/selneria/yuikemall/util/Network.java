/*
 * Every method forwards to NetworkUtil, so the once-per-process and once-a-minute limits of
 * checkNetworkNofity are kept there. getNetWorkType returns the same text as Ads.getNetworkType.
 */
package com.selneria.yuikemall.util;

import android.app.Activity;
import android.content.Context;

/**
 * Network state checks, on top of NetworkUtil.
 */
public class Network {

	public static boolean isWifiConnected(Context context) {
		return NetworkUtil.isWifiConnected(context);
	}

	/**
	 * Type name of the active network ("WIFI", "MOBILE", ...), or "null" when none is active.
	 */
	public static String getNetWorkType(Context context) {
		return NetworkUtil.getActiveNetworkTypeName(context);
	}

	/**
	 * True when the user should be told that only the mobile network is on (at most once per
	 * process, checked at most once a minute).
	 */
	public static boolean checkNetworkNofity(Activity activity) {
		return NetworkUtil.shouldShowMobileTip(activity);
	}
}
