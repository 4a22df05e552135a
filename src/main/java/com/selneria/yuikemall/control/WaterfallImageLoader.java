/*
 * Queues image work for waterfall cells and hands it, one item at a time, to a shared task manager
 * from a single worker thread started in the constructor. addLoadItem enqueues a download or a
 * local-load request unless an equal entry is already pending. The worker waits on the queue,
 * takes the oldest entry, computes a priority number and submits a task whose callable calls back
 * into the supplied loader implementation. The queue and the stop flag are guarded by the queue's
 * monitor.
 */
package com.selneria.yuikemall.control;

import android.os.Handler;
import android.os.Looper;

import com.selneria.Assert;
import com.selneria.yuikemall.download.AbstractRunnable;
import com.selneria.yuikemall.download.LocalRunnable;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.download.YkTaskType;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

public class WaterfallImageLoader <T> {
    public interface IWaterfallImageLoader<T> {
    	String loadimage_task_uniquename(T photoinfo);
    	void loadimage_download(T photoinfo, YkTaskType tasktype, long kprier);
    	void loadimage_imageload(T photoinfo, Handler mHandler, YkTaskType tasktype, long kprier);
    	void loadimage_clearqueue(YkTaskType tasktype);
    }
	
	private final Handler mHandler;
	private static final int GRID_TASK_DOWNLOAD = 1;
	private static final int GRID_TASK_LOADIMAGE = 2;
	
	private final ArrayList<GridTask> mQueue = new ArrayList<GridTask>();
	private boolean mDone = false;
	private Thread mDecodeThread = null;

	/**
	 * Shared by all loaders: each constructor or reassignTaskPriority call takes the current value
	 * as its high part and advances it by 0x7FFE, so the first loader starts at 0 and the next at
	 * 32766.
	 */
	private static final AtomicLong mPrierDecx_high_static = new AtomicLong(0);
	
	
	private final AtomicLong mPrierDecx_high = new AtomicLong(mPrierDecx_high_static.getAndAdd(0x7FFE));
	/**
	 * Low part of the priority, reset to Integer.MAX_VALUE - 1 by clearQueue and decremented once
	 * per dispatched item.
	 */
	private final AtomicLong mPrierDecx_lower = new AtomicLong(Integer.MAX_VALUE - 1);
	private final IWaterfallImageLoader<T> loaderimpl;
	private final YkTaskType tasktype;
	
    public void reassignTaskPriority(String logtag){
    	mPrierDecx_high.set(mPrierDecx_high_static.getAndAdd(0x7FFE));
    }
	
	/**
	 * When destroying, also cancels tasks of this type already handed to the task manager; in
	 * every case it moves to the next high band, restarts the low part and returns how many
	 * pending items were dropped.
	 */
	public int clearQueue(boolean isdestory){
		
		if(isdestory){
			loaderimpl.loadimage_clearqueue(tasktype);
		}
		
		synchronized (mQueue) {
	        mPrierDecx_high.incrementAndGet();
	        mPrierDecx_lower.set((long)Integer.MAX_VALUE - 1);
			int ttsize = mQueue.size();
			mQueue.clear();
			return ttsize;
		}
		
	}
	
	public int getQeueueSize(){
		synchronized (mQueue) {
			int ttsize = mQueue.size();
			return ttsize;
		}
	}
	
	public void pauseclear(){
		synchronized (mQueue) {
			mQueue.clear();
			mQueue.notifyAll();
		}
	}
	
	/**
	 * Setting mDone and waking the worker makes it leave its loop at the next check; tasks already
	 * submitted to the task manager are left running.
	 */
	public void stop() {
		synchronized (mQueue) {
			mQueue.clear();
			mDone = true;
			mQueue.notifyAll();
		}
		if (mDecodeThread != null) {
			mDecodeThread = null;
		}
	}
	
	public WaterfallImageLoader(Handler handler, YkTaskType tasktype, IWaterfallImageLoader<T> loaderimpl) {
		mHandler = handler;
		mDone = false;
		this.loaderimpl = loaderimpl;
		this.tasktype = tasktype;
		
		Thread thread = new Thread(new WorkerRunnable());
		thread.setName("imageloader-" + tasktype.name);
		mDecodeThread = thread;
		mDecodeThread.start();
	}
    	
