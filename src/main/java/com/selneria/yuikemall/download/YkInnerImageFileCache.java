/*
 * Image file cache on internal storage that keeps a static free-space estimate shared by all
 * instances, lowers it on each put, and forces a shrink of all caches once it drops below 128 MB.
 */
package com.selneria.yuikemall.download;

import com.selneria.yuikemall.util.StorageUtil;

import java.io.IOException;

/**
 * 内部存储图片文件缓存
 */
class YkInnerImageFileCache extends YkImageFileCache {

	private static long spaceleft = StorageUtil.getInnerStorageAvailableSize();
	
	/**
	 * Computed once when the class loads, from the free space at that moment; isReady never
	 * re-checks it.
	 */
	private static boolean isready = StorageUtil.getInnerStorageAvailableSize() >= 64 * 1024 * 1024;
	
	private Boolean clearflag = null;
	
	public YkInnerImageFileCache(String name, int mincnt,
			boolean forbidcache, int liveday, boolean clearflag) {
		super(name, mincnt, forbidcache, liveday);
		this.clearflag = clearflag;
	}
	
	@Override
	public String getRootPathDir() {
		return clearflag ? 
				StorageUtil.innerDirectoryClear() : 
				StorageUtil.innerDirectory();
	}

	@Override
	public boolean isReady() {
		return isready;
	}

	@Override
	protected void afterShrinkCache() {
		spaceleft = StorageUtil.getInnerStorageAvailableSize();
	}
	
	@Override
	protected void put(String paramK, byte[] cacheimgobj) throws IOException {
		final long storagesize = cacheimgobj == null ? 0 : cacheimgobj.length;
		super.put(paramK, cacheimgobj);
		spaceleft -= (cacheimgobj == null ? 0 : cacheimgobj.length);
		// Each entry is charged its data length plus a fixed 64 KB; e.g. with 128 MB + 100 KB
		// left, a 50 KB put leaves 128 MB - 14 KB and triggers the shrink.
		spaceleft -= 64 * 1024;
		if(spaceleft < 128L * 1024 * 1024) {
	        //剩余空间不足时强制清理全部缓存
			spaceleft = 0;
			CacheFactory.shrinkCachesForce();
			// The estimate is replaced by the real free space measured after the shrink.
			spaceleft = StorageUtil.getInnerStorageAvailableSize();
		}
	}

}
