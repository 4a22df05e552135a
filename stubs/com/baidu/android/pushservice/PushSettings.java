// Stand-in for the Baidu push SDK's com.baidu.android.pushservice.PushSettings (the SDK is not
// served by Maven Central): the debug setting, kept in process.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushSettings {
	private static boolean debugMode;

	public static void enableDebugMode(Context context, boolean debug) {
		debugMode = debug;
	}

	public static boolean isDebugMode() {
		return debugMode;
	}
}
