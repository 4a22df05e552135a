/*
 * Runs one network call off the main thread and hands its result back on the main thread. The
 * caller's callback is held only weakly. doInBackground takes the shared ReentrantLock, runs the
 * callback's background method, and stores either its return value or an exception in fields.
 * onPostExecute reads those fields afterwards and calls the callback's success or failure method.
 * If the callback has been garbage-collected or the task was cancelled, nothing is delivered.
 */
package com.selneria.yuikemall.appx;

import android.os.AsyncTask;

import com.selneria.Logcat;
import com.selneria.YkReference;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaException;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class YuikemallAsyncTask extends AsyncTask<Void, Void, Boolean> {
	/**
	 * yuikenetwork_background runs on the worker thread while this task already holds netlock. The
	 * two result methods are called later from onPostExecute on the main thread, with the same
	 * idx, param and apicfg.
	 */
	public static interface SelneriaNetworkCallback<T>{
		public T yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg)throws SelneriaException;
		public void yuikenetwork_resultok(int idx, T result, Object param, SelneriaApiConfig apicfg);
		public void yuikenetwork_resultfailed(int idx, SelneriaException exception, Object param, SelneriaApiConfig apicfg);
	}
	
	
	public YuikemallAsyncTask ptr_next_task = null;
	/**
	 * When both the holder and its AtomicInteger are non-null, the counter goes up by one each
	 * time a task starts its background step.
	 */
	public YkReference<AtomicInteger> startYuikemallAsyncTask_counter = null;
	
	
	/**
	 * A weak reference means a pending task does not keep the callback object alive. If the
	 * callback is collected, the background step fails with a client error and no result is
	 * delivered.
	 */
	private final WeakReference<SelneriaNetworkCallback> callbackRefx;
	private final int idx;
	private final ReentrantLock netlock;
	private final SelneriaApiConfig apicfg;
	private final Object param;
	public YuikemallAsyncTask(int idx, SelneriaNetworkCallback callback, ReentrantLock netlock, SelneriaApiConfig apicfg, Object param) {
		super();
		this.callbackRefx = new WeakReference<SelneriaNetworkCallback>(callback);
		this.idx = idx;
		this.netlock = netlock;
		this.apicfg = apicfg;
		this.param = param;
	}
	public String toString() {
		SelneriaNetworkCallback callback = callbackRefx.get();
		return "callbackRef:"+(callback == null ? "null":callback.getClass().getName())+" idx:"+idx+" netlock:"+netlock+" param:"+(param == null ? "null":param.getClass());
	}

	protected void onCancelled() {
		super.onCancelled();
	}
	@Override
	protected Boolean doInBackground(Void... params) {
		if (startYuikemallAsyncTask_counter != null && startYuikemallAsyncTask_counter.object != null) {
			startYuikemallAsyncTask_counter.object.incrementAndGet();
		}
		
		if (callbackRefx == null) {
			lastexception = new SelneriaException(SelneriaException.ERRCODE_CLIENT, "callbackRef is null", null);
			return false;
		}
		
		SelneriaNetworkCallback callback = callbackRefx.get();
		if (callback == null) {
			lastexception = new SelneriaException(SelneriaException.ERRCODE_CLIENT, "callback is null", null);
			return false;
		}
		
		if (this.isCancelled()) {
			lastexception = new SelneriaException(SelneriaException.ERRCODE_CLIENT, "task isCancelled", null);
			return false;
		}
		
		// The lock is held for the entire background call, so tasks sharing one lock run their
		// network work one at a time. The finally block releases it even when the call throws.
		netlock.lock();
		try {
			lastresult = callback.yuikenetwork_background(idx, param, netlock, apicfg);
			return true;
		} catch (SelneriaException e) {
			lastexception = e;
			return false;
		} catch (Exception e) {
			lastexception = new SelneriaException(SelneriaException.ERRCODE_UNXERR, e.toString(), "localerr");
			Logcat.logerror("background", e);
			return false;
		}
		finally{
			netlock.unlock();
		}
	}
	/**
	 * These are written on the worker thread and read in onPostExecute. AsyncTask runs
	 * onPostExecute only after doInBackground returns, so the value written there is the one that
	 * is read.
	 */
	private Object lastresult = null;
	private SelneriaException lastexception = null;
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		// A cancelled task reports neither success nor failure to the callback.
		if (this.isCancelled()){
			return;
		}
		
		if (callbackRefx == null) {
			return;
		}
		
		SelneriaNetworkCallback callback = callbackRefx.get();
		if (callback == null) {
			return;
		}
		
		if (result) {
			callback.yuikenetwork_resultok(idx, lastresult, param, apicfg);
		}
		else{
			callback.yuikenetwork_resultfailed(idx, lastexception, param, apicfg);
			// Besides notifying the callback, each failure is logged as a performance event with
			// two forms of the error message.
			SelneriaReport.onEvent(Yuikelib.appContext, SelneriaReport.EventId.Performance_netex, "errmsg-urlx", lastexception.getErrorMessageUmeng(true, true), "errmsg", lastexception.getErrorMessageUmeng(false, true));
		}
		
		if (DevelopModeSetting.isDevelop()) {
		}
	}
	
}
