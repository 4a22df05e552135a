package com.selneria;

import android.content.Context;

import com.selneria.yuikemall.DevelopModeSetting;

public class Assert {

	/**
	 * Evaluated once when the class loads; isOpenAssert returns this cached value even if the
	 * setting changes later.
	 */
	private static final boolean yuikeassert = DevelopModeSetting.isSelneriaReleaseState();
	
	public static boolean isOpenAssert() {
		return yuikeassert;
	}
	
	public static void notifytoast(Context ctx) {
	}

	public static void astThreadCall(ThreadCall... tc) {
	}
	
	public static void ast(boolean bool, String info) {
	}
	
	public static void ast(boolean bool) {
	}
	
	public static void astTime(long timea, long timelimit) {
	}
	
	public static void astMainThread() {
	}
	
	public static void astInThread() {
	}
	
	public static void astInArray(String str, String... array) {
	}
	
	public static void astInArray(Object str, Object[] array) {
	}
	
	public static void astInArray(int str, int... array) {
	}
	
	public static void astInArray(long str, int... array) {
	}
	
	public enum ThreadCall {
		SelneriaThread("selneria-thread"),
		WaterfallThread("waterfall-thread"),
		ThreadPoolImageProcSave("imageprocsave-threadpool-"),
		ThreadPoolNetwork("network-threadpool-"),
		ThreadPoolImageRead("imageload-threadpool-"),
		ThreadPoolFlowControl("flowcontrol-threadpool-"),
		ThreadPoolHandyman("handyman-threadpool-"),
		ImageLoader("imageloader-"),
		AsyncTask("AsyncTask"),
		MainThread("main");
		
		/**
		 * Thread name, or a name prefix for the entries that end in '-'.
		 */
		public final String tname;
		
		ThreadCall(String tname) {
			this.tname = tname;
		}
	}
}
