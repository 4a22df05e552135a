package com.selneria.yuikemall.util;

import com.selneria.yuikemall.DebugSettings;

/**
 * Switches read once by the list screens: develop mode (DebugSettings) and the Meizu smart bar.
 */
public class DebugFlags {
	public static boolean isEnabled() {
		return DebugSettings.isDevelopKey();
	}

	public static boolean isMeizu() {
		return SmartBarUtils.isMeizuPhone();
	}
}