	public void addLoadItem(T photoinfo, boolean downloadcheck, Assert.ThreadCall threacall) {
		
		if(photoinfo != null){
			
			int poww = downloadcheck ? GRID_TASK_DOWNLOAD : GRID_TASK_LOADIMAGE;
			
			final GridTask gridtask = new GridTask(photoinfo, poww);
	    	
			synchronized (mQueue) {
				// Because equality covers both item and kind, the same item can be pending once as
				// a download and once as a local load.
				if (!mQueue.contains(gridtask)) {
					mQueue.add(gridtask);
					mQueue.notify();
				}
			}
		}
		
	}
	
	/**
	 * Pairs an item with its kind; hashCode and equals combine both so queue lookups match on the
	 * pair.
	 */
	private class GridTask{
		public T node;
		public Integer type;
		public GridTask(T node, Integer type){
			this.node = node;
			this.type = type;
		}
		
		@Override
		public int hashCode(){
			return node.hashCode() ^ type.hashCode();
		}
		
	    @Override
	    public boolean equals(Object o)
	    {
	        if(o instanceof WaterfallImageLoader<?>.GridTask){
	        	GridTask k = (GridTask) o;
	        	return this.node.equals(k.node) && this.type == k.type;
	        }
	        return false;
	    }
	}
	
	public void AssertTaskTypeEqual(YkTaskType taskType){
	}
	
	private void gridtask_loadimage(final T photoinfo, final long kprier){
		final Callable<Object> callable = new Callable<Object>(){
			@Override
			public Object call() throws Exception{
				loaderimpl.loadimage_imageload(photoinfo, mHandler, tasktype, kprier);
				return null;
			}
		};
		
        
		// This local shadows the field only from here on: the callable above still passes the
		// loader's own task type, while the runnable is registered under the waterfall type and
		// sent to the image-read pool.
		YkTaskType tasktype = YkTaskType.AddTaskRunnable_WaterfallLevelBigger;
		String unistr = loaderimpl.loadimage_task_uniquename(photoinfo);
        LocalRunnable lrunnable = new LocalRunnable(tasktype, unistr, callable, new AbstractRunnable.Prior(kprier));
        TaskManager.instance.addTask(lrunnable, TaskManager.TaskPoolType.ImageRead);
	}
	
	private void gridtask_download(final T photoinfo, final long kprier){
		final Callable<Object> callable = new Callable<Object>(){
			@Override
			public Object call() throws Exception{
				loaderimpl.loadimage_download(photoinfo, tasktype, kprier);
				return null;
			}
		};
		
		
		YkTaskType tasktype = YkTaskType.AddTaskRunnable_WaterfallLevelBigger;
		
		String unistr = loaderimpl.loadimage_task_uniquename(photoinfo);
		
        LocalRunnable lrunnable = new LocalRunnable(tasktype, unistr, callable, new AbstractRunnable.Prior(kprier));
        // Downloads go to the flow-control pool rather than the image-read pool.
        TaskManager.instance.addTask(lrunnable, TaskManager.TaskPoolType.FlowControl);
	}
	
	private class WorkerRunnable implements Runnable {
		public void run() {
			Looper.prepare();
			
			while (true) {
				T photoinfo;
				int xtype;
				WaterfallImageLoader<T>.GridTask tphotoinfo;
				synchronized (mQueue) {
					if (mDone) {
						break;
					}
					// An empty queue puts the worker to sleep until addLoadItem, pauseclear or
					// stop notifies; after waking or an interrupt it loops back to recheck mDone
					// and the queue.
					if (mQueue.isEmpty()) {
						try {
							mQueue.wait();
						} catch (InterruptedException ex) {
							// there's nothing to do...
							continue;
						}
						continue;
					}
					tphotoinfo = mQueue.remove(0);
				}
				
				if (tphotoinfo != null) {
					photoinfo = tphotoinfo.node;
					xtype = tphotoinfo.type;

					if (photoinfo != null) {
						
						TaskManager.instance.loginfo();
						
						// each later item gets a slightly lower priority within this loader's band
						long kprier = mPrierDecx_high.get() * Integer.MAX_VALUE + mPrierDecx_lower.get();
						// The priority is computed before this decrement, so a fresh first loader
						// (high 0, low 2147483646) gives its first item 2147483646 and the next
						// 2147483645; a loader whose high part is 32766 adds 32766 * 2147483647.
						mPrierDecx_lower.decrementAndGet();
						
						if(xtype == GRID_TASK_DOWNLOAD){
							final T final_photoinfo = photoinfo;
							gridtask_download(final_photoinfo, kprier);
						}else if(xtype == GRID_TASK_LOADIMAGE){
							final T final_photoinfo = photoinfo;
							gridtask_loadimage(final_photoinfo, kprier);
						}
						
					}
				}
			}
		}
	}	
	
	
	
}
