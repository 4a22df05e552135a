/*
 * Handler that holds its MessageListener only through a weak reference, so a pending message does
 * not keep the listener alive; once the listener has been collected, incoming messages are
 * silently dropped.
 */
package com.selneria;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
	private final WeakReference<MessageListener> listenerRef;
	public WeakHandler(MessageListener listener) {
		super();
		listenerRef = new WeakReference<MessageListener>(listener);
	}
	public WeakHandler(MessageListener listener, Looper looper) {
		super(looper);
		listenerRef = new WeakReference<MessageListener>(listener);
	}
	
	@Override
	public void handleMessage(Message msg) {
		MessageListener listener = listenerRef.get();
		if(listener!=null){
			listener.onMessage(this, msg);
		}
	}
}
