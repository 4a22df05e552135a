package com.selneria;

/**
 * Runs a task on the main thread after a delay.
 */
public class TaskRunner {

	public static void schedule(Runnable task, long delayMillis) {
		YkThread.postDelayedMainThread(task, delayMillis);
	}
}
