/*
 * Loads images and strings through TaskManager's Network pool and reads cached images back from
 * disk. Every image method finds its file the same way: it takes the cache for the
 * YkFileCacheType, builds a key with DxBitmapUtil.getMD5 from the URL and scale type, and asks the
 * cache for that key's path. So a download stores its result where loadImage_local later looks for
 * it.
 */
package com.selneria.yuikemall.download;

import com.selneria.Logcat;
import com.selneria.yuikemall.util.FileUtil;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class DownloadFileHelper {
	
	/**
	 * 从网络加载图像，先删除已存在的缓存文件，再下载，下载完成后保存到指定的缓存区中
	 * @param type 缓存类型
	 * @param url 图像地址
	 * @param scale 缩放类型，用于生成缓存key
	 * @param downloadListener
	 * @param ispredownload 是否为预下载任务
	 * @return 是否已添加下载任务
	 */
	public static boolean loadImage_download(YkTaskType taskType, YkFileCacheType type, final String url, String taskNameUnique, final YkImageScaleType scale,
			final DownloadRunnable.DownloadListener downloadListener, AbstractRunnable.Prior prior, final boolean ispredownload) {
		
		// Stays false for a null or blank URL, for any exception thrown before queuing, and when
		// the old file is still present after the delete.
		boolean download_added = false;
		if (url == null || url.trim().length() <= 0) {
		}
		else {
			try {
				final YkImageCache localImageCache = CacheFactory.getCache(type);
				final String downloadkey = DxBitmapUtil.getMD5(url, scale);
				final String localPath = localImageCache.getCacheImagePath(downloadkey);
				//已存在的缓存文件先删除，保证重新下载
				if ((new File(localPath)).exists()) {
					(new File(localPath)).delete();
				}
				
				// Checked again after the delete; if the delete failed, no task is queued.
				if (!(new File(localPath)).exists()) {
					// Forwards completion and errors to the caller's listener. Errors other than
					// unknown host, connection failure and socket timeout are also logged.
					final DownloadRunnable.DownloadListener dowloadListener2 = new DownloadRunnable.DownloadListener () {
						@Override
						public void dowloadCompleted(DownloadRunnable.DownloadResult result) {
							if (downloadListener != null) downloadListener.dowloadCompleted(result);
							if (!type.checkImageSize || result.ykbitmap == null) {
								return;
							}
						}

						@Override
						public void downloadError(final String url, final Exception e) {
							if (downloadListener != null) {
								downloadListener.downloadError(url, e);
								if (e != null && !(e instanceof UnknownHostException)
										&& !(e instanceof ConnectException)
										&& !(e instanceof SocketTimeoutException)) Logcat.logerror("downloadListener", e);
							}
						}
					}; 
					
					// The wrapper is passed only when the caller gave a listener; otherwise the
					// runnable gets null.
					final DownloadRunnable dr = DownloadRunnable.createImageDownloadRunnable(taskType, url, taskNameUnique, 
							downloadListener != null ? dowloadListener2 : null, prior, scale, false);
					dr.setIsPreDownloadTask(ispredownload);
					// Gives the runnable the cache and key that localPath was built from.
					dr.setImageSaveConfig(localImageCache, downloadkey);
					
					TaskManager.instance.addTask(dr, TaskManager.TaskPoolType.Network);
					// True only means the task was queued; the result comes later through the
					// listener.
					download_added = true;
				}
			} catch (Exception e) {
			}
		}

		return download_added;
	}
	/**
	 * 从本地加载图像，首先判断文件存在，否则直接返回，存在才正式加载
	 * @param type 缓存类型
	 * @param url 图像地址
	 * @param scale 缩放类型，用于生成缓存key
	 * @param downloadListener
	 */
	public static boolean loadImage_local(YkTaskType taskType, YkFileCacheType type, final String url, String taskNameUnique,
			final YkImageScaleType scale, final DownloadRunnable.DownloadListener downloadListener, AbstractRunnable.Prior prior) {
		
		boolean rst = true;
		
		if (url == null || url.trim().length() <= 0) {
		}
		else {
			final YkImageCache localImageCache = CacheFactory.getCache(type);
			final String key = DxBitmapUtil.getMD5(url, scale);
			final String localPath = localImageCache.getCacheImagePath(key);
			// A missing file returns false, so the caller knows nothing was loaded and can
			// download instead.
			if (!(new File(localPath)).exists()) {
				rst = false;
			}
			else {
				final DownloadRunnable.DownloadResult result = new DownloadRunnable.DownloadResult(url);
				// Reads the bytes, scales them and wraps them in a YkBitmap; any exception leaves
				// ykbitmap null.
				try {
					byte[] data = localImageCache.get(key);
					result.ykbitmap = YkBitmap.alloc(DxBitmapUtil.scaleBitmap(data, scale), "readfile").autorelease("readfile");
				} catch (Exception e1) {
				}
				
				//如果读取之后无法使用，那么删除
				boolean deletefile = false;
				// A null bitmap, or one already released, causes the file to be deleted and false
				// to be returned, so the next attempt does not read the same file again.
				if (result.ykbitmap == null) {
					deletefile = true;
				}
				else if (result.ykbitmap.isReleased(true, "loadLocalCheck")) {
					deletefile = true;
				}
				
				if (deletefile) {
					FileUtil.delFile(localPath);
					rst = false;
				}
				else {
					// The listener runs on the caller's thread before this method returns; the
					// bitmap is then released under the same "loadLocalCheck" tag used in the
					// check above.
					downloadListener.dowloadCompleted(result);
					result.ykbitmap.release("loadLocalCheck");
				}
			}
		}

		return rst;
	}
	
	
	/**
	 * Uses PriorLower and no custom header.
	 */
	public static void downloadString(YkTaskType taskType, String url, String taskNameUnique, DownloadRunnable.DownloadListener downloadListener) {
		downloadString(taskType, url, taskNameUnique, downloadListener, AbstractRunnable.Prior.PriorLower, false);
	}
	
	/**
	 * 异步下载字符串，结果通过downloadListener返回
	 * @param taskType
	 * @param url
	 * @param taskNameUnique
	 * @param yuikeheadinfo 是否需要加上自定义的头
	 */
	public static void downloadString(YkTaskType taskType, String url, String taskNameUnique, DownloadRunnable.DownloadListener downloadListener, AbstractRunnable.Prior prior, boolean yuikeheadinfo) {
		
		if (url == null || url.trim().length() <= 0) {
		}
		else {
			// Exceptions from creating or queuing the task are swallowed, and a blank URL is
			// ignored; in either case the listener is never called.
			try {
				final DownloadRunnable dr = DownloadRunnable.createStrDownloadRunnable(taskType, url, taskNameUnique, downloadListener, prior, yuikeheadinfo);
				TaskManager.instance.addTask(dr, TaskManager.TaskPoolType.Network);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Builds the same path that the load methods use, without checking whether the file exists.
	 */
	public static String getCacheImagePath(YkFileCacheType type, String url, YkImageScaleType scale) {
		final YkImageCache localImageCache = CacheFactory.getCache(type);
		final String key = DxBitmapUtil.getMD5(url, scale);
		return localImageCache.getCacheImagePath(key);
	}
	
}
