/*
 * Thread pool that can hold back task starts while paused and tracks which AbstractRunnable tasks
 * are running, so they can be found, cancelled or kept from being submitted twice. beforeExecute
 * records each task in runningset and then blocks while paused, and afterExecute removes it again.
 * The cancel methods flag matching tasks, removing the queued ones and leaving the running ones to
 * finish. The lookup and cancel methods cast every queued item to AbstractRunnable, so only
 * AbstractRunnable tasks may be submitted.
 */
package com.selneria.yuikemall.download;

import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 可暂停的线程池，支持按名称或任务类型取消任务
 */
public class YkThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Guarded by pauseLock; written in pause and resume and read in beforeExecute, always under
     * the lock.
     */
    private boolean isPaused = false;
    
    private final ReentrantLock pauseLock = new ReentrantLock();
    
    private final Condition unpaused = pauseLock.newCondition();
    
    /**
     * Holds the tasks that are between beforeExecute and afterExecute; capacity 8, and add throws
     * IllegalStateException when it is full.
     */
    private final LinkedBlockingQueue<Runnable> runningset = new LinkedBlockingQueue<Runnable>(8);
    
	public YkThreadPoolExecutor(int corePoolSize, int maximumPoolSize,
			long keepAliveTime, TimeUnit unit,
			BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
	}

	/**
	 * 暂停时阻塞等待恢复，之后记录为执行中的任务
	 */
	@Override
	protected void beforeExecute(Thread t, Runnable r) {
		super.beforeExecute(t, r);
		
   		runningset.add(r);
		
		// Workers block here while paused, after the task is recorded as running, so a cancel
		// or a repeated execute still finds it.
		pauseLock.lock();
        try {
            while (isPaused) {
            	unpaused.await();
            }
        }
        catch (InterruptedException ie) {
            // On interrupt the wait ends, the worker's interrupt status is restored, and the task
            // runs even if the pool is still paused.
            t.interrupt();
        }
        finally {
        	pauseLock.unlock();
        }
	}

	@Override
	protected void afterExecute(Runnable r, Throwable t) {
		super.afterExecute(r, t);
		
   		// Removal, like isTaskRunning, uses the task's equals, so an equal task counts as the same
   		// one.
   		runningset.remove(r);
	}

    public void pause() {
    	// Affects only tasks that have not yet passed beforeExecute; tasks already running carry
    	// on.
    	pauseLock.lock();
        try {
            isPaused = true;
        }
        finally {
        	pauseLock.unlock();
        }
    }

    public void resume() {
    	pauseLock.lock();
        try {
            isPaused = false;
            // Wakes every worker blocked in beforeExecute.
            unpaused.signalAll();
        }
        finally {
        	pauseLock.unlock();
        }
    }

    public void cancelTaskByNameUnique(String nameUnique) {
    	BlockingQueue<Runnable> waiting = YkThreadPoolExecutor.this.getQueue();
    	for (Iterator<Runnable> iterator = waiting.iterator(); iterator.hasNext();) {
			AbstractRunnable aruntemp = (AbstractRunnable) iterator.next();
			if(aruntemp.getTaskNameUnique().equals(nameUnique)) {
				// Queued matches are flagged and removed so they never start; the loop below only
				// flags running matches, since they are already on a worker.
				aruntemp.setIsTaskCanceled(true);
				waiting.remove(aruntemp);
			}
		}
    	
    	for (Iterator<Runnable> iterator = runningset.iterator(); iterator.hasNext();) {
			AbstractRunnable aruntemp = (AbstractRunnable) iterator.next();
			if(aruntemp.getTaskNameUnique().equals(nameUnique)) {
				aruntemp.setIsTaskCanceled(true);
			}
		}
    }
    
    public void cancelTaskByTaskType(YkTaskType... typeset) {
    	BlockingQueue<Runnable> waiting = YkThreadPoolExecutor.this.getQueue();
    	for (Iterator<Runnable> iterator = waiting.iterator(); iterator.hasNext();) {
			AbstractRunnable aruntemp = (AbstractRunnable) iterator.next();
			// Matches by name alone through contains, so the level of the given types does not
			// matter.
			if(contains(typeset, aruntemp.getTaskType())) {
				aruntemp.setIsTaskCanceled(true);
				waiting.remove(aruntemp);
			}
		}
    	
    	for (Iterator<Runnable> iterator = runningset.iterator(); iterator.hasNext();) {
			AbstractRunnable aruntemp = (AbstractRunnable) iterator.next();
			if(contains(typeset, aruntemp.getTaskType())) {
				aruntemp.setIsTaskCanceled(true);
			}
		}
    }
    
	private static boolean contains(YkTaskType[] strs, YkTaskType str) {
		boolean is = false;
		// A null array or null type gives false; null entries and entries without a name are
		// skipped.
		if(strs != null && str != null) {
			for (YkTaskType temp : strs) {
				if(temp != null && temp.name != null && str.name != null) {
					if(temp.name.equals(str.name)) {
						is = true;
						break;
					}
				}
			}
		}
		
		return is;
	}
	
	/**
	 * 检查请求是否正在执行
	 */
	public boolean isTaskRunning(AbstractRunnable runnable) {
		return runningset.contains(runnable);
	}
	
	/**
	 * <pre>
	 * 检查请求是否存在
	 * 如果在等待队列中，则删除，更新优先级别后重新加入执行
	 * </pre>
	 * 
	 * @param runnable 待加入请求
	 * @return true 正在执行或存在在队列中 false 不存在请求
	 */
	public boolean isTaskExistUpdatePrior(AbstractRunnable runnable) {
		if(runningset.contains(runnable)) {
    		return true;
    	}
    	
    	BlockingQueue<Runnable> waiting = YkThreadPoolExecutor.this.getQueue();
    	for (Iterator<Runnable> iterator = waiting.iterator(); iterator.hasNext();) {
    		//查看队列中是否有同名请求
			AbstractRunnable aruntemp = (AbstractRunnable) iterator.next();
			if(aruntemp.equals(runnable)) {
				//如果有同名请求，则删除，更新优先级别后重新执行
				if(waiting.remove(aruntemp)) {
					aruntemp.updatePrior(runnable);
					// Goes through the AbstractRunnable overload of execute, which clears the
					// cancel flag and submits again because the task is no longer queued.
					YkThreadPoolExecutor.this.execute(aruntemp);
				}
				return true;
			}
    	}
    	
    	return false;
	}

	/**
	 * 插入任务；已在等待队列中的任务会移出后重新加入，正在执行的任务不重复加入
	 * 
	 * @param runnable 待加入任务
	 */
	public void execute(AbstractRunnable runnable) {
		// An overload, not an override: a call through a Runnable-typed reference reaches
		// ThreadPoolExecutor.execute and skips these checks. A task found in the queue is removed
		// and submitted again.
		if(super.remove(runnable)) {
			runnable.setIsTaskCanceled(false);
			super.execute(runnable);
		}
		else if(isTaskRunning(runnable)) {
			// A running task is not submitted again, whatever isPreDownloadTask returns.
			if(runnable.isPreDownloadTask()) {
				//任务正在执行，不重复加入
			}
		}
		else {
			// Clears an earlier cancel flag so a previously cancelled task runs when submitted
			// again.
			runnable.setIsTaskCanceled(false);
			super.execute(runnable);
		}
	}
	
	/**
	 * 获取正在等待中的任务数量，不包括执行中的任务数量
	 */
	public int getWaitTaskCount() {
		// Counts only getQueue(); tasks held in beforeExecute while paused have already left the
		// queue and are not counted.
		return getQueue().size();
	}
}
