package com.selneria.yuikemall.util;

import android.app.Activity;

/**
 * Checks for a newer apk (see ApkUpgrader.checkForUpdate).
 */
public class UpdateChecker {
	public static void checkUpdate(Activity activity, boolean isManual) {
		ApkUpgrader.checkForUpdate(activity, isManual);
	}
}
