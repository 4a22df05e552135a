/*
 * Opens a web address in an external app through an ACTION_VIEW Intent, adding an http scheme when
 * the address lacks one; it also has a degrees-to-radians helper.
 */
package com.selneria.yuikemall.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/***
 * 浏览器工具
 */
public final class BrowserUtil {

	/**
	 * 打开外部浏览器。而并非通过intent打开本应用里的Activity
	 * 
	 * @param activity
	 * @param url
	 *            网址，缺少协议时补上“http://”
	 */
	public static void openUrlByDefaultBrowser(Context activity, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);

		if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}

		Uri uri = Uri.parse(url);

		intent.setData(uri);
		activity.startActivity(intent);
	}

	public static double rad(double d) {
		// Degrees to radians: 180 gives π and 90 gives π/2.
		return d * Math.PI / (double) 180.0;
	}

	public static void openUrl(Context activity, String url) {
		openUrlByDefaultBrowser(activity, url);
	}
}
