// Stand-in for Tencent's MTA statistics SDK com.tencent.stat.StatConfig (not served by Maven
// Central): the debug setting, kept in process.
package com.tencent.stat;

public class StatConfig {
	private static boolean debugEnable;

	public static void setDebugEnable(boolean enable) {
		// Only kept here, unlike MTA's SDK, which also turns on its log output with this setting.
		debugEnable = enable;
	}

	public static boolean isDebugEnable() {
		return debugEnable;
	}
}
