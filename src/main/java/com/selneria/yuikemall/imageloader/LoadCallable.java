/*
 * Abstract Callable base that adds only a public LoadFuture field, which stays null until it is
 * assigned.
 */
package com.selneria.yuikemall.imageloader;

import java.util.concurrent.Callable;

abstract class LoadCallable implements Callable<Object> {

	public LoadFuture future;
}
