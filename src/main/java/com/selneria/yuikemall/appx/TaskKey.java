/*
 * Identifies a background task for PhotoLoader.startAsyncTask: taskId picks the slot whose
 * previous task is cancelled or chained, and lockId picks the shared lock.
 */
package com.selneria.yuikemall.appx;

import com.selneria.AppEnvironment;
import com.selneria.Assert;

public class TaskKey {
	public final boolean strict = false;
	
	public final int taskId;
	final int lockId;
	final boolean cancelPrevious;
	
	/**
	 * Ids must be positive, checked only in debug builds; this form always cancels the previous
	 * task with the same id.
	 */
	public TaskKey(int taskID, int lockID) {
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(taskID > 0);
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(lockID > 0);
		this.taskId = taskID;
		this.lockId = lockID;
		this.cancelPrevious = true;
	}
	
	/**
	 * 是否需要等待前面一个执行完毕   cancel true的时候是新乱入的优先,  false 的时候是 收集异步请求排队处理的
	 * @param taskID
	 * @param lockID
	 * @param cancelPrevious false公用 true排重
	 */
	public TaskKey(int taskID, int lockID, boolean cancelPrevious) {
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(taskID > 0);
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(lockID > 0);
		this.taskId = taskID;
		this.lockId = lockID;
		this.cancelPrevious = cancelPrevious;
	}
	
	@Override
	public String toString() {
		// For example, "3,1,true".
		return ""+taskId+","+lockId+","+cancelPrevious;
	}
}
