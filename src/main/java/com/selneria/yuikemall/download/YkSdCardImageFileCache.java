/*
 * Image file cache on external storage, rooted in a folder named after Yuikelib.appName, with the
 * same bookkeeping as the internal cache: a static free-space estimate shared by all instances
 * drops on each put, and below 128 MB all caches are force-shrunk and the estimate is read again.
 */
package com.selneria.yuikemall.download;

import android.os.Environment;
import android.text.TextUtils;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.util.StorageUtil;

import java.io.File;
import java.io.IOException;

/**
 * 外部存储图片文件缓存
 */
class YkSdCardImageFileCache extends YkImageFileCache {

	private static long spaceleft = -1;
	
	public YkSdCardImageFileCache(String name, int mincnt,
			boolean forbidcache, int liveday) {
		super(name, mincnt, forbidcache, liveday);
		// Each new instance overwrites the shared static estimate with the current external free
		// space.
		spaceleft = StorageUtil.getExternalStorageAvailableSize();
	}
	
	@Override
	public String getRootPathDir() {
        String temp = StorageUtil.getExternalStorageDirectory();
        if(TextUtils.isEmpty(temp)) {
        	// With no external directory there is no root path, and callers get null.
        	return null;
        }
        else {
        	return temp + File.separator + Yuikelib.appName + File.separator;
        }
	}

	@Override
	public boolean isReady() {
        String temp = StorageUtil.getExternalStorageState();
        // Checked again on every call, unlike the internal cache; only the mounted state counts as
        // ready.
        return temp.equals(Environment.MEDIA_MOUNTED);
	}

	@Override
	protected void afterShrinkCache() {
		spaceleft = StorageUtil.getExternalStorageAvailableSize();
	}
	
	@Override
	protected void put(String paramK, byte[] cacheimgobj) throws IOException {
		final long storagesize = cacheimgobj == null ? 0 : cacheimgobj.length;
		super.put(paramK, cacheimgobj);
		spaceleft -= (cacheimgobj == null ? 0 : cacheimgobj.length);
		// Each put charges the data length plus a fixed 64 KB against the estimate.
		spaceleft -= 64 * 1024;
		if(spaceleft < 128L * 1024 * 1024) {
	        //剩余空间不足时强制清理全部缓存
			spaceleft = 0;
			CacheFactory.shrinkCachesForce();
			spaceleft = StorageUtil.getExternalStorageAvailableSize();
		}
	}
	
}
