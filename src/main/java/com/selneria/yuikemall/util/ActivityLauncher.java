package com.selneria.yuikemall.util;

import android.app.Activity;

/**
 * Starts a screen with extras given as key, value pairs (see AppUtil.startActivity).
 */
public class ActivityLauncher {
	public static void start(Activity activity, Class<? extends Activity> clazz, Object... extrakeyvalue) {
		AppUtil.startActivity(activity, clazz, extrakeyvalue);
	}
}
