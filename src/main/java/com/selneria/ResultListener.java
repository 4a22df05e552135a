/*
 * Callback for MessageDispatcher; the dispatcher passes itself so replies can go through it.
 */
package com.selneria;

import android.os.Message;

/**
 * Receives the messages of a MessageDispatcher, on the dispatcher's looper thread.
 */
public interface ResultListener {
	public void handleMessage(MessageDispatcher dispatcher, Message msg);
}
