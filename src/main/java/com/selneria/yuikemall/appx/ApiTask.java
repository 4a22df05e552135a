/*
 * Runs one ApiCallback request on an AsyncTask worker thread and hands its outcome to the callback
 * on the UI thread. runInBackground first checks that the callback is still reachable and the task
 * is not cancelled. It then calls execute while holding netLock and records either result or error
 * in fields. deliverResult, reached from onPostExecute, reads those fields and calls onSuccess
 * with result or onError with error, logging each failure. A collected callback or early
 * cancellation becomes an ERRCODE_CLIENT error instead of a call to execute.
 */
package com.selneria.yuikemall.appx;

import android.os.AsyncTask;

import com.selneria.Assert;
import com.selneria.AppConfig;
import com.selneria.BugReportCollector;
import com.selneria.CounterHolder;
import com.selneria.Systemx;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.Analytics;
import com.selneria.yuikemall.EventType;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class ApiTask extends AsyncTask {
	
	/**** **************************************************************
	 * 基础行为
	 ***** ***************************************************************/
	
	/**
	 * 提供代表此对象的准确描述
	 */
	@Override
	public String toString() {
		// A collected callback shows as "null", and param shows only its class.
		final ApiCallback callback = this.callbackRef.get();
		return "callbackRef:" + (callback == null ? "null" : callback.getClass().getName()) 
				+ " idx:" + this.index 
				+ " netlock:" + this.netLock 
				+ " param:" + (this.param == null ? "null" : this.param.getClass());
	}

	/**
	 * 任务被取消时调用
	 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	/**
	 * 表示此对象运行应产生的结果。
	 */
	private Object result = null;
	
	/**
	 * 表示此对象运行应产生的错误
	 */
	private SelneriaException error = null;
	
	
	/**** **************************************************************
	 * 成员
	 ***** ***************************************************************/
	
	private final WeakReference<ApiCallback> callbackRef;
	/**
	 * Passed unchanged to execute, onSuccess and onError, so one callback can serve several
	 * requests by comparing this id.
	 */
	private final int index;
	/**
	 * Held for the whole execute call, so tasks that share this lock run their requests one at a
	 * time.
	 */
	private final ReentrantLock netLock;
	private final RequestPolicy engine;
	private final Object param;
	
	
	/**** **************************************************************
	 * 外部可访问的字段
	 ***** ***************************************************************/
	
	public ApiTask previousTask = null;
	/**
	 * When both the holder and its value are set, it is incremented once at the start of each
	 * background run.
	 */
	public CounterHolder<AtomicInteger> counter = null;
	
	
	/**** **************************************************************
	 * 重写基类成员
	 ***** ***************************************************************/
	
	@Override
	protected Object doInBackground(Object... params) {
		return runInBackground();
	}
	
	@Override
	protected void onPostExecute(Object result) {
		// Every branch of runInBackground sets success to true or false, so this cast and the
		// later unboxing never see null.
		deliverResult((Boolean)result);
	}

	
	/**** **************************************************************
	 * 构造
	 ***** ***************************************************************/
	
	public ApiTask(int taskIndex, ApiCallback callback, ReentrantLock netLock, RequestPolicy engine, Object parameter) {
		// Held weakly so a pending task does not keep its callback alive; if it is collected,
		// neither execute nor a result callback is called.
		this.callbackRef = new WeakReference<ApiCallback>(callback);
		this.index = taskIndex;
		this.netLock = netLock;
		this.engine = engine;
		this.param = parameter;
	}
	
	
	/**** **************************************************************
	 * 实现任务调度
	 ***** ***************************************************************/
	
	protected Boolean runInBackground(Void... params) {
		if (this.counter != null && this.counter.value != null) this.counter.value.incrementAndGet();
		Boolean success = null;
		if (this.callbackRef == null) {
			this.error = new SelneriaException(SelneriaException.ERRCODE_CLIENT, "callbackRef is null", null);
			success = false;
		} else {
			final ApiCallback callback = this.callbackRef.get();
			if (callback == null) {
				this.error = new SelneriaException(SelneriaException.ERRCODE_CLIENT, "callback is null", null);
				success = false;
			} else if (isCancelled()) {
				this.error = new SelneriaException(SelneriaException.ERRCODE_CLIENT, "task isCancelled", null);
				success = false;
			} else {
				// The lock is taken before try, so finally unlocks only a lock this thread holds,
				// even when execute throws.
				this.netLock.lock();
				try {
					Assert.assertNotMainThread();
					this.result = callback.execute(this.index, this.param, this.netLock, this.engine);
					success = true;
				} catch (SelneriaException ye) {
					ye.printStackTrace();
					this.error = ye;
					success = false;
				} catch (Exception ex) {
					ex.printStackTrace();
					this.error = new SelneriaException(SelneriaException.ERRCODE_UNXERR, ex.toString(), "localerr");
					BugReportCollector.recordException("background", ex);
					success = false;
				} finally {
					this.netLock.unlock();
				}
			}
		}
		
		return success;
	}
	
	protected void deliverResult(Boolean success) {
		super.onPostExecute(success);
		// A task cancelled after its background run delivers nothing, so neither onSuccess nor
		// onError is called.
		if (!isCancelled()) {
			if (this.callbackRef != null) {
				final ApiCallback callback = this.callbackRef.get();
				if (callback != null) {
					Assert.assertMainThread();
					if (success) {
						callback.onSuccess(this.index, this.result, this.param);
					} else {
						if (AppConfig.Utils()) {
							Assert.assertTrue(this.error != null);
							Systemx.out.println("SELNERIA_EXCEPTION: " + this.error.describe());
						}
						callback.onError(this.index, this.error, this.param);
						// After onError, the failure goes to analytics under two summaries that
						// differ only in the first flag, and is recorded as a bug-report message.
						Analytics.logEvent(AppConfig.context, EventType.Performance_netex, "errmsg-urlx", this.error.formatSummary(true, true), "errmsg",  this.error.formatSummary(false, true));
						BugReportCollector.recordMessage("errmsg", this.error.formatSummary(false, true));
					}
					if (DevelopModeSettings.isDevelopKey()) {
					}
				}
			}
		}
	}
	
}
