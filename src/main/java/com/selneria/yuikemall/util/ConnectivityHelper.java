package com.selneria.yuikemall.util;

import android.content.Context;

/**
 * Whether Wi-Fi is the connected network, as NetworkUtil tells.
 */
public class ConnectivityHelper {
	public static boolean isWifiConnected(Context context) {
		return NetworkUtil.isWifiConnected(context);
	}
}
