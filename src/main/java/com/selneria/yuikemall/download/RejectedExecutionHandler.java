package com.selneria.yuikemall.download;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The pool's handler type, which receives the ThreadPoolExecutor that could not take the task.
 */
public interface RejectedExecutionHandler {

    /**
     * Invoked by a {@link ThreadPoolExecutor} when it cannot accept a task.
     */
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor);

}
