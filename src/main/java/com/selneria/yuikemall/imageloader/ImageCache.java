/*
 * Wraps the TwoLevelCache that TaskManager.getExecutor returns for the business type's policy and
 * forwards every call to it. Paths, loads, saves, flushNow, flush and setPaused all pass straight
 * through. It keeps no state beyond that one reference.
 */
package com.selneria.yuikemall.imageloader;

import com.selneria.yuikemall.image.TaskManager;
import com.selneria.yuikemall.image.TwoLevelCache;

/**
 * The file cache of one business type: the two-level (inner, then sd card) cache that
 * image.TaskManager keeps for the type's cache policy.
 */
public class ImageCache {
	private final TwoLevelCache cache;

	public ImageCache(BusinessType businessType) {
		// Looked up once, in the constructor; every later call goes to this same object.
		this.cache = TaskManager.getExecutor(businessType.policy);
	}

	/**
	 * The file a key is kept in; the file may not exist.
	 */
	public String getCachePath(String cacheKey) {
		return cache.getDisplayPath(cacheKey);
	}

	/**
	 * The bytes kept under the key, or null.
	 */
	public byte[] readData(String cacheKey) {
		return cache.load(cacheKey);
	}

	public void write(String cacheKey, byte[] data) {
		cache.save(cacheKey, data);
	}

	/**
	 * Reports the file count of the cache.
	 */
	public void refresh() {
		cache.flushNow();
	}

	/**
	 * Empties the cache.
	 */
	public void rebuild() {
		cache.flush();
	}

	/**
	 * Prunes the cache; force also deletes unexpired files.
	 */
	public void clean(boolean force) {
		// force is handed to setPaused as given.
		cache.setPaused(force);
	}
}
