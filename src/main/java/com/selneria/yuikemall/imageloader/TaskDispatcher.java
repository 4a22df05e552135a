/*
 * A singleton front that forwards plain tasks to PhotoExecutor.instance. The static field named
 * PhotoExecutor shadows the class name, so dispatch goes through that shared instance.
 */
package com.selneria.yuikemall.imageloader;

/**
 * Where the app hands its background photo and list work: the photo pools.
 */
public class TaskDispatcher {
	public static final TaskDispatcher instance = new TaskDispatcher();

	public static final com.selneria.yuikemall.imageloader.PhotoExecutor PhotoExecutor = com.selneria.yuikemall.imageloader.PhotoExecutor.instance;

	/**
	 * Runs a plain task on the photo pools at the priority's level.
	 */
	public void dispatch(Runnable task, TaskPriority priority) {
		PhotoExecutor.execute(task, priority);
	}
}
