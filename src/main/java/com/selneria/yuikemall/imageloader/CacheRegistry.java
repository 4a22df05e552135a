/*
 * Keeps one ImageCache per BusinessType. Each cache is created the first time it is asked for, and
 * every later request with the same key gets that same instance. The bulk methods loop over every
 * BusinessType value. refreshAll and cleanAll run on the caller's thread. The schedule variants
 * post the loop to the photo executor and call rebuild and clean(false) instead.
 */
package com.selneria.yuikemall.imageloader;

import java.util.concurrent.ConcurrentHashMap;

public class CacheRegistry {

	// One cache per business type, keyed by the type's key.
	private static final ConcurrentHashMap<String, ImageCache> caches = new ConcurrentHashMap<String, ImageCache>();
	/**
	 * Being synchronized makes the get-then-put atomic, so two threads asking for a new type both
	 * receive one instance rather than each creating their own. Types that share a key share one
	 * cache.
	 */
	public static synchronized ImageCache getCache(BusinessType businessType) {
		ImageCache cache = caches.get(businessType.key);
		if(cache == null) {
			cache = new ImageCache(businessType);
			caches.put(businessType.key, cache);
		}
		return cache;
	}

	public static void refreshAll() {
		for(BusinessType businessType : BusinessType.values()) {
			getCache(businessType).refresh();
		}
	}

	public static void scheduleRefreshAll() {
		TaskDispatcher.PhotoExecutor.post(new Runnable() {
			@Override
			public void run() {
				for(BusinessType businessType : BusinessType.values()) {
					getCache(businessType).rebuild();
				}
			}
		}, TaskPriority.WaterfallLevelSmaller);
	}

	public static void cleanAll() {
		for(BusinessType businessType : BusinessType.values()) {
			getCache(businessType).clean(true);
		}
	}

	public static void scheduleCleanAll() {
		TaskDispatcher.PhotoExecutor.post(new Runnable() {
			@Override
			public void run() {
				for(BusinessType businessType : BusinessType.values()) {
					getCache(businessType).clean(false);
				}
			}
		}, TaskPriority.WaterfallLevelSmaller);
	}
}
