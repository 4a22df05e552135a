/*
 * Base Callable carrying a public CacheTask field for subclasses to set and read.
 */
package com.selneria.yuikemall.image;

import java.util.concurrent.Callable;

abstract class TaskCallable implements Callable<Object> {

	public CacheTask task;

}
