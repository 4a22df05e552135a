package com.selneria.yuikemall.util;

import android.app.Activity;

/**
 * The app upgrade, as ApkUpgrader does it: check for a newer apk, the local path of the
 * downloaded apk, and the background pre-download of it.
 */
public class UpdateHelper {
	public static void checkUpdate(Activity activity, boolean isManual) {
		ApkUpgrader.checkForUpdate(activity, isManual);
	}

	public static String getUpdatePath() {
		return ApkUpgrader.getApkPath();
	}

	/**
	 * Starts the background download of the new apk (called when none is downloaded yet).
	 */
	public static void clearUpdate() {
		ApkUpgrader.scheduleBackgroundCheck();
	}
}
