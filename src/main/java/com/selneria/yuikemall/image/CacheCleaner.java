/*
 * onLowStorage only forwards to TaskManager.pauseAll and keeps no state of its own.
 */
package com.selneria.yuikemall.image;

/**
 * What the file caches do when the storage they write to runs low: every cache is pruned at once,
 * unexpired files included (TaskManager.pauseAll).
 */
class CacheCleaner {
	static void onLowStorage() {
		TaskManager.pauseAll();
	}
}
