/*
 * Routes background tasks, by TaskPoolType, to five named ThreadPoolService pools held by one
 * shared instance. init must run before addTask, the cancel methods or getThreadpoolInfo, because
 * the pool fields stay null until then; repeat calls to init return early. Plain Runnables are
 * wrapped in LocalRunnable objects with a descending priority counter. Cancellation by type or
 * name reaches the network, image-read and flow-control pools.
 */
package com.selneria.yuikemall.download;

import com.selneria.Logcat;
import com.selneria.yuikemall.DevelopModeSetting;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskManager {
    public static enum TaskPoolType {
        Network, ImageProcSave, ImageRead, FlowControl, Handyman
    }

    public static enum AddTaskPrior {
        WaterfallLevel, WaterfallLevelSmaller, WaterfallLevelBigger
    }

    /**
     * Starts at Integer.MAX_VALUE and is decremented for each AddTaskPrior submission. The first
     * gets MAX_VALUE - 1, the next MAX_VALUE - 2, so each wrapped Runnable gets a distinct value.
     */
    private static final AtomicInteger addTask_Runnable_prior = new AtomicInteger(Integer.MAX_VALUE);
    /**
     * Read once when the class loads, so changing the develop setting later does not resize the
     * pools.
     */
    private static final boolean singleschdule = DevelopModeSetting.isDevelopThreadpoolSingleSchdule();
    public static final TaskManager instance = new TaskManager();
    private TaskManager(){}

    private ThreadPoolService mNetworkThreadPool = null;
    private ThreadPoolService mImageProcSaveThreadPool = null;
    private ThreadPoolService mImageReadThreadPool = null;
    private ThreadPoolService mFlowControlThreadPool = null;
    private ThreadPoolService mHandymanThreadPool = null;

    private boolean inited = false;
    public void init() {
        if (inited) return;
        inited = true;

        // Each pool gets 4 (the handyman pool 3), or 1 when singleschdule is set.
        mNetworkThreadPool = new ThreadPoolService("network-threadpool", singleschdule ? 1 : 4);
        mImageProcSaveThreadPool = new ThreadPoolService("imageprocsave-threadpool", singleschdule ? 1 : 4);
        mImageReadThreadPool = new ThreadPoolService("imageload-threadpool", singleschdule ? 1 : 4);
        mFlowControlThreadPool = new ThreadPoolService("flowcontrol-threadpool", singleschdule ? 1 : 4);
        mHandymanThreadPool = new ThreadPoolService("handyman-threadpool", singleschdule ? 1 : 3);
    }

    // summary
    public String getThreadpoolInfo(boolean forReport) {
        if (forReport) {
            return   "Network:" + mNetworkThreadPool.getConfiginfo(forReport) + "; "
                        + "Save:" + mImageProcSaveThreadPool.getConfiginfo(forReport) + "; "
                        + "Read:" + mImageReadThreadPool.getConfiginfo(forReport) + "; "
                        + "FlowCtrl:" + mFlowControlThreadPool.getConfiginfo(forReport) + "; "
                        + "Handy:" + mHandymanThreadPool.getConfiginfo(forReport);
        }

        return   "N" + mNetworkThreadPool.getConfiginfo(forReport)
                + "S" + mImageProcSaveThreadPool.getConfiginfo(forReport)
                + "R" + mImageReadThreadPool.getConfiginfo(forReport)
                + "C" + mFlowControlThreadPool.getConfiginfo(forReport)
                + "H" +mHandymanThreadPool.getConfiginfo(forReport);
    }

    /**
     * A pooltype matching no branch, such as null, drops the task without any error.
     */
    public void addTask(AbstractRunnable task, TaskPoolType pooltype) {
        if (pooltype == TaskPoolType.Network) {
            // A pre-download network task is queued only when the ImageProcSave pool's
            // containsUpdatePrior returns false for it.
            if (task.isPreDownloadTask()) {
                if (!mImageProcSaveThreadPool.containsUpdatePrior(task)) {
                    mNetworkThreadPool.execute(task);
                }
            } else {
                mNetworkThreadPool.execute(task);
            }
        } else if (pooltype == TaskPoolType.ImageProcSave) {
            mImageProcSaveThreadPool.execute(task);
        } else if (pooltype == TaskPoolType.ImageRead) {
            mImageReadThreadPool.execute(task);
        } else if (pooltype == TaskPoolType.FlowControl) {
            mFlowControlThreadPool.execute(task);
        } else if (pooltype == TaskPoolType.Handyman) {
            mHandymanThreadPool.execute(task);
        }
    }

    public void addTask_Runnable(final Runnable task, AddTaskPrior xprior) {
        this.addTask_Runnable(task, xprior, TaskPoolType.Handyman);
    }

    public void addTask_Runnable(final Runnable task, AddTaskPrior xprior, TaskPoolType pooltype) {
        YkTaskType tasktype;
        // Any value other than the first two, including null, maps to the Bigger task type.
        if (xprior == AddTaskPrior.WaterfallLevel) {
            tasktype = YkTaskType.AddTaskRunnable_WaterfallLevel;
        } else if (xprior == AddTaskPrior.WaterfallLevelSmaller) {
            tasktype = YkTaskType.AddTaskRunnable_WaterfallLevelSmaller;
        } else {
            tasktype = YkTaskType.AddTaskRunnable_WaterfallLevelBigger;
        }
        // The Runnable's toString serves as its unique task name.
        addTask_Runnable(task, tasktype, task.toString(), new AbstractRunnable.Prior(addTask_Runnable_prior.decrementAndGet()), pooltype);
    }

    public void addTask_Runnable(final Runnable task, YkTaskType tasktype, String taskunistr, AbstractRunnable.Prior prior, TaskPoolType pooltype) {
        // Only tasks that are not already AbstractRunnable get wrapped and queued; an
        // AbstractRunnable passed here is not added.
        if (!(task instanceof AbstractRunnable)) {
            Callable<Object> callable = new Callable<Object>(){
                    public Object call() throws Exception {
                        // Any Throwable from the task is logged and swallowed, so the callable
                        // still returns null normally.
                        try {task.run();}catch (Throwable exception) {Logcat.logerror("addTaskRunnable", exception);}
                        return null;
                    }};
            LocalRunnable lrunnable = new LocalRunnable(tasktype, taskunistr, callable, prior);
            addTask(lrunnable, pooltype);
        }
    }

    /**
     * The ImageProcSave and Handyman pools are not searched, here or in cancelTaskByNameUnique.
     */
    public void cancelTaskByTaskType(YkTaskType... taskTypes) {
        mNetworkThreadPool.cancelTaskByTaskType(taskTypes);
        mImageReadThreadPool.cancelTaskByTaskType(taskTypes);
        mFlowControlThreadPool.cancelTaskByTaskType(taskTypes);
    }

    public void cancelTaskByNameUnique(String taskNameUnique) {
        mNetworkThreadPool.cancelTaskByNameUnique(taskNameUnique);
        mImageReadThreadPool.cancelTaskByNameUnique(taskNameUnique);
        mFlowControlThreadPool.cancelTaskByNameUnique(taskNameUnique);
    }

    public void loginfo() {

    }
}
