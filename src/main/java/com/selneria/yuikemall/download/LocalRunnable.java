/*
 * Runs a given Callable as an AbstractRunnable with a task type, unique name and priority, and
 * leaves ykdone empty.
 */
package com.selneria.yuikemall.download;

import java.util.concurrent.Callable;

public final class LocalRunnable extends AbstractRunnable {
    public LocalRunnable(YkTaskType tasktype, String uniquename, Callable<Object> callable, Prior prior) {
        super(tasktype, uniquename, callable, prior);
    }

    protected void ykdone() {

    }
}
