/*
 * Routes posted work either to a shared background ThreadCheckHandler, which asserts its tasks run
 * off the main thread, or to AppEnvironment.callback. post, postDelayed, postReplacing and
 * getWaterfallLooper each call ensureThreads first, under the class lock.
 */
package com.selneria;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

/**
 * One shared background "selneria-thread" handler and a separate "waterfall-thread" looper. Both
 * threads are started lazily at background priority.
 */
public class ThreadManager {
	/**
	 * 线程属性：{@value}
	 */
	private static final int priority = Process.THREAD_PRIORITY_BACKGROUND;
	
	private static HandlerThread selneriaThread = null;
	private static ThreadCheckHandler selneriaHandler = null;
	
	private static HandlerThread waterfallThread = null;
	
	/**
	 * Creates both threads on first use. selneriaThread doubles as the created flag.
	 */
	private static synchronized void ensureThreads(){
		if(selneriaThread==null){
			selneriaThread = new HandlerThread("selneria-thread", priority);
			selneriaThread.start();
			
			waterfallThread = new HandlerThread("waterfall-thread", priority);
			waterfallThread.start();
			
			selneriaHandler = new ThreadCheckHandler(false, selneriaThread.getLooper());
		}
	}
	
	/**
	 * Does not create the threads, so it returns null until another method here has run
	 * ensureThreads.
	 */
	public static ThreadCheckHandler getSelneriaHandler() {
		return selneriaHandler;
	}
	
	public static Looper getWaterfallLooper(){
		ensureThreads();
		return waterfallThread.getLooper();
	}
	
	public static boolean postDelayed(Runnable task, long delayMillis){
		ensureThreads();
		return selneriaHandler.postDelayed(task, delayMillis);
	}
	
	public static boolean post(Runnable task){
		ensureThreads();
		return selneriaHandler.post(task);
	}
	
	/**
	 * 取消旧任务，发送新任务
	 */
	public static boolean postReplacing(
			final Runnable task, final int ref, final String key){
		// The same ref and key always give the same what, so a pending message left by an earlier
		// call with that pair is removed first; for example, ref 3 with key "a" (hash 97) gives
		// 98.
		final int obj = ref ^ key.hashCode();
		AppEnvironment.callback.removeMessages(obj);
		// A null task only cancels the pending message.
		if (task == null) return true;
		ensureThreads();
		final Message msg = selneriaHandler.obtainMessage();
		msg.what = obj;
		msg.obj = task;
		// Sending through the same handler that removeMessages used keeps cancellation and
		// delivery on one queue, with a 5 ms delay.
		return AppEnvironment.callback.sendMessageDelayed(msg, 5);
	}
	
	public static void postToMain(Runnable task){
		AppEnvironment.callback.post(task);
	}
	public static void postToMainDelayed(Runnable task, long delayMillis){
		AppEnvironment.callback.postDelayed(task, delayMillis);
	}
	
}
