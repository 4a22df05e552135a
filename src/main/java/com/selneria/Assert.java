/*
 * Debug checks that throw AssertionError when a condition is false, but only while the flag
 * returned by isOpenAssert is set. Most public check methods are aliases that end in
 * assertWithMessage, so a change there affects all of them. Thread checks either compare the
 * current Looper with the main Looper or match the current thread's name against ThreadType
 * prefixes, and inThreadPool maps pool types onto that same prefix test.
 */
package com.selneria;

import android.content.Context;
import android.os.Looper;

import com.selneria.yuikemall.DevelopModeSetting;

public class Assert {

	/**
	 * Read once from DevelopModeSetting when the class is initialized; because it is static final,
	 * later changes to that setting are not seen here.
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

	/**
	 * The checks below only act while asserts are open (isOpenAssert); a failed check throws
	 * AssertionError with the given message.
	 */
	public static void assertWithMessage(boolean bool, String info) {
		// Arguments are evaluated before this test, so callers such as assertLessThan build their
		// message string even while asserts are closed.
		if (isOpenAssert() && !bool) {
			throw new AssertionError(info);
		}
	}

	public static void assertTrue(boolean bool, String info) {
		assertWithMessage(bool, info);
	}

	public static void assertTrue(boolean bool) {
		assertWithMessage(bool, "assert failed");
	}

	public static void isTrue(boolean bool) {
		assertTrue(bool);
	}

	public static void check(boolean bool, String info) {
		assertWithMessage(bool, info);
	}

	public static void check(boolean bool) {
		assertTrue(bool);
	}

	public static void a(boolean bool) {
		assertTrue(bool);
	}

	/**
	 * Checks that the library has been set up (Yuikelib.init has given it the application).
	 */
	public static void check() {
		assertWithMessage(Yuikelib.appContext != null, "Yuikelib not initialized");
	}

	public static void checkState() {
		check();
	}

	public static void assertLessThan(long value, int limit) {
		// The long value is compared with the int limit widened to long; for value 1200 and limit
		// 1000 the message reads "1200 >= 1000".
		assertWithMessage(value < limit, value + " >= " + limit);
	}

	public static void checkElapsed(long elapsed, int limit) {
		assertLessThan(elapsed, limit);
	}

	public static void assertIntOneOf(int value, int[] array) {
		// Linear scan that returns on the first match; an empty array never matches, so with
		// asserts open it always throws.
		for (int one : array) {
			if (one == value) {
				return;
			}
		}
		assertWithMessage(false, value + " not in array");
	}

	public static void assertOneOf(String value, String[] array) {
		assertWithMessage(Systemx.isInArray(value, array), value + " not in array");
	}

	private static boolean isMainThread() {
		// Looper.myLooper returns null on a thread that has no Looper, so such a thread counts as
		// not the main thread.
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static void assertMainThread() {
		assertWithMessage(isMainThread(), "not on main thread: " + Thread.currentThread().getName());
	}

	public static void assertNotMainThread() {
		assertWithMessage(!isMainThread(), "on main thread");
	}

	public static void notMainThread() {
		assertNotMainThread();
	}

	public static void checkNotMainThread() {
		assertNotMainThread();
	}

	/**
	 * Passes when the current thread's name starts with the prefix of one of the types.
	 */
	public static void assertOnThread(ThreadType... types) {
		if (!isOpenAssert()) {
			return;
		}
		final String name = Thread.currentThread().getName();
		// With no types passed the loop matches nothing, so an open assert throws for every
		// thread.
		for (ThreadType type : types) {
			// A prefix match, not equality: a prefix of "abc-" accepts a thread named "abc-7".
			if (name.startsWith(type.prefix)) {
				return;
			}
		}
		throw new AssertionError("unexpected thread: " + name);
	}

	public static void checkThread(ThreadType[] types) {
		assertOnThread(types);
	}

	public static void inThreadPool(ThreadPoolType[] pools) {
		// This copy runs before assertOnThread checks isOpenAssert, so a null entry in pools
		// raises NullPointerException even while asserts are closed.
		final ThreadType[] types = new ThreadType[pools.length];
		for (int i = 0; i < pools.length; i++) {
			types[i] = pools[i].type;
		}
		assertOnThread(types);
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
		
		public final String tname;
		
		ThreadCall(String tname) {
			this.tname = tname;
		}
	}
}
