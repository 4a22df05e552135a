/*
 * Each constant carries the ThreadType of the same name, so a check on a pool reaches the thread
 * name prefix through type.
 */
package com.selneria;

/**
 * The thread pools that Assert.inThreadPool checks for; each stands for the ThreadType whose
 * name prefix its threads carry.
 */
public enum ThreadPoolType {
	ThreadPoolImageProcSave(ThreadType.ThreadPoolImageProcSave),

	ThreadPoolNetwork(ThreadType.ThreadPoolNetwork),

	ThreadPoolImageRead(ThreadType.ThreadPoolImageRead),

	ThreadPoolFlowControl(ThreadType.ThreadPoolFlowControl),

	ThreadPoolHandyman(ThreadType.ThreadPoolHandyman);

	public final ThreadType type;
	private ThreadPoolType(ThreadType type){
		this.type = type;
	}
}
