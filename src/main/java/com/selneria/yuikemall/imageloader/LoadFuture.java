/*
 * A FutureTask that the photo pools' priority queues order through compareTo, which compares page
 * level, then Priority value, then a creation stamp. Each constructor call takes the next value of
 * a shared counter that starts at Long.MAX_VALUE and only goes down, so tasks that are otherwise
 * equal are taken in creation order. Subclasses fill in onComplete, which done() calls after
 * FutureTask has settled the result, so a get() inside it returns at once.
 */
package com.selneria.yuikemall.imageloader;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A task of the photo pools. The pools take the task of the highest page level first, then the
 * highest priority (the lowest Priority value), then the one created first. onComplete runs on
 * the pool thread once the task has run, failed or been cancelled.
 */
public abstract class LoadFuture extends FutureTask<Object> implements Comparable<LoadFuture> {
	/**
	 * Counts down, so an earlier task holds a larger number.
	 */
	private static final AtomicLong sequence = new AtomicLong(Long.MAX_VALUE);

	private final PageType pageType;
	private final String tag;
	private final Priority priority;
	private final long seq;
	private boolean readOnly = false;

	public LoadFuture(PageType pageType, String tag, Callable<Object> callable, Priority priority) {
		super(callable);
		this.pageType = pageType;
		this.tag = tag;
		this.priority = priority;
		// Example: the first task gets MAX_VALUE - 1 and the second MAX_VALUE - 2, so the first
		// wins a tie.
		this.seq = sequence.decrementAndGet();
		if (callable instanceof LoadCallable) {
			((LoadCallable) callable).future = this;
		}
	}

	public PageType getPageType() {
		return pageType;
	}

	public String getTag() {
		return tag;
	}

	public Priority getPriority() {
		return priority;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * A read-only load only fills the cache and has no listener.
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	@Override
	public int compareTo(LoadFuture other) {
		int level = pageType.level.value;
		int otherLevel = other.pageType.level.value;
		if (level != otherLevel) {
			// Example: a level 3 task against a level 2 task returns -1, which puts the level 3
			// task at the queue head. Equal levels fall through to Priority.
			return level > otherLevel ? -1 : 1;
		}
		if (priority.value != other.priority.value) {
			return priority.value < other.priority.value ? -1 : 1;
		}
		if (seq != other.seq) {
			return seq > other.seq ? -1 : 1;
		}
		return 0;
	}

	@Override
	protected final void done() {
		super.done();
		onComplete();
	}

	protected abstract void onComplete();
}
