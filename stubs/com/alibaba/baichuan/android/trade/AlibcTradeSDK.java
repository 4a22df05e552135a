// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.android.trade.AlibcTradeSDK: start-up and
// shut-down of the SDK, kept in process; asyncInit answers the app's callback with onSuccess.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
	private static boolean initialized;

	public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
		synchronized (AlibcTradeSDK.class) {
			initialized = true;
		}
		// In this stub onSuccess runs before asyncInit returns, whereas the library initialises
		// asynchronously.
		if (callback != null) callback.onSuccess();
	}

	public static synchronized void destory() {
		initialized = false;
	}

	public static synchronized boolean isInitialized() {
		return initialized;
	}
}
