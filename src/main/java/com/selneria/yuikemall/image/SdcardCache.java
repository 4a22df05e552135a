/*
 * File cache on external storage that tracks free space through one static estimate shared by
 * every instance, instead of querying the disk on each write. Each writeBytes call stores the data
 * through FileCache and then lowers the estimate. When the estimate falls below the threshold,
 * every cache is paused through TaskManager.pauseAll and the estimate is read again from
 * StorageUtil. refreshFreeSpace resets the estimate on demand.
 */
package com.selneria.yuikemall.image;

import android.os.Environment;
import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.Systemx;
import com.selneria.yuikemall.util.StorageUtil;

import java.io.File;
import java.io.IOException;

class SdcardCache extends FileCache {

	private static long availableBytes = StorageUtil.getExternalAvailableSize();

	public SdcardCache(String dir, int maxCacheCount, boolean overflowBreaking, int expireDays) {
		super(dir, maxCacheCount, overflowBreaking, expireDays);
	}


	@Override
	public String getRootDir() {
		String sdcardPath = StorageUtil.getExternalStoragePath();
		// Returns null when no external storage path is available, so callers must handle a
		// missing root.
		if(TextUtils.isEmpty(sdcardPath))return null;
		return sdcardPath + File.separator + AppEnvironment.libName + File.separator;
	}


	@Override
	public boolean isFull() {
		return AppEnvironment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	@Override
	protected void refreshFreeSpace() {
		availableBytes = StorageUtil.getExternalAvailableSize();
	}

	@Override
	protected void writeBytes(String cacheKey, byte[] data) throws IOException {
		long debugAvailableBytes = 0;
		long debugDataLength = data == null ? 0 : data.length;

		if(AppEnvironment.isDebugMode() ) {
			debugAvailableBytes = StorageUtil.getExternalAvailableSize();
		}

		super.writeBytes(cacheKey, data);

		// The estimate drops by the data length plus a fixed 32768 bytes per write. From an
		// estimate of 70,000,000 bytes, a 3,000,000-byte write leaves 66,967,232, which is below
		// the threshold, so every cache pauses.
		availableBytes = availableBytes - (data != null ? data.length : 0);
		availableBytes = availableBytes - 32768;
		// below 64 MB free: pause all caches and re-read the real free size
		if (availableBytes < 67108864L) {
			availableBytes = 0;

			TaskManager.pauseAll();

			availableBytes = StorageUtil.getExternalAvailableSize();
		}

		if (AppEnvironment.isDebugMode() ) {
			debugAvailableBytes = debugAvailableBytes - StorageUtil.getExternalAvailableSize();
			if (AppEnvironment.isDebugMode()) Systemx.out.println("SDCARDStorageAvailableSize " + debugDataLength + "/" + debugAvailableBytes + "/" + (debugAvailableBytes - debugDataLength));
		}

	}
}
