// Stand-in for the Tencent Weibo SDK's com.tencent.weibo.sdk.android.api.util.Util (the SDK is not
// served by Maven Central): the app key settings and the SDK's own shared preferences.
package com.tencent.weibo.sdk.android.api.util;

import android.content.Context;

public class Util {
	public static String PP_APP_KEY = "";
	public static String PP_APP_KEY_SEC = "";
	public static String PP_REDIRECT_URI = "";

	static final String PREFERENCES_NAME = "ANDROID_SDK";

	public static void saveSharePersistent(Context context, String key, String value) {
		context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static String getSharePersistent(Context context, String key) {
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void clearSharePersistent(Context context) {
		context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit();
	}
}
