/*
 * Runnable that calls host.stopAsyncTasks with the given name; destroy hands it to
 * AsyncTaskRunner.execute.
 */
package com.selneria.yuikemall.appx;

final class StopTask implements Runnable{
	
	private final PhotoLoadHelper host;
	private final String classSimpleName;
	StopTask(PhotoLoadHelper host, String classSimpleName){
		this.host = host;
		this.classSimpleName = classSimpleName;
	}

	@Override
	public void run() {
		host.stopAsyncTasks(classSimpleName);
	}
}
