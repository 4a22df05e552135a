/*
 * A FutureTask that orders itself for priority queues: first by Level, then by Prior, then by
 * creation order. Equality comes from the task type name plus a unique name. A separate cancel
 * flag makes the wrapped callable return null without running and stops ykdone from being called
 * when the task finishes.
 */
package com.selneria.yuikemall.download;

import android.text.TextUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractRunnable extends FutureTask<Object> implements Comparable<AbstractRunnable> {
	/**
	 * Shared across all tasks and decremented once per construction, so the first task gets
	 * Long.MAX_VALUE-1 and each later one gets a smaller inprior.
	 */
	private static final AtomicLong downloadDecxNumber = new AtomicLong(Long.MAX_VALUE);
	
	private final YkTaskType taskType;
	private final String taskNameUnique;
	
	
	private Level level;
	private Prior prior;
	private long inprior;
	
	private boolean isTaskCanceled = false;
	private boolean isPreDownloadTask = false;
	public void setIsTaskCanceled(boolean value) {
		isTaskCanceled = value;
	}
	public void setIsPreDownloadTask(boolean value) {
		isPreDownloadTask = value;
	}
	public boolean isPreDownloadTask() {
		return isPreDownloadTask;
	}
	
	/**
	 * Copies the ordering fields of another task, so this one sorts exactly where that task would.
	 */
	public void updatePrior(AbstractRunnable abs) {
		level = abs.level;
		prior = abs.prior;
		inprior = abs.inprior;
	}

	private static abstract class MyCallable implements Callable<Object> {public AbstractRunnable thisrunnable;}
	
	/**
	 * The wrapper callable has to reach the task to read isTaskCanceled, but this cannot be passed
	 * before super(). The private constructor therefore keeps the wrapper here, and the public
	 * constructor sets thisrunnable after this(...) returns, which is before the task can run.
	 */
	private MyCallable mycallable_tempforinit = null;
	private AbstractRunnable(YkTaskType taskType, String taskNameUnique, MyCallable runnable, Prior prior) {
		super(runnable);
		
		inprior = downloadDecxNumber.decrementAndGet();
		
		this.taskType = taskType;
		this.taskNameUnique = taskNameUnique;
		this.level = taskType.level;
		this.prior = prior;
		this.mycallable_tempforinit = runnable;
	}
	
	public AbstractRunnable(YkTaskType taskType, String taskNameUnique, final java.util.concurrent.Callable<Object> callable, Prior prior) {
		this(taskType, taskNameUnique, new MyCallable () {
			@Override
			public Object call() throws Exception {
				// Checked when the task runs, so setIsTaskCanceled(true) only has an effect if it
				// is called before that point.
				return thisrunnable.isTaskCanceled ? null : callable.call();
			}
		}, prior);
		mycallable_tempforinit.thisrunnable = this;
	}
	
	public Level getLevel() {
		return level;
	}

	public Prior getPrior() {
		return prior;
	}
	
	public long getInprior() {
		return inprior;
	}

	public YkTaskType getTaskType() {
		return taskType;
	}

	public String getTaskNameUnique() {
		return taskNameUnique;
	}

	@Override
	public int compareTo(AbstractRunnable another) {
		int result = -1;
		if (getLevel().intvalue != another.getLevel().intvalue) {
			int temp = getLevel().intvalue - another.getLevel().intvalue;
			if (temp > 0)
				result = -1;
			else if (temp == 0)
				result = 0;
			else
				result = 1;
		}
		else {
			long temp = getPrior().intvalue - another.getPrior().intvalue;
			if (temp == 0)
				temp = inprior - another.inprior;
			
			if (temp > 0)
				result = -1;
			else if (temp == 0)
				result = 0;
			else
				result = 1;
		}
		return result;
	}
	
	
	@Override
	public String toString() {
		return getLevel().intvalue + "," + getPrior().intvalue + "," + getInprior() + " | ";
	}
	
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		
		if (o instanceof AbstractRunnable) {
			final AbstractRunnable another = (AbstractRunnable)o;
			// TextUtils.isEmpty is also true for null, so a task with a missing or empty unique
			// name equals no task, not even itself.
			if (TextUtils.isEmpty(another.taskNameUnique) || TextUtils.isEmpty(this.taskNameUnique)) result = false;
			else if (!another.taskType.name.equals(this.taskType.name)) result = false;
			else if (!another.taskNameUnique.equals(this.taskNameUnique)) result = false;
			else result = true;
		}
		
		return result;
	}
	
	@Override
	protected final void done() {
		super.done();
		if (!isTaskCanceled) ykdone();
	}
	
	protected abstract void ykdone();

	public static class Prior {
		public final long intvalue;
		public Prior(long intvalue) {
			super();
			this.intvalue = intvalue;
		}
		
		/* Overriding Object's methods */
		@Override
		public String toString() {
			return "prior" + intvalue;
		}
		
		public static final Prior PriorHigh = new Prior(3);
		public static final Prior PriorMiddle = new Prior(2);
		public static final Prior PriorLower = new Prior(1);
	}
	
	/**
	 * 任务级别，先比较Level，Level相同时才比较prior，共4个级别
	 */
	public static enum Level {
		Level1(1),
		Level2(2),
		Level4(4),
		Level3(3)
		;
		/**
		 * lower and upper step by intvalue and clamp at the ends; for example, Level3.lower() is
		 * Level2 and Level4.upper() stays Level4.
		 */
		public Level lower() {
			return this == Level1 ? Level1 : this == Level2 ? Level1 : this == Level3 ? Level2 : this == Level4 ? Level3 : Level1;
		}
		public Level upper() {
			return this == Level1 ? Level2 : this == Level2 ? Level3 : this == Level3 ? Level4 : this == Level4 ? Level4 : Level4;
		}
		public final int intvalue;
		/* Overriding Object's methods */
		@Override
		public String toString() {
			return "level" + intvalue;
		}
		Level(int intvalue) {
			this.intvalue = intvalue;
		}
	}
}
