// Stand-in for the Sina Weibo SDK demo's com.sina.weibo.sdk.Constants (the SDK is not served by
// Maven Central under this package): the app key, redirect URL and scope that the app sets.
package com.sina.weibo.sdk;

public class Constants {
	public static String APP_KEY = "";
	public static String REDIRECT_URL = "";
	public static String SCOPE = "";
}
