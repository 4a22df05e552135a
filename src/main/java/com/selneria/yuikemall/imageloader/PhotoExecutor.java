/*
 * Keeps one lazily built ThreadPoolExecutor per FlowControlMode and wraps plain Runnables as
 * LoadFutures, so every queued item can be ordered by LoadFuture.compareTo. Callers hand work in
 * through execute, post or submit. Every plain-runnable overload ends on the handyman pool at
 * PRIOR_NORMAL, while the keyed overload picks the page type, tag, priority and pool. cancel and
 * cancelAll only reach tasks still waiting in a queue, and both read the pools through a
 * synchronized snapshot, so they never see the map mid-update.
 */
package com.selneria.yuikemall.imageloader;

import com.selneria.yuikemall.DevelopModeSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The photo thread pools, one per FlowControlMode, each taking its waiting tasks in LoadFuture
 * order. Thread names start with the pool name ("network-threadpool-", "imageprocsave-threadpool-",
 * "imageload-threadpool-", "flowcontrol-threadpool-", "handyman-threadpool-"), which Assert's
 * thread checks look for. With the develop switch "threadpool single schedule" each pool has one
 * thread.
 */
public class PhotoExecutor {

	public static final PhotoExecutor instance = new PhotoExecutor();

	private final EnumMap<FlowControlMode, ThreadPoolExecutor> pools = new EnumMap<FlowControlMode, ThreadPoolExecutor>(FlowControlMode.class);

	private PhotoExecutor() {
	}

	/**
	 * Builds the pool on first use under this object's lock, so concurrent callers share one pool
	 * per mode. Core and maximum size are equal and the PriorityBlockingQueue never fills, so the
	 * pool never grows past its fixed count. Until that many threads exist, ThreadPoolExecutor
	 * hands each new task to a fresh thread without queueing it, so priority order applies only to
	 * tasks that wait.
	 */
	private synchronized ThreadPoolExecutor pool(FlowControlMode mode) {
		ThreadPoolExecutor pool = pools.get(mode);
		if (pool == null) {
			final boolean lowEnd = DevelopModeSetting.isDevelopThreadpoolSingleSchdule();
			// Example: with the develop switch off, the handyman pool gets 3 threads and every
			// other pool gets 4.
			final int threads = lowEnd ? 1 : (mode == FlowControlMode.Handyman ? 3 : 4);
			pool = new ThreadPoolExecutor(threads, threads, 5, TimeUnit.SECONDS,
					new PriorityBlockingQueue<Runnable>(64), new PoolThreadFactory(poolName(mode)));
			pools.put(mode, pool);
		}
		return pool;
	}

	private static String poolName(FlowControlMode mode) {
		switch (mode) {
		case Network: return "network-threadpool";
		case ImageProcSave: return "imageprocsave-threadpool";
		case ImageRead: return "imageload-threadpool";
		case FlowControl: return "flowcontrol-threadpool";
		default: return "handyman-threadpool";
		}
	}

	public void execute(LoadFuture task, FlowControlMode mode) {
		pool(mode).execute(task);
	}

	/**
	 * Runs a plain task on the handyman pool at the priority's level.
	 */
	public void execute(Runnable task, TaskPriority priority) {
		// Each call makes a new PageType named AddTaskRunnable. Since equality uses the name only,
		// cancelAll with any one of them drops all such waiting tasks, whatever their level. The
		// tag is the runnable's toString.
		execute(new RunnableTask(new PageType("AddTaskRunnable", priority.level), task.toString(), task, Priority.PRIOR_NORMAL), FlowControlMode.Handyman);
	}

	public void post(Runnable task, TaskPriority priority) {
		execute(task, priority);
	}

	public void submit(Runnable task) {
		execute(task, TaskPriority.WaterfallLevel);
	}

	public void submit(Runnable task, TaskPriority priority) {
		execute(task, priority);
	}

