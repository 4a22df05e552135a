/*
 * Contract for work driven by ApiTask: execute runs on a worker thread while holding netlock, then
 * onSuccess or onError gets the outcome on the UI thread with the same idx and param.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.SelneriaException;

import java.util.concurrent.locks.ReentrantLock;

public interface ApiCallback<T> {
	/**
	 * 在后台线程中执行请求
	 * @throws SelneriaException 
	 */
	T execute(int idx, Object param, ReentrantLock netlock, RequestPolicy engine) throws SelneriaException;
	//!! 会切换到UI线程中
	void onSuccess(int idx, T val, Object param);
	//!! 会切换到UI线程中
	void onError(int idx, SelneriaException ye, Object param);
}
