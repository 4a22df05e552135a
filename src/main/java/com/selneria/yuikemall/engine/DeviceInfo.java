/*
 * Builds a JSON description of the device and app build once per process and returns it as a
 * string. getDeviceInfoJson fills a shared static object on its first call while holding that
 * object's monitor, and each later call returns text from the same filled object. getDeviceInfo
 * only delegates to it.
 */
package com.selneria.yuikemall.engine;

import android.content.Context;
import android.os.Build;

import com.selneria.AppConfig;
import com.selneria.yuikemall.util.Ads;
import com.selneria.yuikemall.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    /**
     * Shared by every caller and never cleared. Its emptiness is what marks the first call.
     */
    private static final JSONObject deviceInfo = new JSONObject();

    public static final String getDeviceInfoJson(final Context context) {
        // Locking the object itself stops two first calls from filling it at once, and stops
        // toString from running while another thread is still putting keys.
        synchronized (deviceInfo) {
            // It is filled only while empty, so values that change later, such as the network
            // type, are not picked up after a fill.
            if (deviceInfo.length() <= 0) {
                // The three identifiers are read before any put. In Android's org.json, putting a
                // null value removes the key, so an identifier that comes back null is left out of
                // the output.
                String imei = AppUtil.getImei(context);
                String imsi = AppUtil.getSubscriberId(context);
                String mac = AppUtil.getMacAddress2(context);
                // Each put has its own try block, so one failing field does not stop the rest from
                // being added.
                try {
                    // Spaces inside the brand and the model become underscores, and one space
                    // joins the two. For example, brand "Foo Bar" and model "X 1" give "Foo_Bar
                    // X_1".
                    deviceInfo.put("device_name", Build.BRAND.replace(" ", "_")
                            + " " + Build.MODEL.replace(" ", "_"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // Width and height are joined by x, giving a value such as 1080x1920.
                    final String value = AppConfig.getScreenWidth() + "x" + AppConfig.getScreenHeight();
                    deviceInfo.put("screen_size", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("os_name", AppConfig.osName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("os_version", Build.VERSION.RELEASE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("os_version_code", Build.VERSION.SDK_INT);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("client_version", AppUtil.getVersionName(context));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("client_version_code", AppUtil.getVersionCode(context));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("client_build", AppConfig.clientBuild);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("client_channel", AppConfig.app.getChannelId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("bundle_id", context.getPackageName());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("imei", imei);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("imsi", imsi);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    deviceInfo.put("mac", mac);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    final String value = Ads.getNetworkType(context);
                    deviceInfo.put("network", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return deviceInfo.toString();
        }
    }

    /**
     * Returns exactly what getDeviceInfoJson returns.
     */
    public static final String getDeviceInfo(final Context context) {
        return getDeviceInfoJson(context);
    }
}
