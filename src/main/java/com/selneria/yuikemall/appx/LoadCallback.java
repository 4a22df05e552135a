/*
 * Declares a generic loading contract: load returns a T or throws SelneriaException, while
 * onLoaded and onError take an int what with a result or error.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.SelneriaException;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 用于声明异步加载的过程
 * 
 * 提供了三个方法，在异步加载中分别会被调用。
 *
 * @param <T> 加载结果类型
 */
public interface LoadCallback <T>
{
	/**
	 * 执行基本的加载任务。
	 */
	T load(int what, Object arguments, ReentrantLock locker, CacheStrategy cacheOption) throws SelneriaException;
	
	/**
	 * Takes a result of the same type T that load returns.
	 */
	void onLoaded(int what, T result);
	
	/**
	 * Takes the exception type that load declares it may throw.
	 */
	void onError(int what, SelneriaException error);
}
