/*
 * Static pass-throughs from the names the callers use to the matching DebugSettings getters and
 * setters. Nothing is cached here, so every read reflects what DebugSettings holds at that moment.
 */
package com.selneria.yuikemall;

/**
 * The developer switches under the names the screens and the engine call them by; each is kept
 * by DebugSettings (preference "DevelopModeSetting"), which reads a switch as off while develop
 * mode is off.
 */
public class DevelopModeSetting {

	public static boolean isDevelop() {
		// This reads the develop key itself, the switch that the others depend on.
		return DebugSettings.isDevelopKey();
	}
	public static void setDevelop(boolean develop) {
		DebugSettings.setDevelopKey(develop);
	}

	public static boolean isDevelopUrlDataInner() {
		return DebugSettings.isUseInnerDatasite();
	}
	public static void setDevelopUrlDataInner(boolean inner) {
		DebugSettings.setUseInnerDatasite(inner);
	}

	/**
	 * The release state is passed through in both directions like the develop switches.
	 */
	public static boolean isSelneriaReleaseState() {
		return DebugSettings.isSelneriaReleaseState();
	}
	public static void setSelneriaReleaseState(boolean isrelease) {
		DebugSettings.setSelneriaReleaseState(isrelease);
	}

	public static boolean isDevelopSelneriaApiSectionLimitOne() {
		return DebugSettings.isApiSectionLimitOne();
	}
	public static void setDevelopSelneriaApiSectionLimitOne(boolean limitOne) {
		DebugSettings.setApiSectionLimitOne(limitOne);
	}

	/**
	 * This class offers a getter but no setter for this switch and for the forced guide mask
	 * below.
	 */
	public static boolean isDevelopNotOkhttp() {
		return DebugSettings.isNotOkhttp();
	}

	public static boolean isDevelopForceGuideMask() {
		return DebugSettings.isForceGuideMask();
	}

	/**
	 * The getter and setter both map to the ThreadpoolSingleSchedule switch of DebugSettings.
	 */
	public static boolean isDevelopThreadpoolSingleSchdule() {
		return DebugSettings.isThreadpoolSingleSchedule();
	}
	public static void setDevelopThreadpoolSingleSchdule(boolean enable) {
		DebugSettings.setThreadpoolSingleSchedule(enable);
	}

	/**
	 * The getter and setter both map to the ForbidLocalImageSave switch.
	 */
	public static boolean isDevelopForbitLocalImageSave() {
		return DebugSettings.isForbidLocalImageSave();
	}
	public static void setDevelopForbidLocalImageSave(boolean forbid) {
		DebugSettings.setForbidLocalImageSave(forbid);
	}

	public static boolean isDevelopBitmapDrawBorder() {
		return DebugSettings.isBitmapDrawBorder();
	}
	public static void setDevelopBitmapDrawBorder(boolean draw) {
		DebugSettings.setBitmapDrawBorder(draw);
	}

	/**
	 * The getter and setter both map to the BackgroundNotifyDebug switch.
	 */
	public static boolean isDevelopBackgroundNotifyDebug() {
		return DebugSettings.isBackgroundNotifyDebug();
	}
	public static void setDevelopBackgroundNotifyDebug(boolean notify) {
		DebugSettings.setBackgroundNotifyDebug(notify);
	}
}
