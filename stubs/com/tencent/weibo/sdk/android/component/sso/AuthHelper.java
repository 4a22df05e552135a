// Stand-in for the Tencent Weibo SDK's com.tencent.weibo.sdk.android.component.sso.AuthHelper. The
// Tencent Weibo client is not installed here: auth() answers the registered listener with
// onWeiBoNotInstalled(), as the SDK does.
package com.tencent.weibo.sdk.android.component.sso;

import android.content.Context;

public class AuthHelper {
	private static long appKey;
	private static String appSecret;
	private static OnAuthListener listener;

	public static void register(Context context, long key, String secret, OnAuthListener authListener) {
		appKey = key;
		appSecret = secret;
		listener = authListener;
	}

	public static void unregister(Context context) {
		listener = null;
	}

	public static boolean auth(Context context, String extra) {
		if (listener != null) listener.onWeiBoNotInstalled();
		return false;
	}
}
