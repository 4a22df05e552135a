/*
 * Process-wide singleton owning five named pools, one per PoolType, created lazily by init.
 * Callers either pass a ready CacheTask to schedule, which routes it by pool type, or pass a plain
 * Runnable to executeOn or enqueue. Those wrap it in an exception-catching Callable inside a
 * ThreadPoolTask and then schedule it. Cancellation by task type or name reaches only the network,
 * image read and flow control pools. In debug builds the first init call must happen on the main
 * thread.
 */
package com.selneria.yuikemall.image;

import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.SelneriaLog;
import com.selneria.yuikemall.DebugSettings;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    /**
     * Counts down from Integer.MAX_VALUE, so the first executeOn gets 2147483646, the next
     * 2147483645, and so on; each value goes into that task's Prior.
     */
    private static final AtomicInteger sequence = new AtomicInteger(Integer.MAX_VALUE);
    /**
     * When this debug setting is on, every pool gets a single thread.
     */
    private static final boolean lowEnd = DebugSettings.isThreadpoolSingleSchedule();

    public static final ThreadPoolManager instance = new ThreadPoolManager();

    /**
     * Null until init runs; every public path except executeOn and enqueue calls init first, and
     * those two reach it through schedule.
     */
    private NamedThreadPool networkPool = null;
    private NamedThreadPool imageProcSavePool = null;
    private NamedThreadPool imageReadPool = null;
    private NamedThreadPool flowControlPool = null;
    private NamedThreadPool handymanPool = null;

    private boolean initialized = false;

    private ThreadPoolManager() {

    }

    /**
     * Synchronized and idempotent, so concurrent first callers create the pools once. Pools get 4
     * threads each and the handyman pool 3, or 1 each in low-end mode.
     */
    public synchronized void init() {
        if (!initialized) {
            initialized = true;
            if (AppEnvironment.isDebugMode()) {
                Assert.assertMainThread();
            }

            networkPool = new NamedThreadPool("network-threadpool", lowEnd?1:4);
            imageProcSavePool = new NamedThreadPool("imageprocsave-threadpool", lowEnd?1:4);
            imageReadPool = new NamedThreadPool("imageload-threadpool", lowEnd?1:4);
            flowControlPool = new NamedThreadPool("flowcontrol-threadpool", lowEnd?1:4);
            handymanPool = new NamedThreadPool("handyman-threadpool", lowEnd?1:3);
        }
    }

    public void release() {

    }

    public String getStats(boolean verbose) {
        init();
        if (verbose) {
            return "Network:" + networkPool.getStats(verbose)
                + "; Save:" + imageProcSavePool.getStats(verbose)
                + "; Read:" + imageReadPool.getStats(verbose)
                + "; FlowCtrl:" + flowControlPool.getStats(verbose)
                + "; Handy:" + handymanPool.getStats(verbose);
        }
        else {
            return "N" + networkPool.getStats(verbose)
                    + "S" + imageProcSavePool.getStats(verbose)
                    + "R" + imageReadPool.getStats(verbose)
                    + "C" + flowControlPool.getStats(verbose)
                    + "H" + handymanPool.getStats(verbose);
        }
    }

    public void schedule(CacheTask task, PoolType poolType) {
        init();
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(task != null && poolType != null);
        }

        // A paused network task is first offered to imageProcSavePool.removeTask and goes to the
        // network pool only if that returns false.
        if (poolType == PoolType.Network) {
            if (task.isPaused()) {
                boolean paused = imageProcSavePool.removeTask(task);
                if (!paused) {
                    networkPool.execute(task);
                }
            } else {
                networkPool.execute(task);
            }
            return;
        }
        if (poolType == PoolType.ImageProcSave) {
            imageProcSavePool.execute(task);
            return;
        }
        if (poolType == PoolType.ImageRead) {
            imageReadPool.execute(task);
            return;
        }
        if (poolType == PoolType.FlowControl) {
            flowControlPool.execute(task);
            return;
        }
        if (poolType == PoolType.Handyman) {
            handymanPool.execute(task);
            return;
        }

        // Reached only with a null poolType; outside debug builds the task is then dropped
        // silently.
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(false);
        }
        return;
    }

    /**
     * Runs on the handyman pool, which removeLevels and removeByTag never touch.
     */
    public void executeWithLevel(Runnable run, ThreadLevel level) {
        executeOn(run, level, PoolType.Handyman);
    }

    public void executeOn(Runnable run, ThreadLevel level, PoolType poolType) {
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(run != null && level != null);
        }

        // WaterfallLevel maps to addTaskLevel2, WaterfallLevelSmaller to addTaskLevel1, and any
        // other level to addTaskLevel3.
        TaskType tt;
        if (level == ThreadLevel.WaterfallLevel) {
            tt = TaskType.addTaskLevel2;
        }
        else {
            if (level == ThreadLevel.WaterfallLevelSmaller) {
                tt = TaskType.addTaskLevel1;
            }
            else {
                tt = TaskType.addTaskLevel3;
            }
        }

        // The runnable's toString becomes the task name that removeByTag matches against.
        String name = run.toString();
        int seq = sequence.decrementAndGet();
        Prior prior = new Prior(seq);

        enqueue(run, tt, name, prior, poolType);
    }

    /**
     * Accepts only plain runnables; a CacheTask passed here is rejected, with an assertion in
     * debug builds and silently otherwise, and belongs in schedule instead.
     */
    public void enqueue(Runnable run, TaskType taskType, String taskName, Prior prior, PoolType poolType) {
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(run != null);
        }

        if (run instanceof CacheTask) {
            if (AppEnvironment.isDebugMode()) {
                Assert.assertTrue(false);
            }
            return;
        }

        // Every Throwable from the runnable is caught, printed and logged here, so it never
        // reaches the pool thread; call always returns null.
        Callable<Object> call = new Callable<Object>() {
            private final Runnable task = run;

            @Override
            public Object call() throws Exception {
                try {
                    task.run();
                }
                catch (Throwable e) {
                    e.printStackTrace();
                    if (AppEnvironment.isDebugMode()) {
                        Assert.assertTrue(false);
                    }
                    SelneriaLog.logErrorWithThrowable("addTaskRunnable", e);
                }

                return null;
            }
        };

        ThreadPoolTask cacheTask = new ThreadPoolTask(taskType, taskName, call, prior);
        schedule(cacheTask, poolType);
    }

    /**
     * Tasks in the image save and handyman pools are not cancelled by this, nor by removeByTag.
     */
    public void removeLevels(TaskType... tts) {
        init();
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(tts != null && tts.length > 0);
        }
        networkPool.removeLevels(tts);
        imageReadPool.removeLevels(tts);
        flowControlPool.removeLevels(tts);
    }

    public void removeByTag(String taskName) {
        init();
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(!TextUtils.isEmpty(taskName));
        }

        networkPool.removeByTag(taskName);
        imageReadPool.removeByTag(taskName);
        flowControlPool.removeByTag(taskName);
    }
}
