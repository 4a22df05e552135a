/*
 * Reports the device's connectivity through ConnectivityManager and decides when to show a
 * one-time tip that only mobile data is connected. shouldShowMobileTip combines the two connection
 * scans with a 60-second throttle and a static state. getNetworkStatus returns a two-element
 * [type, subtype] array, and isWifiConnected reads its first element.
 */
package com.selneria.yuikemall.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	/**
	 * Time of the last real check in shouldShowMobileTip; starting at 0 lets the first call check
	 * at once.
	 */
	private static long lastCheckTime = 0x0;

	private static final int Wait_Check_Goal  = 1;
	private static final int Already_Checked = 0;

	/**
	 * Tip state: -1 and Wait_Check_Goal both allow a tip, while Already_Checked blocks it for as
	 * long as the class stays loaded.
	 */
	private static int mobileTipState = -1;

	/**
	 * A call within 60 s of the last check returns false without scanning; otherwise the clock
	 * resets whether or not a tip is due. True is returned only when mobile is connected and
	 * nothing else is, and at most once. For example, a first call on mobile data gives true, and
	 * a call 61 s later gives false.
	 */
	public static boolean shouldShowMobileTip(Activity ctx) {
		long now = System.currentTimeMillis();
		long span = now - lastCheckTime;
		boolean showTip = false;
		if(span >= 60000L){
			lastCheckTime = now;
			if(!hasNonMobileConnection(ctx)) {
				if(hasMobileConnection(ctx)) {
					if(-1 == mobileTipState || Wait_Check_Goal == mobileTipState) {
						showTip = true;
						mobileTipState = Already_Checked;
					}
				}
			}
		}
		return showTip;
	}
	
	public static boolean hasMobileConnection(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(cm == null)
			return false;
		NetworkInfo[] infos = cm.getAllNetworkInfo();
		if(infos == null)
			return false;
		for (int i = 0; i < infos.length; i++) {
			if(infos[i].getState() == NetworkInfo.State.CONNECTED) {
				if(infos[i].getType() == ConnectivityManager.TYPE_MOBILE) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static boolean hasNonMobileConnection(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(cm == null)
			return false;
		NetworkInfo[] infos = cm.getAllNetworkInfo();
		if(infos == null)
			return false;
		for (int i = 0; i < infos.length; i++) {
			if(infos[i].getState() == NetworkInfo.State.CONNECTED) {
				if(infos[i].getType() != ConnectivityManager.TYPE_MOBILE) {
					return true;
				}
			}
		}
		return false;
	}

	public static String getActiveNetworkTypeName(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		String name = null;
		if (cm != null) {
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null) {
				name = info.getTypeName();
			}
		}
		// No manager or no active network yields the string "null", never a null reference.
		return name == null ? "null" : name;
	}

	public static boolean isWifiConnected(Context ctx) {
		String name = getNetworkStatus(ctx)[0];
		return name.equalsIgnoreCase("Wi-Fi");
	}

	/**
	 * Index 0 is "Unknown", "Wi-Fi" or "2G/3G". Index 1 holds the mobile subtype name and
	 * otherwise stays "Unknown". Without ACCESS_NETWORK_STATE, both elements stay "Unknown".
	 */
	public static String[] getNetworkStatus(Context context) {
		String[] aInfoStartAt = new String[]{"Unknown", "Unknown"};
		if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
			aInfoStartAt[0] = "Unknown";
			return aInfoStartAt;
		} else {
			ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm == null) {
				aInfoStartAt[0] = "Unknown";
				return aInfoStartAt;
			} else {
				NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (mWifi != null && mWifi.getState() == NetworkInfo.State.CONNECTED) {
					aInfoStartAt[0] = "Wi-Fi";
					return aInfoStartAt;
				} else {
					NetworkInfo mMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
					if (mMobile != null && mMobile.getState() == NetworkInfo.State.CONNECTED) {
						aInfoStartAt[0] = "2G/3G";
						aInfoStartAt[1] = mMobile.getSubtypeName();
					}

					return aInfoStartAt;
				}
			}
		}
	}

}
