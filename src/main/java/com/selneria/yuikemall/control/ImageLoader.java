/*
 * Per-group image loading queue with its own background thread. enqueue adds a request and
 * notifies. ImageLoadLoop drains the queue and calls submitFlowControl or submitRead, which wrap
 * the matching callback in a ThreadPoolTask keyed by cacheKey and schedule it on the FlowControl
 * or ImageRead pool. The queue and quit are shared with the loop and guarded by the queue's
 * monitor. Priority bases come from a static counter, so each loader and each reassignment gets
 * its own block.
 */
package com.selneria.yuikemall.control;

import android.os.Handler;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Systemx;
import com.selneria.ThreadType;
import com.selneria.yuikemall.image.PoolType;
import com.selneria.yuikemall.image.Prior;
import com.selneria.yuikemall.image.TaskType;
import com.selneria.yuikemall.image.ThreadPoolManager;
import com.selneria.yuikemall.image.ThreadPoolTask;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings({"unused"})
public class ImageLoader<T>
{
	final ArrayList queue;


	final TaskType group;
	final ImageLoadCallbacks<T> callbacks;
	final Handler handler;
	boolean quit = false;

	private Thread thread;

	private static final AtomicLong priorityCounter = new AtomicLong(0);
	final AtomicLong priority;
	final AtomicLong remaining;

	

	public ImageLoader(Handler handler, TaskType group, ImageLoadCallbacks< T> callbacks)
	{
		thread = null;
		// Each loader takes the next block of 32766 from the shared counter, e.g. the first gets 0
		// and the second 32766.
		priority = new AtomicLong(priorityCounter.getAndAdd(32766L));
		remaining = new AtomicLong(2147483646L);
		queue = new ArrayList();

		if(AppEnvironment.isDebugMode())
		{
			Systemx.out.println("reassignTaskPriority init -- " + (priority.get() * 1.0f / 32766.0f));
		}



		this.handler = handler;
		this.quit = false;
		this.callbacks = callbacks;
		this.group = group;
		this.thread = new Thread(new ImageLoadLoop(this));
		this.thread.setName("imageloader-" + group.name);
		this.thread.start();
	}

	public void reassignPriority(String desc)
	{
		priority.set(priorityCounter.getAndAdd(32766L));

		if(AppEnvironment.isDebugMode())
		{
			Systemx.out.println("reassignTaskPriority -- " + (priority.get() * 1.0f / 32766.0f) + " " + desc);
		}
	}

	// Returns how many queued requests were dropped. With fetch true, the group's pooled tasks are
	// also removed through releaseGroup. Priority is bumped by one and remaining is reset, so
	// later requests get a fresh base.
	public int cancelAll(boolean fetch)
	{
		if(fetch)
		{
			callbacks.releaseGroup(group);
		}



		synchronized (queue)
		{




			priority.incrementAndGet();
			remaining.set(2147483646L);
			int result = queue.size();
			queue.clear();
			return result;
		}


	}

	public void clearQueue()
	{
		synchronized (queue)
		{
			queue.clear();
			queue.notifyAll();
		}
	}

	// Sets quit under the lock and wakes the loop so it exits on its next pass; the thread is not
	// joined.
	public void quit()
	{
		synchronized (queue)
		{
			queue.clear();
			quit = true;
			queue.notifyAll();
		}

		if(thread != null)
		{


			thread = null;
		}
	}

	public void enqueue(T data, boolean bQueueFirst, ThreadType threadType)
	{
		if(AppEnvironment.isDebugMode())
		{
			Assert.assertOnThread(new ThreadType[]{threadType});
		}

		if(data == null)
			return;

		// type 1: flow control (fetch), type 2: image read
		LoadRequest<T> stru = new LoadRequest<T>(this, data, bQueueFirst ? 1 : 2);
		// A request is added only if no equal one is already queued, so duplicates are dropped;
		// equality comes from LoadRequest.equals.
		synchronized (queue) {
			if(!queue.contains(stru))
			{
				queue.add(stru);
				queue.notify();
			}
		}
	}

	final void submitRead(T data, long taskPriority)
	{
		Callable<Object> scheduledAction = new Callable<Object>() {
			
			@Override
			public Object call() throws Exception
			{
				callbacks.decodeImage(data, handler, group, taskPriority);
				return null;
			}
		};
		ThreadPoolTask task = new ThreadPoolTask(TaskType.addTaskLevel3, callbacks.cacheKey(data), scheduledAction, new Prior(taskPriority));
		ThreadPoolManager.instance.schedule(task, PoolType.ImageRead);
	}

	final void submitFlowControl(T data, long taskPriority)
	{
		Callable<Object> scheduledAction = new Callable<Object>() {

			@Override
			public Object call() throws Exception
			{
				callbacks.fetchImage(data, group, taskPriority);
				return null;
			}
		};
		ThreadPoolTask task = new ThreadPoolTask(TaskType.addTaskLevel3, callbacks.cacheKey(data), scheduledAction, new Prior(taskPriority));
		ThreadPoolManager.instance.schedule(task, PoolType.FlowControl);
	}
	
	public void checkGroup(TaskType group2)
	{
		if(AppEnvironment.isDebugMode())
		{
			Assert.assertTrue(this.group.equals(group2));
		}
	}
}
