/*
 * Wraps one TaskExecutor with a fixed number of threads named after the pool, a queue of 64
 * ordered by TaskComparator, and a discard-oldest overflow policy. ThreadPoolManager submits
 * CacheTasks through execute, which calls the executor's reschedule. removeTask goes through
 * reprioritize, and the tag and type removals call the executor's cancel methods. getStats
 * produces the per-pool part of the manager's status string.
 */
package com.selneria.yuikemall.image;

import com.selneria.AppEnvironment;
import com.selneria.Assert;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class NamedThreadPool {
    private final TaskExecutor executor;
    private final String name;
    private int activeTasks = 0;

    public NamedThreadPool(String name, int threadNumber) {
        this.name = name;
        TimeUnit unit = TimeUnit.SECONDS;

        if(AppEnvironment.isDebugMode()) {
            Assert.assertTrue(threadNumber > 0);
        }

        TaskComparator comparator = new TaskComparator();
        // Capacity 64, ordered by CacheTask.compareOrder through TaskComparator.
        TaskQueue queue = new TaskQueue<Runnable>(64, comparator);
        // When the queue is full, this policy drops whatever the queue's poll returns and retries
        // the new task.
        ThreadPoolExecutor.DiscardOldestPolicy policy = new ThreadPoolExecutor.DiscardOldestPolicy();

        // Core and maximum sizes are equal, so the pool works with threadNumber threads.
        executor = new TaskExecutor(threadNumber, threadNumber, 5, unit, queue, policy);
        executor.setThreadFactory(new NamedThreadFactory(name));
    }

    public String getStats(boolean verbose) {
        if (verbose) {
            // Queue size rounded to the nearest ten: 14 gives 10, and 15 gives 20 because
            // Math.round(1.5) is 2.
            return "" + Math.round((executor.queueSize() * 1.0f)/10) * 10;
        }
        else {
            // The three numbers are joined without separators: 3 active, largest pool 4 and 12
            // queued give "3412".
            return "" + executor.getActiveCount() + executor.getLargestPoolSize() + executor.queueSize();
        }
    }

    /**
     * Returns the executor's reprioritize result; a null task returns false.
     */
    public boolean removeTask(CacheTask task) {
        if (task == null) {
            return false;
        }

        boolean canceld = executor.reprioritize(task);
        return canceld;
    }

    public void execute(CacheTask task) {
        if (task != null) {
            executor.reschedule(task);
        }
    }

    public void removeByTag(String name) {
        executor.cancelByName(name);
    }

    public void removeLevels(TaskType... tt) {
        executor.cancelByType(tt);
    }
}
