/*
 * Dispatches Runnables to a background handler thread or to the main thread. thread_init lazily
 * starts two background HandlerThreads, wraps the first in a RunnableHandler and exposes the
 * second's looper. The CancelPre methods turn a code and a string into a message key, drop any
 * pending message with that key and queue the new Runnable after a delay, so rapid repeats
 * collapse into the last one.
 */
package com.selneria;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

public class YkThread {

	private static final int TIME_CANCEL_PRE = 50;

    private static HandlerThread ykhandler_thread = null;
    private static RunnableHandler threadrun_handler = null;
    private static HandlerThread ykwaterfall_thread = null;
    
    private static synchronized void thread_init() {
    	if(ykhandler_thread == null) {
    		// Default (0) plus background (10) gives priority 10.
    		ykhandler_thread = new HandlerThread("selneria-thread", Process.THREAD_PRIORITY_DEFAULT + Process.THREAD_PRIORITY_BACKGROUND);
    		ykhandler_thread.start();
    		ykwaterfall_thread = new HandlerThread("waterfall-thread", Process.THREAD_PRIORITY_DEFAULT + Process.THREAD_PRIORITY_BACKGROUND);
    		ykwaterfall_thread.start();
    		threadrun_handler = new RunnableHandler(false, ykhandler_thread.getLooper());
    	}
    }

	/**
	 * Does not call thread_init, so it returns null until another method here has started the
	 * threads.
	 */
	public static RunnableHandler getRunnableHandler() {
		return threadrun_handler;
	}
	
	public static Looper getWaterfallLooper() {
		thread_init();
		return ykwaterfall_thread.getLooper();
	}
	
	public static boolean postDelayedThread(Runnable runnable, long delaymillis) {
		thread_init();
		return threadrun_handler.postDelayed(runnable, delaymillis);
	}

	public static boolean postThread(Runnable runnable) {
		thread_init();
		return threadrun_handler.post(runnable);
	}
	
	public static boolean postThreadCancelPre(Runnable runnable, int uniqueCode, String uniqueStr) {
		return YkThread.postThreadCancelPre(runnable, uniqueCode, uniqueStr, TIME_CANCEL_PRE);
	}
	
	public static boolean postThreadCancelPre(Runnable runnable, int uniqueCode, String uniqueStr, int Delayed) {
		// The key is uniqueCode XOR the string's hash, so different pairs with an equal XOR share
		// a key: code 1 with hash 3 and code 2 with hash 0 both give 2 and cancel each other. A
		// null uniqueStr throws.
		int what = uniqueCode ^ uniqueStr.hashCode();
		thread_init();
		threadrun_handler.removeMessages(what);
		// A null runnable only cancels the pending one.
		if (runnable == null) {
			return true;
		} else {
			Message msg = threadrun_handler.obtainMessage();
			msg.what = what;
			msg.obj = runnable;
			return threadrun_handler.sendMessageDelayed(msg, Delayed);
		}
	}

	public static boolean postMainThreadCancelPre(Runnable runnable, int uniqueCode, String uniqueStr) {
		return YkThread.postMainThreadCancelPre(runnable, uniqueCode, uniqueStr, TIME_CANCEL_PRE);
	}
	
	/**
	 * Same keying on Yuikelib.mainHandler, which Yuikelib.init must have set; being a
	 * RunnableHandler, it runs the message's obj.
	 */
	public static boolean postMainThreadCancelPre(Runnable runnable, int uniqueCode, String uniqueStr, int Delayed) {
		int what = uniqueCode ^ uniqueStr.hashCode();
		Yuikelib.mainHandler.removeMessages(what);
		if (runnable == null) {
			return true;
		} else {
			Message msg = Yuikelib.mainHandler.obtainMessage();
			msg.what = what;
			msg.obj = runnable;
			return Yuikelib.mainHandler.sendMessageDelayed(msg, Delayed);
		}
	}

	/**
	 * Requires Yuikelib.init to have set mainHandler.
	 */
	public static void postMainThread(Runnable runnable) {
		Yuikelib.mainHandler.post(runnable);
	}

	public static void postDelayedMainThread(Runnable runnable, long delaymillis) {
		Yuikelib.mainHandler.postDelayed(runnable, delaymillis);
	}
	
}
