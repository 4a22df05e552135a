/*
 * Static front for YkThread and the library's main handler. post, runOnMainThread and
 * runOnUiThread are the same call to YkThread.postMainThread, postDelayed adds a delay, and
 * execute queues on the background thread. The ref and key overloads forward to YkThread's
 * debounce variants and return their boolean result unchanged; schedule is the same call as
 * runTask.
 */
package com.selneria;

import android.os.Handler;

/**
 * Runs tasks on the main thread through the library's main handler (Yuikelib.mainHandler, set by
 * Yuikelib.init), or in the background on the shared "selneria-thread" (execute).
 */
public class AsyncTaskRunner {

	/**
	 * Returns the field as it is at the moment of the call; no handler is created here.
	 */
	public static Handler getHandler() {
		return Yuikelib.mainHandler;
	}

	public static void post(Runnable task) {
		YkThread.postMainThread(task);
	}

	public static void postDelayed(Runnable task, long delayMillis) {
		YkThread.postDelayedMainThread(task, delayMillis);
	}

	public static void runOnMainThread(Runnable task) {
		YkThread.postMainThread(task);
	}

	public static void runOnUiThread(Runnable task) {
		YkThread.postMainThread(task);
	}

	/**
	 * Runs the task on the shared background thread.
	 */
	public static void execute(Runnable task) {
		YkThread.postThread(task);
	}

	/**
	 * Debounced run on the shared background thread: a task still pending under the same ref and
	 * key is dropped, so only the last one posted within 50 ms runs.
	 */
	public static boolean execute(Runnable task, int ref, String key) {
		return YkThread.postThreadCancelPre(task, ref, key);
	}

	/**
	 * Debounced run on the main thread: a task still pending under the same ref and key is
	 * dropped, so only the last one posted within 50 ms runs. A null task only cancels.
	 */
	public static boolean runTask(Runnable task, int ref, String key) {
		return YkThread.postMainThreadCancelPre(task, ref, key);
	}

	public static boolean schedule(Runnable task, int ref, String key) {
		return YkThread.postMainThreadCancelPre(task, ref, key);
	}
}
