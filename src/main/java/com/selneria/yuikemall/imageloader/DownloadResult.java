/*
 * Finishes a download on the image proc/save pool by turning the outcome from
 * DownloadTask.onComplete into listener callbacks. A null payload is reported as an error. Text
 * requests are decoded as UTF-8. Image requests are first written to the owner's cache and then,
 * unless the task is read-only, decoded into an ImageSource. An exception thrown during that work
 * is also routed to onError.
 */
package com.selneria.yuikemall.imageloader;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.BugReportCollector;
import com.selneria.Systemx;
import com.selneria.ThreadPoolType;

import java.util.concurrent.Callable;

class DownloadResult implements Callable<Object> {

	final DownloadTask owner;
	final byte[] data;
	final Exception error;
	
	DownloadResult(DownloadTask owner, byte[] data, Exception error) {
		this.owner = owner;
		this.data = data;
		this.error = error;
	}

	@Override
	public Object call() throws Exception {
		if(AppConfig.isDebug()) {
			Assert.inThreadPool(new ThreadPoolType[]{
					ThreadPoolType.ThreadPoolImageProcSave});
		}
		if(AppConfig.isDebug()) {
			Assert.notMainThread();
		}
		// Null data covers both a failed fetch and bytes that onComplete rejected as not being an
		// image; in the second case error is null.
		if(data == null) {
			if(owner.listener != null) {
				owner.listener.onError(owner.url, error);
				BugReportCollector.report("downloadListener", error);
			}
		} else {
			try {
				LoadResult loadResult = new LoadResult(owner.url);
				if(owner.type == RequestType.STR) {
					loadResult.text = new String(data, "UTF-8");
				}
				else if(owner.type == RequestType.IMAGE) {
					if(AppConfig.isDebug()) {Systemx.out.println("loadImage_download begin downloadkey " + owner.cacheKey + " " + owner.url);}
					// The write happens before the read-only check, so a read-only task, which has
					// no listener, still leaves the file in the cache.
					owner.cache.write(owner.cacheKey, data);
					if(owner.isReadOnly()) {
						if(AppConfig.isDebug()) {
							Assert.isTrue(owner.listener == null);
						}
					} else {
						if(AppConfig.isDebug()) {
							Assert.isTrue(owner.listener != null);
						}
						loadResult.file = ImageSource.create(ImageUtils.decodeBitmap(data, owner.options), "afterDownload");
						// The source is retained only when create returned one; otherwise the
						// listener receives a LoadResult whose file is null.
						if(loadResult.file != null) {
							loadResult.file.retain("afterDownload");
						}
					}
				} else {
					Assert.isTrue(false);
				}

				if(AppConfig.isDebug()) {
					Assert.notMainThread();
				}
				if(owner.listener != null) owner.listener.onLoaded(loadResult);

			} catch (Exception ex) {
				ex.printStackTrace();
				if(AppConfig.isDebug()) {
					Assert.notMainThread();
				}
				if(owner.listener != null) {
					owner.listener.onError(owner.url, ex);
					BugReportCollector.report("downloadListener", ex);
				}
			}
		}
		return null;
	}
}
