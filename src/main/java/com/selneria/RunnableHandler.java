/*
 * Handler that runs the Runnable carried in each message's obj on its looper; YkThread sends such
 * messages for its cancellable posts.
 */
package com.selneria;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RunnableHandler extends Handler {

	private final boolean mainthread;

	public RunnableHandler(boolean mainthread) {
		this.mainthread = mainthread;
	}

	public RunnableHandler(boolean mainthread, Looper looper) {
		super(looper);
		this.mainthread = mainthread;
	}

	/**
	 * obj must be a non-null Runnable. Runnables sent through post() carry a callback and never
	 * reach this method.
	 */
	public void handleMessage(Message msg) {
		Runnable runnable = (Runnable) msg.obj;
		msg.obj = null;
		runnable.run();
		if (mainthread == true) {
		}
	}
}
