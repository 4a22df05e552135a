/*
 * A FutureTask for cache work that a priority queue can order: tasks sort by their queue's level
 * value, then by a group value, then by a creation sequence, with larger values first. The wrapped
 * callable returns null without running the work once ignoreResult is set, and done() calls the
 * subclass's onExecute only when the result is not ignored. Two tasks are equal when both keys are
 * non-empty and their queue names and keys match, so a queue can spot a repeated request.
 */
package com.selneria.yuikemall.image;

import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.Assert;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

public abstract class CacheTask extends FutureTask<Object> implements Comparable {
	
	@Override
	public int compareTo(Object arg0) {
		// The cast means comparing against anything other than a CacheTask throws
		// ClassCastException.
		return compareOrder((CacheTask)arg0);
	}

	/**
	 * Counts down from Long.MAX_VALUE, so a later task gets a smaller seq. Because larger values
	 * sort first, an earlier task wins a tie inside its group.
	 */
	private static final AtomicLong sequence = new AtomicLong(Long.MAX_VALUE);
	private TaskLevel priority;//优先级
	private Prior stats;//本组内的相对优先级
	private long seq;
	private final TaskType queue;
	private final String key;
	/**
	 * Package-private; read both by the wrapping callable and by done().
	 */
	boolean ignoreResult = false;
	
	private boolean paused = false;
	
	public void setIgnoreResult(boolean ignoreResult) {
		this.ignoreResult = ignoreResult;
	}
	
	public void setPaused(boolean paused) {
		this.paused = paused;
	}
	
	public boolean isPaused() {
		return paused;
	}
	
	/**
	 * Takes over the level, group value and sequence, so a replacement sorts exactly where the
	 * given task did; queue, key and callable stay this object's own.
	 */
	public void copyFrom(CacheTask task) {
		this.priority = task.priority;
		this.stats = task.stats;
		this.seq = task.seq;
	}
	
	private CacheTask(TaskType queue, String key, TaskCallable r, Prior stats) {
		super(r);
		seq = sequence.decrementAndGet();
		this.queue = queue;
		this.key = key;
		this.priority = queue.level;
		this.stats = stats;
		if (AppEnvironment.isDebugMode()) Assert.assertTrue(queue != null && key != null);
		this.callable = r;
	}

	public CacheTask(TaskType queue, String key, final Callable<Object> work, Prior stats) {
		this(queue, key, new TaskCallable() {
			@Override
			public Object call() throws Exception {
				// The flag is checked when the task runs, so setting it before start skips the
				// work and yields null.
				return task.ignoreResult ? null : work.call();
			}
		}, stats);
		// The anonymous callable exists before this object does, so its task back-reference can
		// only be set here, after construction.
		callable.task = this;
	}

	private TaskCallable callable = null;

	public TaskLevel getPriority() { return priority; }

	public Prior getStats() { return stats; }

	public long getSeq() { return seq; }

	public TaskType getQueue() { return queue; }

	public String getKey() { return key; }

	/**
	 * Example: levels 3 against 1 give -1, so this sorts first. Equal levels with group values 2
	 * against 5 give 1, so the other sorts first. Differences are reduced to -1, 0 or 1.
	 */
	public int compareOrder(CacheTask other) {
		int cr = 0;
		int pval = getPriority().value;
		int otherpval = other.getPriority().value;
		if (pval != otherpval) {
			cr = pval - otherpval;
			if (cr > 0) {
				cr = -1;// 数值大的排序靠前
			} else if (cr < 0) {
				cr = 1;
			}
		} else {
			long pval1 = getStats().value;
			long otherpval1 = other.getStats().value;
			long cr1 = pval1 - otherpval1;
			if (cr1 == 0) {
				cr1 = seq - other.seq;//序号建议有且必须有差别，避免同一组内部的比较结果随意
			}
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(cr1 != 0);
			if (cr1 > 0) {
				cr = -1;// 数值大的排序靠前
			} else if (cr1 < 0) {
				cr = 1;
			}
		}
		return cr;
	}

	@Override
	public String toString() {
		String s;
		// The trailing " | " lets several tasks print one after another as a readable list.
		s = "" + getPriority().value + "," + getStats().value + "," + getSeq() + " | ";
		return s;
	}

	// 同一队列且key相同视为同一任务
	@Override
	public boolean equals(Object o) {
		boolean isEqual = false;
		if (o instanceof CacheTask) {
			CacheTask other = (CacheTask)o;
			if (!TextUtils.isEmpty(other.key) && !TextUtils.isEmpty(this.key) && other.queue.name.equals(queue.name) && other.key.equals(key)) isEqual = true;
		}
		return isEqual;
	}

	@Override
	protected final void done() {
		super.done();
		if (!ignoreResult) {
			onExecute();
		}
	}

	protected abstract void onExecute();
}
