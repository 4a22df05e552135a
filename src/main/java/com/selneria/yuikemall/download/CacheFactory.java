/*
 * Keeps one YkImageCache per YkFileCacheType name, created on first request. It also runs report,
 * clear and shrink over every type: some run right on the calling thread, others are queued on
 * TaskManager.
 */
package com.selneria.yuikemall.download;

import java.util.concurrent.ConcurrentHashMap;

public class CacheFactory
{
	private final static ConcurrentHashMap<String, YkImageCache> caches = new ConcurrentHashMap<String, YkImageCache>();
	/**
	 * synchronized so the get-then-put runs atomically and two threads cannot create two caches
	 * for one name. Types that share a name share a cache.
	 */
	public static synchronized YkImageCache getCache(YkFileCacheType fileCacheType) {
		YkImageCache cache = caches.get(fileCacheType.name);
		if (cache == null) {
			final YkImageCache temp = new YkImageCache(fileCacheType);
			caches.put(fileCacheType.name, temp);
			cache = temp;
		}
		return cache;
	}
	/**
	 * Goes through getCache, so any type without a cache yet gets one created here before it
	 * reports.
	 */
	public static void doReport() {
		final YkFileCacheType[] cachess = YkFileCacheType.values();
		for (YkFileCacheType cc : cachess) getCache(cc).doReport();
	}
	public static void clearCaches_thread() {
		final Runnable r = new Runnable () {
			@Override
			public void run() {
				for (YkFileCacheType cc : YkFileCacheType.values()) {
					getCache(cc).clear();
				}
			}
		};
		TaskManager.instance.addTask_Runnable(r, TaskManager.AddTaskPrior.WaterfallLevelSmaller);
	}
	/**
	 * Shrinks with force=true on the calling thread; shrinkCaches_thread passes false and runs the
	 * same loop as a queued task.
	 */
	public static void shrinkCachesForce() {
		final YkFileCacheType[] cachess = YkFileCacheType.values();
		for (YkFileCacheType cc : cachess) getCache(cc).shrinkCache(true);
	}
	public static void shrinkCaches_thread() {
		final Runnable r = new Runnable () {
			@Override
			public void run() {
				for (YkFileCacheType cc : YkFileCacheType.values()) {
					getCache(cc).shrinkCache(false);
				}
			}
		};
		TaskManager.instance.addTask_Runnable(r, TaskManager.AddTaskPrior.WaterfallLevelSmaller);
	}
}
