/*
 * Keeps one TwoLevelCache per CachePolicy tag, created lazily, and applies flush, pause and resume
 * to the cache of every policy. getExecutor is synchronized, so two threads asking for a new tag
 * cannot create two caches, and policies sharing a tag share one cache. flushAll and pauseAll run
 * on the caller's thread, while flushAllAsync and resumeAll hand the work to ThreadPoolManager.
 * SdcardCache calls pauseAll when free space runs low.
 */
package com.selneria.yuikemall.image;

import java.util.concurrent.ConcurrentHashMap;

public class TaskManager {

	private static final ConcurrentHashMap<String, TwoLevelCache> executors = new ConcurrentHashMap<String, TwoLevelCache>();
	public static synchronized TwoLevelCache getExecutor(CachePolicy policy) {
		TwoLevelCache cache = executors.get(policy.tag);
		if (cache == null) {
			cache = new TwoLevelCache(policy);
			executors.put(policy.tag, cache);
		}
		return cache;
	}

	public static void flushAll() {
		for (CachePolicy policy : CachePolicy.values())
			getExecutor(policy).flushNow();
	}

	public static void flushAllAsync() {
		ThreadPoolManager.instance.executeWithLevel(new Runnable() {
			@Override
			public void run() {
				for (CachePolicy policy : CachePolicy.values())
					getExecutor(policy).flush();
			}
		}, ThreadLevel.WaterfallLevelSmaller);
	}

	public static void pauseAll() {
		for (CachePolicy policy : CachePolicy.values())
			getExecutor(policy).setPaused(true);
	}

	public static void resumeAll() {
		ThreadPoolManager.instance.executeWithLevel(new Runnable() {
			@Override
			public void run() {
				for (CachePolicy policy : CachePolicy.values())
					getExecutor(policy).setPaused(false);
			}
		}, ThreadLevel.WaterfallLevelSmaller);
	}
}
