package com.selneria;

/**
 * The threads that Assert.checkThread checks for; each stands for the ThreadType whose
 * name prefix its threads carry.
 */
public enum ThreadKind {
	ThreadPoolImageProcSave(ThreadType.ThreadPoolImageProcSave),

	ThreadPoolNetwork(ThreadType.ThreadPoolNetwork),

	ThreadPoolImageRead(ThreadType.ThreadPoolImageRead),

	ThreadPoolFlowControl(ThreadType.ThreadPoolFlowControl),

	ThreadPoolHandyman(ThreadType.ThreadPoolHandyman);

	public final ThreadType type;
	private ThreadKind(ThreadType type){
		this.type = type;
	}
}
