/*
 * File cache rooted at the internal storage path that keeps a running estimate of free internal
 * space. Each write subtracts the data length plus 32 KB from the estimate. When the estimate
 * falls below 64 MB, it calls CacheCleaner.onLowStorage and then re-reads the real figure.
 */
package com.selneria.yuikemall.image;

import com.selneria.AppEnvironment;
import com.selneria.Systemx;
import com.selneria.yuikemall.util.StorageUtil;

import java.io.IOException;

class InternalFileCache extends FileCache {

	/**
	 * Static, so every instance shares and updates one estimate.
	 */
	private static long freeSpace = StorageUtil.getInnerAvailableSize();
	/**
	 * Computed once at class load: whether at least 32 MB were free then. isFull returns this
	 * value.
	 */
	private static boolean hasEnoughSpace = StorageUtil.getInnerAvailableSize() >= 32 * 1024L * 1024L;
	public InternalFileCache(String name, int maxCount, boolean debugOnly, int expireDays) {
		super(name, maxCount, debugOnly, expireDays);
	}

	@Override
	public String getRootDir() {
		return StorageUtil.getInnerStoragePath();
	}

	@Override
	public boolean isFull() {
		return hasEnoughSpace;
	}

	@Override
	protected void refreshFreeSpace() {
		freeSpace = StorageUtil.getInnerAvailableSize();
	}
	
	@Override
	protected void writeBytes(String url, byte[] data) throws IOException {
		long old = data == null ? 0 : data.length;
		long check = 0;
		if (AppEnvironment.isDebugMode()) check = StorageUtil.getInnerAvailableSize();
		super.writeBytes(url, data);
		freeSpace -= data != null ? data.length : 0; 
		// A fixed 32 KB is charged per write on top of the data, so many small writes still drive
		// the estimate down.
		freeSpace -= 32*1024;
		final long low = 64 * 1024L * 1024L;
		if (freeSpace < low) {
			// Zeroed first so the estimate reads as exhausted while the cleanup call runs.
			freeSpace = 0; // 先置0
			CacheCleaner.onLowStorage();
			freeSpace = StorageUtil.getInnerAvailableSize();
		}
		// In debug builds, compares the real drop in free space with the data size written.
		if (AppEnvironment.isDebugMode()) {
			long newS = StorageUtil.getInnerAvailableSize();
			long diff = check - newS; 
			if (AppEnvironment.isDebugMode()) Systemx.out.println("INNERStorageAvailableSize "+old+"/"+diff+"/"+(diff-old));
		}
	}
}
