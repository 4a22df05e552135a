/*
 * Passes the context straight to NetworkUtil.getActiveNetworkTypeName, so it returns exactly what
 * Network.getNetWorkType returns.
 */
package com.selneria.yuikemall.util;

import android.content.Context;

/**
 * The network type that the device info reports to the ad and stat side: the active network's
 * type name, or "null" when none is active.
 */
public class Ads {
	public static String getNetworkType(Context context) {
		return NetworkUtil.getActiveNetworkTypeName(context);
	}
}
