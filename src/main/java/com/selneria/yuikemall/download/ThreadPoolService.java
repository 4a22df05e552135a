/*
 * Runs AbstractRunnable tasks on a YkThreadPoolExecutor whose core and maximum sizes both equal
 * poolsize. Waiting tasks sit in a YkPriorityBlockingQueue (initial capacity 64) ordered by
 * TaskCompator, so they are taken in that comparator's order rather than in arrival order. When a
 * task is rejected, DiscardOldestPolicy applies. Each worker thread comes from a
 * DefaultThreadFactory given this service's name. Callers submit through execute, cancel queued
 * work by unique name or by task type, and read queue counters through loginfo and getConfiginfo.
 */
package com.selneria.yuikemall.download;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ThreadPoolService 
{
	private final YkThreadPoolExecutor executor;
	private final String name;
	
	public ThreadPoolService(final String name, final int poolsize)
	{
		final int corePoolSize = poolsize;
		final int maximumPoolSize = poolsize;
		final int keepAliveTime = 5;
		final TimeUnit unit = TimeUnit.SECONDS;
		final TaskCompator tasksc = new TaskCompator();
		final YkPriorityBlockingQueue<Runnable> workQueue = new YkPriorityBlockingQueue<Runnable>(64, tasksc);
		final RejectedExecutionHandler handler = new ThreadPoolExecutor.DiscardOldestPolicy();
		
		this.name = name;
		executor = new YkThreadPoolExecutor(
				corePoolSize, 
				maximumPoolSize, 
				keepAliveTime, 
				unit, 
				workQueue, 
				handler);
		
		executor.setThreadFactory(new DefaultThreadFactory(this.name));
	}
	
	/**
	 * High-water mark of waiting tasks. It is updated only when loginfo runs, so a peak that
	 * occurs between two calls is not recorded.
	 */
	private int maxwaitcount = 0;
	public String loginfo()
	{
		maxwaitcount = Math.max(maxwaitcount, executor.getWaitTaskCount());
		// Produces "active/largest/waiting/maxwaiting", for example "3/4/12/20".
		return ""
				+ executor.getActiveCount()
				+ "/" 
				+ executor.getLargestPoolSize()
				+ "/"
				+ executor.getWaitTaskCount()
				+ "/"
				+ maxwaitcount;
	}
	
	public String getConfiginfo(boolean forReport)
	{
		if (forReport)
		{
			final int wait = executor.getWaitTaskCount();
			// Rounds the wait count to the nearest ten with Math.round on a float. For example, 14
			// gives 1.4, which becomes 1 and then "10". A count of 15 gives 1.5, which becomes 2
			// and then "20".
			final String waitstr = ""
					+ (Math.round(1f * wait / 10) * 10);
			return waitstr;
		}
		else
		{
			// The three counts are joined with no separator, so 2 active, 4 largest and 0 waiting
			// give "240".
			return ""
					+ executor.getActiveCount()
					+ executor.getLargestPoolSize()
					+ executor.getWaitTaskCount();
		}
	}
	
	public boolean containsUpdatePrior(AbstractRunnable r)
	{
		// A null task is reported as absent, and execute likewise ignores null instead of passing
		// it to the executor.
		if (r == null)
		{
			return false;
		}
		return executor.isTaskExistUpdatePrior(r);
	}
	
	public void execute(AbstractRunnable r)
	{
		if (r != null)
		{
			executor.execute(r);
		}
	}
	
	public void cancelTaskByNameUnique(final String uniquename)
	{
		executor.cancelTaskByNameUnique(uniquename);
	}
	
	public void cancelTaskByTaskType(final YkTaskType... types)
	{
		executor.cancelTaskByTaskType(types);
	}
}
