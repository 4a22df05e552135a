/*
 * A Handler that looks its listener up again on every message and passes itself along with the
 * message, so the listener can reply or post through the same dispatcher.
 */
package com.selneria;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Hands each message to its ResultListener, which it holds only weakly, so pending messages do
 * not keep the listener alive. Messages arriving after it is collected are dropped.
 */
public class MessageDispatcher extends Handler {
	private final WeakReference<ResultListener> listenerRef;

	public MessageDispatcher(ResultListener listener) {
		// The no-looper constructor binds to the calling thread's Looper, so it must be built on a
		// thread that has one.
		super();
		listenerRef = new WeakReference<ResultListener>(listener);
	}

	public MessageDispatcher(ResultListener listener, Looper looper) {
		super(looper);
		listenerRef = new WeakReference<ResultListener>(listener);
	}

	@Override
	public void handleMessage(Message msg) {
		ResultListener listener = listenerRef.get();
		if (listener != null) {
			listener.handleMessage(this, msg);
		}
	}
}
