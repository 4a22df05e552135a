/*
 * Thread pool that runs CacheTask runnables, puts a pause gate in front of each task, and keeps
 * its own record of which tasks are executing. beforeExecute waits while paused and then records
 * the task in running; afterExecute drops it, so running mirrors the tasks on worker threads.
 * Cancelling and reprioritizing walk both the pool's queue and running. Queued tasks can be
 * removed or requeued, while executing ones can only be flagged to ignore their result. Every
 * queued or running runnable is cast to CacheTask, so nothing else may be submitted.
 */
package com.selneria.yuikemall.image;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Systemx;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TaskExecutor extends ThreadPoolExecutor {

	private boolean paused = false;
	private final ReentrantLock pauseLock = new ReentrantLock();
	private final Condition resumed = pauseLock.newCondition();
	/**
	 * Holds at most 8 tasks, and add throws IllegalStateException when it is full, so the pool
	 * must not execute more than 8 tasks at once.
	 */
	private final ArrayBlockingQueue<Runnable> running  = new ArrayBlockingQueue<Runnable>(8);


	public TaskExecutor(int coreThreadSize, int maxThreadSize, long defaultKeepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> queue, RejectedExecutionHandler handler) {
		super(coreThreadSize, maxThreadSize, defaultKeepAliveTime, timeUnit, queue, handler);
	}

	@Override
	protected void beforeExecute(Thread t, Runnable r) {
		super.beforeExecute(t, r);
		pauseLock.lock();
		try {
			while (paused)
				resumed.await();
		} catch (InterruptedException ie) {
			// On interrupt the worker's flag is restored and the task still runs; the lock is
			// released in finally either way.
			t.interrupt();
		} finally {
			pauseLock.unlock();
		}
		running.add(r);
		if (AppEnvironment.isDebugMode())Assert.assertTrue(running.size() <= getLargestPoolSize());
	}

	@Override
	protected void afterExecute(Runnable r, Throwable t) {
		super.afterExecute(r, t);
		running.remove(r);
		if (AppEnvironment.isDebugMode())Assert.assertTrue(running.size() <= getLargestPoolSize());
	}

	public void cancelByName(String taskName) {
		BlockingQueue<Runnable> queue = getQueue();
		for(Runnable r : queue) {
			CacheTask task = (CacheTask) r;
			// Matches by key with equals. Queued matches are flagged and removed, while running
			// ones can only be flagged because their work is already under way.
			if(task.getKey().equals(taskName)) {
				task.setIgnoreResult(true);
				queue.remove(task);
				if (AppEnvironment.isDebugMode()) Systemx.out.println("cancelTaskByNameUnique -- " + task.toString());
			}
		}
		for(Runnable r : running) {
			CacheTask task = (CacheTask) r;
			if(task.getKey().equals(taskName)) {
				task.setIgnoreResult(true);
				if (AppEnvironment.isDebugMode()) Systemx.out.println("cancelTaskByNameUnique -- " + task.toString());
			}
		}
	}

	public void cancelByType(TaskType... taskType) {
		if (AppEnvironment.isDebugMode()) Assert.assertTrue(taskType != null && taskType.length > 0);
		BlockingQueue<Runnable> queue = getQueue();
		for(Runnable r : queue) {
			CacheTask task = (CacheTask) r;
			if(containsType(taskType, task.getQueue())) {
				task.setIgnoreResult(true);
				queue.remove(task);
				if (AppEnvironment.isDebugMode()) Systemx.out.println("cancelTaskByTaskType -- " + task.toString());
			}
		}
		for(Runnable r : running) {
			CacheTask task = (CacheTask) r;
			if(containsType(taskType, task.getQueue())) {
				task.setIgnoreResult(true);
				if (AppEnvironment.isDebugMode()) Systemx.out.println("cancelTaskByTaskType -- " + task.toString());
			}
		}
	}

	/**
	 * Matches on name alone, so levels are ignored; a null array, entry or name never matches.
	 */
	private static boolean containsType(TaskType[] taskTypes, TaskType matchType) {
		if (taskTypes == null || matchType == null) return false;
		for (TaskType taskType : taskTypes) {
			if (taskType == null || taskType.name == null || matchType.name == null) continue;
			if (taskType.name.equals(matchType.name)) return true;
		}
		return false;
	}

	public boolean isRunning(CacheTask task) {
		return running.contains(task);
	}

	public boolean reprioritize(CacheTask taskInQuestion) {
		// A task that is already executing counts as found and is left unchanged.
		if(!running.contains(taskInQuestion)) {
			// look for an equal task still waiting in the queue and requeue it with the new priority
			BlockingQueue<Runnable> queue = getQueue();
			for(Runnable r : queue) {
				CacheTask task = (CacheTask) r;
				if(task.equals(taskInQuestion)) {
					// Returns true once an equal task is found, even if removal fails because a
					// worker took it meanwhile. The argument's fields are copied into the queued
					// instance before it is requeued.
					if (queue.remove(task)) {
						task.copyFrom(taskInQuestion);
						reschedule(task);
						if (AppEnvironment.isDebugMode()) Systemx.out.println("isTaskExistUpdatePrior -- " + task.toString());
					}
					return true;
				}
			}
			return false;
		} else
			return true;
	}

	public void reschedule(CacheTask task) {
		// ThreadPoolExecutor.remove takes the task out of the work queue, and executing it again
		// reinserts it so the queue orders it afresh.
		if(super.remove(task)) {
			task.setIgnoreResult(false);
			super.execute(task);
		} else if (isRunning(task)) {
			task.isPaused();
		} else { // brand new task
			task.setIgnoreResult(false);
			super.execute(task);
		}
	}

	public int queueSize() {
		BlockingQueue<Runnable> queue = getQueue();
		return queue.size();
	}


}
