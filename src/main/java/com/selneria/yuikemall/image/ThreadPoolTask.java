/*
 * Concrete CacheTask for the runnables that enqueue wraps; it adds no behaviour, and onExecute is
 * empty.
 */
package com.selneria.yuikemall.image;

import java.util.concurrent.Callable;

/*
 * Thread pool异步任务对象
 */
public final class ThreadPoolTask extends CacheTask {

    public ThreadPoolTask(TaskType taskType, String taskName, Callable<Object> call, Prior prior) {
        super(taskType, taskName, call, prior);
    }

    @Override
    protected void onExecute() {
    }
}
