package com.selneria.yuikemall.util;

import android.app.Activity;

/**
 * Checks for a newer apk (see ApkUpgrader.checkForUpdate).
 */
public class UpdateUtil {
	public static void checkUpdate(Activity activity, boolean isManual) {
		ApkUpgrader.checkForUpdate(activity, isManual);
	}
}
