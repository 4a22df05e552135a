/*
 * Enumerates thread kinds, each carrying a name prefix; SelneriaThread and WaterfallThread match
 * the names ThreadManager gives its two HandlerThreads.
 */
package com.selneria;

public enum ThreadType {
	SelneriaThread("selneria-thread"),

	WaterfallThread("waterfall-thread"),
	
	ThreadPoolImageProcSave("imageprocsave-threadpool-"),

	ThreadPoolNetwork("network-threadpool-"),

	ThreadPoolImageRead("imageload-threadpool-"),
	
	ThreadPoolFlowControl("flowcontrol-threadpool-"),
	
	ThreadPoolHandyman("handyman-threadpool-"),
	
	ImageLoader("imageloader-"),
	
	AsyncTask("AsyncTask");
	
	public final String prefix;
	private ThreadType(String prefix){
		this.prefix = prefix;
	}
}
