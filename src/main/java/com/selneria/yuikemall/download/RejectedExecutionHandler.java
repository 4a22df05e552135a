package com.selneria.yuikemall.download;

/**
 * This package's handler type, which receives this package's ThreadPoolExecutor.
 */
public interface RejectedExecutionHandler {

    /**
     * Invoked by a {@link ThreadPoolExecutor} when it cannot accept a task.
     */
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor);

}
