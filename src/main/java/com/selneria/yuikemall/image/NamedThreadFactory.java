/*
 * Creates daemon threads at the lowest priority, named after the pool plus a count from 1.
 * getAndIncrement is atomic, so concurrent calls never repeat a number.
 */
package com.selneria.yuikemall.image;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread after its pool plus a running number, e.g. "network-threadpool-1", which is
 * the prefix that Assert's thread checks look for. Threads run at background priority.
 */
class NamedThreadFactory implements ThreadFactory {
	private final String name;
	private final AtomicInteger number = new AtomicInteger(1);

	NamedThreadFactory(String name) {
		this.name = name;
	}

	@Override
	public Thread newThread(Runnable r) {
		Thread thread = new Thread(r, name + "-" + number.getAndIncrement());
		thread.setDaemon(true);
		thread.setPriority(Thread.MIN_PRIORITY);
		return thread;
	}
}
