/*
 * Runs a LoadCallback's load on a background thread while holding a shared ReentrantLock, then
 * hands the outcome back on the main thread. doInBackground stores either the loaded object in
 * result or a SelneriaException in error, and returns which one it set. deliverResult reads that
 * field once AsyncTask has finished the background step. The callback is held weakly, so a
 * callback collected before the run ends the task with an error, and one collected before delivery
 * gets nothing. An optional shared counter is bumped at the start of each run.
 */
package com.selneria.yuikemall.appx;

import android.os.AsyncTask;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Holder;
import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.SelneriaException;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class CallbackAsyncTask extends AsyncTask<Void, Void, Boolean> {

	/**
	 * Weak, so the task does not keep the callback alive. Every later use must handle get()
	 * returning null.
	 */
	private final WeakReference<LoadCallback> callbackRef;
	private final int index;
	/**
	 * Shared by the tasks built with the same lock, so their load calls run one at a time. It is
	 * also passed into load.
	 */
	private final ReentrantLock netLock;
	private final CacheStrategy engine;
	public CallbackAsyncTask nextTask = null;
	private final Object param;
	
	/**
	 * Optional and shared. It is counted only when both the holder and its value are set, and the
	 * count happens before any check, so runs that fail early are counted too.
	 */
	public Holder<AtomicInteger> counter = null;

	public CallbackAsyncTask(int index, LoadCallback callback, ReentrantLock netLock, CacheStrategy engine, Object param) {
		this.callbackRef = new WeakReference<LoadCallback>(callback);
		this.index = index;
		this.netLock = netLock;
		this.engine = engine;
		this.param = param;
	}

	@Override
	public String toString() {
		LoadCallback callback = callbackRef.get();
		
		return new StringBuilder("callbackRef:")
		.append(null == callback ? "null" : callback.getClass().getSimpleName())
		.append(" idx:").append(index)
		.append(" netlock:").append(netLock)
		.append(" param:").append(null == param ? "null" : param.getClass())
		.toString();
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
	
	/**
	 * Written on the worker thread and read in deliverResult on the main thread. Every false
	 * return from doInBackground sets error first.
	 */
	private SelneriaException error = null;
	private Object result = null;
	
	@Override
	protected Boolean doInBackground(Void... params) {
		
		if (null != counter && null != counter.value) {
			counter.value.incrementAndGet();
		}
		
		if (callbackRef == null) {
			error = new SelneriaException(SelneriaException.ERRCODE_CLIENT, "callbackRef is null", null);
			return false;
		}
		
		LoadCallback callback = callbackRef.get();
		if (callback == null) {
			error = new SelneriaException(SelneriaException.ERRCODE_CLIENT, "callback is null", null);
			return false;
		}
		
		if (isCancelled()) {
			error = new SelneriaException(SelneriaException.ERRCODE_CLIENT, "task isCancelled", null);
			return false;
		}
		
		// Locked outside the try so unlock in finally runs only after a successful lock. Only
		// SelneriaException becomes an error; other exceptions still release the lock.
		netLock.lock();
		try {
			result = callback.load(index, param, netLock, engine);
			return true;
		} catch (SelneriaException e) {
            e.printStackTrace();
            error = e;
            return false;
        } finally {
			netLock.unlock();
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		deliverResult(result);
	}
	
	/**
	 * A cancelled task or a vanished callback gets no call at all. Otherwise exactly one of
	 * onLoaded or onError is called, with the same index the task was built with.
	 */
	protected void deliverResult(Boolean result) {
		super.onPostExecute(result);
		
		if (isCancelled()) return;
		if (callbackRef == null) return;
		LoadCallback callback = callbackRef.get();
		if (callback == null) return;

		if (result) {
			callback.onLoaded(index, CallbackAsyncTask.this.result);
		} else {
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(null != error);
			callback.onError(index, error);
		}
		
		if (DebugSettings.isDevelopKey()) {
		}
	}
}
