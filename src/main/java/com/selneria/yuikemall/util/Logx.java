/*
 * Forwards to android.util.Log.w and returns its result, the number of bytes written.
 */
package com.selneria.yuikemall.util;

import android.util.Log;

/**
 * Log lines of the app.
 */
public class Logx {
	public static int w(String tag, String msg) {
		return Log.w(tag, msg);
	}
}
