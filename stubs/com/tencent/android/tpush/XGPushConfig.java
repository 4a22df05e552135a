// Stand-in for the XG push SDK's com.tencent.android.tpush.XGPushConfig: the debug setting, kept in
// process.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
	private static boolean debug;

	public static void enableDebug(Context context, boolean enable) {
		debug = enable;
	}

	public static boolean isDebug() {
		return debug;
	}
}
