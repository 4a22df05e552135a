/*
 * Builds a JSON description of the device and the app and returns it as a string. It covers brand
 * and model, screen size, OS and client versions, build, channel, package name, device identifiers
 * and network type. The object is filled on the first call while holding its own lock, and later
 * calls return the same text. Values that can change, such as the network type, therefore keep
 * what the first call saw.
 */
package com.selneria.yuikemall.engine;

import android.content.Context;
import android.os.Build;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Network;

import org.json.JSONException;
import org.json.JSONObject;

public class SelneriaInfo {
	/**
	 * Serves as both the cache and the lock; an empty object means it has not been filled yet.
	 */
	private static final JSONObject getSelneriaInfo_json = new JSONObject();

	public static final String getSelneriaInfo(Context context) {
		synchronized (getSelneriaInfo_json) {
			// If nothing could be stored, the object stays empty and the next call tries again.
			if (getSelneriaInfo_json.length() <= 0) {

				String IMEI = AppUtil.getIMEI(context);
				String IMSI = AppUtil.getIMSI(context);
				String mac = AppUtil.getLocalMacAddress(context);

				// Each put has its own try, so one failure does not skip the remaining fields.
				try {
					// Spaces inside brand and model become underscores, so one space separates the
					// two, e.g. brand "A B" and model "C 1" give "A_B C_1".
					getSelneriaInfo_json.put("device_name", Build.BRAND.replace(" ", "_") + " " + Build.MODEL.replace(" ", "_"));
				} catch (JSONException e) {
				}
				try {
					String screen_size = Yuikelib.getScreenWidthPixels() + "x" + Yuikelib.getScreenHeightPixels();
					getSelneriaInfo_json.put("screen_size", screen_size);
				} catch (JSONException e) {
				}
				try {
					getSelneriaInfo_json.put("os_name", Yuikelib.PLATFORM);
				} catch (JSONException e) {
				}
				try {
					getSelneriaInfo_json.put("os_version", Build.VERSION.RELEASE);
				} catch (JSONException e) {
				}
				try {
					getSelneriaInfo_json.put("os_version_code", Build.VERSION.SDK_INT);
				} catch (JSONException e) {
				}
				try {
					getSelneriaInfo_json.put("client_version", AppUtil.getVersionName(context));
				} catch (JSONException e) {
				}
				try {
					getSelneriaInfo_json.put("client_version_code", AppUtil.getVersionCode(context));
				} catch (JSONException e) {
				}
				try {
					getSelneriaInfo_json.put("client_build", Yuikelib.BUILD);
				} catch (JSONException e) {
				}
				try {
					getSelneriaInfo_json.put("client_channel", Yuikelib.appContext.getChannelId());
				} catch (JSONException e) {
				}
				try {
					getSelneriaInfo_json.put("bundle_id", context.getPackageName());
				} catch (JSONException e) {
				} 

				try {
					// A null identifier is left out of the object, since put with a null value
					// removes the key.
					getSelneriaInfo_json.put("imei", IMEI);
				} catch (JSONException e) {
				}
				try {
					getSelneriaInfo_json.put("imsi", IMSI);
				} catch (JSONException e) {
				}
				try {
					getSelneriaInfo_json.put("mac", mac);
				} catch (JSONException e) {
				}
				try {
					String network = Network.getNetWorkType(context);
					getSelneriaInfo_json.put("network", network);
				} catch (JSONException e) {
				}

			}

			return getSelneriaInfo_json.toString();
		}
	}

}