	public void execute(Runnable task, PageType pageType, String key, Priority priority, FlowControlMode mode) {
		submit(task, pageType, key, priority, mode);
	}

	/**
	 * Runs a task of a page on the given pool; cancel(key) and cancelAll(pageTypes) drop it while
	 * it waits.
	 */
	public void submit(Runnable task, PageType pageType, String key, Priority priority, FlowControlMode mode) {
		execute(new RunnableTask(pageType, key, task, priority), mode);
	}

	/**
	 * Drops the waiting tasks with this tag.
	 */
	public void cancel(String tag) {
		for (ThreadPoolExecutor pool : poolList()) {
			// Works on an array snapshot of the queue. cancel is called only when remove succeeds;
			// remove returns false when a worker took the task meanwhile, so a running task is
			// left alone. A null tag matches nothing.
			for (Object task : pool.getQueue().toArray()) {
				if (task instanceof LoadFuture && tag != null && tag.equals(((LoadFuture) task).getTag())) {
					if (pool.getQueue().remove(task)) ((LoadFuture) task).cancel(false);
				}
			}
		}
	}

	/**
	 * Drops the waiting tasks of these page types.
	 */
	public void cancelAll(PageType[] pageTypes) {
		List<PageType> types = Arrays.asList(pageTypes);
		for (ThreadPoolExecutor pool : poolList()) {
			for (Object task : pool.getQueue().toArray()) {
				if (task instanceof LoadFuture && types.contains(((LoadFuture) task).getPageType())) {
					// cancel(false) triggers done, so onComplete runs on the calling thread, and
					// RunnableTask ignores the CancellationException.
					if (pool.getQueue().remove(task)) ((LoadFuture) task).cancel(false);
				}
			}
		}
	}

	private synchronized List<ThreadPoolExecutor> poolList() {
		return new ArrayList<ThreadPoolExecutor>(pools.values());
	}

	/**
	 * Per pool: the waiting count rounded to tens (verbose), or active threads, largest pool size
	 * and waiting count.
	 */
	public String getStatusText(boolean verbose) {
		StringBuilder sb = new StringBuilder();
		for (FlowControlMode mode : FlowControlMode.values()) {
			// pool(mode) builds any pool not made yet, so reading the status creates every mode's
			// pool.
			ThreadPoolExecutor pool = pool(mode);
			sb.append(mode.name().charAt(0));
			if (verbose) {
				// Example: 14 waiting gives 1.4, rounded to 1 and shown as 10; 15 waiting gives
				// 20.
				sb.append(Math.round(pool.getQueue().size() / 10f) * 10).append("; ");
			} else {
				// The three numbers are joined with no separator. For example, 2 active, 4 largest
				// and 7 waiting on the network pool gives N247.
				sb.append(pool.getActiveCount()).append(pool.getLargestPoolSize()).append(pool.getQueue().size());
			}
		}
		return sb.toString();
	}

	/**
	 * A plain task on a pool; an exception it throws is logged.
	 */
	private static final class RunnableTask extends LoadFuture {
		RunnableTask(PageType pageType, String tag, final Runnable task, Priority priority) {
			super(pageType, tag, new Callable<Object>() {
				@Override
				public Object call() throws Exception {
					task.run();
					return null;
				}
			}, priority);
		}

		@Override
		protected void onComplete() {
			try {
				get();
			} catch (ExecutionException e) {
				e.getCause().printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (CancellationException e) {
				// dropped by cancel or cancelAll before it ran
			}
		}
	}

	private static final class PoolThreadFactory implements ThreadFactory {
		private final String name;
		private final AtomicInteger number = new AtomicInteger(1);

		PoolThreadFactory(String name) {
			this.name = name;
		}

		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, name + "-" + number.getAndIncrement());
			// Daemon threads do not keep the JVM alive. The number starts at 1, giving names like
			// imageload-threadpool-1.
			thread.setDaemon(true);
			thread.setPriority(Thread.MIN_PRIORITY);
			return thread;
		}
	}
}
