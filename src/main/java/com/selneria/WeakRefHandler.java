/*
 * Handler that holds its callback weakly, so messages still queued do not keep the callback object
 * reachable. Once the callback has been collected, incoming messages are dropped without any call.
 */
package com.selneria;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakRefHandler extends Handler {

	private final WeakReference<WeakRefHandlerCallback> refClass;
	public WeakRefHandler(WeakRefHandlerCallback activity) {
		this.refClass = new WeakReference<WeakRefHandlerCallback>(activity);
	}
	public WeakRefHandler(WeakRefHandlerCallback activity, Looper looper) {
		super(looper);
		this.refClass = new WeakReference<WeakRefHandlerCallback>(activity);
	}

	public static interface WeakRefHandlerCallback {
		public void handleWeakRefHandlerMessage(WeakRefHandler handler, Message msg);
	}
	
	/**
	 * The callback is fetched again for each message, so it can disappear between two messages.
	 */
	@Override
	public void handleMessage(Message msg) {
		WeakRefHandlerCallback theClass = refClass.get();
		if (theClass != null) {
			theClass.handleWeakRefHandlerMessage(this, msg);
		}
	}
}
