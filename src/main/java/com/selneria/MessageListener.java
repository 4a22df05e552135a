/*
 * Callback that WeakHandler invokes with itself and each message it handles.
 */
package com.selneria;

import android.os.Message;

public interface MessageListener {
	public void onMessage(WeakHandler handler, Message message);
}
