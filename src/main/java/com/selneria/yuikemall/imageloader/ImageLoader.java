/*
 * Entry points for loading images through the per-type disk caches. Each path derives one cache
 * path from the URL. loadLocalImage decodes an existing file and delivers it. loadImageAsync
 * queues a download only when that file is missing, wrapping the caller's listener. startDownload
 * queues plain text fetches.
 */
package com.selneria.yuikemall.imageloader;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.BugReportCollector;
import com.selneria.Systemx;
import com.selneria.ThreadPoolType;
import com.selneria.yuikemall.util.FileOpener;

import java.io.File;

public final class ImageLoader {

    /**
     * Returns true only when a download was queued. It returns false when the URL is blank, when
     * the file is already cached, or when setup threw. The caller can therefore try loadLocalImage
     * first and fall back to this. readOnly must pair with a null listener and vice versa.
     */
    public static boolean loadImageAsync(PageType pageType, final BusinessType businessType, String url, String loadTag, ImageSizer options, final LoadListener listener, Priority prior, boolean readOnly) {
        if(readOnly) {
            if(AppConfig.isDebug()) {
                Assert.isTrue(listener == null);
            }
        } else {
            if(AppConfig.isDebug()) {
                Assert.isTrue(listener != null);
            }
        }
        if(AppConfig.isDebug()) {
            Assert.inThreadPool(new ThreadPoolType[]{ThreadPoolType.ThreadPoolFlowControl, ThreadPoolType.ThreadPoolImageRead, ThreadPoolType.ThreadPoolImageProcSave, ThreadPoolType.ThreadPoolHandyman});
        }
        boolean loaded = false;
        if(url != null && url.trim().length() > 0) {
            try {
                ImageCache cache = CacheRegistry.getCache(businessType);
                String cacheKey = ImageUtils.md5Key(url, options);
                String cachePath = cache.getCachePath(cacheKey);
                File f = new File(cachePath);
                if(!f.exists()) {
                    // The wrapper is null for read-only loads, keeping listener and readOnly
                    // consistent for the asserts in DownloadTask. Otherwise it forwards callbacks
                    // and, for types with checkOnLoad, verifies the image in debug builds.
                    DownloadTask future = DownloadTask.createImage(pageType, url, loadTag, listener == null ? null : new LoadListener() {
                        @Override
                        public void onLoaded(LoadResult result) {
                            if(AppConfig.isDebug()) {
                                Assert.inThreadPool(new ThreadPoolType[]{ThreadPoolType.ThreadPoolImageProcSave});
                            }
                            if(AppConfig.isDebug()) {
                                Assert.notMainThread();
                            }
                            if(listener != null) listener.onLoaded(result);
                            if(businessType.checkOnLoad && result.file != null && AppConfig.isDebug()) {
                                result.file.verify();
                            }
                        }
                        @Override
                        public void onError(String iurl, Exception error) {
                            if(AppConfig.isDebug()) {
                                Assert.inThreadPool(new ThreadPoolType[]{ThreadPoolType.ThreadPoolImageProcSave});
                            }
                            if(AppConfig.isDebug()) {
                                Assert.notMainThread();
                            }
                            if(listener != null) {
                                listener.onError(iurl, error);
                                BugReportCollector.report("downloadListener", error);
                            }
                        };
                    }, prior, options, false);
                    // Both setters must run before execute, because the completed task reads them
                    // on another thread.
                    future.setReadOnly(readOnly);
                    future.setCacheLocation(cache, cacheKey);
                    TaskDispatcher.PhotoExecutor.execute(future, FlowControlMode.Network);
                    if(AppConfig.isDebug()) {
                        Assert.notMainThread();
                    }
                    // Set only after execute returns without throwing; a failure in setup leaves
                    // the result false.
                    loaded = true;
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        return loaded;
    }

    /**
     * Returns true when the cached image was decoded and delivered. It also returns true when the
     * URL is blank, so the caller does not then try a download. It returns false when the file is
     * missing or could not be decoded. The listener must be non-null whenever the file exists.
     */
    public static boolean loadLocalImage(PageType pageType, final BusinessType businessType, String url, String loadTag, ImageSizer options, final LoadListener listener, Priority prior) {
        boolean loaded = false;
        if(url != null && url.trim().length() > 0) {
            if(AppConfig.isDebug()) {
                Assert.inThreadPool(new ThreadPoolType[]{ThreadPoolType.ThreadPoolImageRead});
            }
            ImageCache cache = CacheRegistry.getCache(businessType);
            String cacheKey = ImageUtils.md5Key(url, options);
            String cachePath = cache.getCachePath(cacheKey);
            File f = new File(cachePath);
            if(f.exists()) {
                if(AppConfig.isDebug()) {Systemx.out.println("loadImage_local -- " + url);}
                LoadResult loadResult = new LoadResult(url);
                try {
                    // Any exception leaves file null, which the next check treats the same as a
                    // recycled image.
                    loadResult.file = ImageSource.create(ImageUtils.decodeBitmap(cache.readData(cacheKey), options), "readfile").retain("readfile");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(loadResult.file == null || loadResult.file.isRecycled(true, "loadLocalCheck")) {
                    // Unreadable cache entry: drop the file.
                    FileOpener.remove(cachePath);
                } else {
                    if(AppConfig.isDebug()) {
                        Assert.notMainThread();
                    }
                    listener.onLoaded(loadResult);
                    // Releases the reference taken at creation after onLoaded returns; the
                    // listener sees the image only for the length of that call, unless it retains
                    // it.
                    loadResult.file.release("loadLocalCheck");
                    loaded = true;
                }
            }
        } else {
            loaded = true;
        }
        return loaded;
    }

    /**
     * Text download at high priority that honours the HTTP cache, since ignoreCache is false.
     */
    public static void downloadImage(PageType pageType, String url, String downloadTag, final LoadListener listener) {
        ImageLoader.startDownload(pageType, url, downloadTag, listener, Priority.PRIOR_HIGH, false);
    }

    /**
     * isLock is passed through as the ignoreCache flag. Blank URLs are skipped silently, and a
     * failure to queue is only printed.
     */
    public static void startDownload(PageType pageType, String url, String downloadTag, final LoadListener listener, Priority prior, boolean isLock) {
        if(url != null && url.trim().length() > 0) {
            try {
                DownloadTask future = DownloadTask.create(pageType, url, downloadTag, listener, prior, isLock);
                TaskDispatcher.PhotoExecutor.execute(future, FlowControlMode.Network);
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same key derivation as the load paths, so it points at the file they would read or
     * write.
     */
    public static String getCachedPath(BusinessType businessType, String url, ImageSizer options) {
        return CacheRegistry.getCache(businessType).getCachePath(ImageUtils.md5Key(url, options));
    }
}
