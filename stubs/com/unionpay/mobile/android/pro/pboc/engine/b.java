// Stand-in for the UnionPay SDK's card engine com.unionpay.mobile.android.pro.pboc.engine.b
// ("UPCardEngine"), to which the engine callbacks in the sources (c, d, e, f) report. Each card
// channel has one bit (1, 2, 4, 8): a channel that started is added by access$21800, and one that
// failed is posted to h_2 and added to the failed bits.
package com.unionpay.mobile.android.pro.pboc.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class b {
	private int startedChannels;
	private int failedChannels;

	final Handler h_2 = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			synchronized (b.this) {
				failedChannels |= msg.what;
			}
		}
	};

	static void access$21800(b engine, int channel) {
		synchronized (engine) {
			engine.startedChannels |= channel;
		}
	}

	public synchronized int getStartedChannels() {
		return startedChannels;
	}

	public synchronized int getFailedChannels() {
		return failedChannels;
	}
}
