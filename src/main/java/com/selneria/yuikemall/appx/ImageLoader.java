/*
 * Loads images into ImageViews from worker threads. loadImage cancels the view's previous request,
 * tags the view with the new url, shows a placeholder or a blank image, then submits an
 * ImageRequest to the PhotoLoader, which later calls loadFromCacheOrNetwork. Worker threads never
 * touch a view directly; they hand updates to queueDrawable or queueBitmap. Those append to a
 * shared list under a fair lock and post flushRunnable, which applies every update and empties the
 * list. Two view tags carry each view's state: the url being loaded and the url already loaded.
 * isSameImage reads them to skip redundant loads, and the load listener checks them so results for
 * an outdated url are dropped.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.AsyncTaskRunner;
import com.selneria.Systemx;
import com.selneria.ThreadPoolType;
import com.selneria.widget.ResourceUtil;
import com.selneria.yuikemall.control.Loader;
import com.selneria.yuikemall.control.PhotoLoader;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.FlowControlMode;
import com.selneria.yuikemall.imageloader.ImageSizer;
import com.selneria.yuikemall.imageloader.LoadListener;
import com.selneria.yuikemall.imageloader.LoadResult;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.imageloader.Priority;
import com.selneria.yuikemall.imageloader.TaskDispatcher;
import com.selneria.yuikemall.imageloader.WidthSizer;
import com.selneria.yuikemall.util.StringUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class ImageLoader implements Loader<ImageRequest> {
	
	/**
	 * These are resource ids used as view tag keys. The value -1 means not yet resolved;
	 * initTagKeys fills both.
	 */
	static int imageTagKey = -1;
	
	static int loadingTagKey = -1;
	
	/**
	 * A fair lock guarding pendingUpdates, shared by the threads that enqueue updates and the
	 * runnable that flushes them.
	 */
	static final ReentrantLock lock = new ReentrantLock(true);
	
	/**
	 * Updates waiting to be applied to views; this list is only read or changed while lock is
	 * held.
	 */
	static final ArrayList<ImageUpdate> pendingUpdates = new ArrayList<ImageUpdate>();
	
	/**
	 * applies all queued image updates to their views
	 */
	private static final Runnable flushRunnable = new Runnable() {
		@Override
		public void run() {
			// The lock is held for the whole flush, so enqueuing threads wait until every pending
			// update is applied and the list is cleared. Several posted runs may find the list
			// already empty, which does no harm.
			final ReentrantLock lock2 = lock;
            lock2.lock();
            try {
            	for(ImageUpdate update : pendingUpdates) {
            		// Bitmap updates are expected to target a YkImageView, checked only in debug
            		// builds; drawable updates may go to any ImageView.
            		if(update.isBitmap) {
            			if(AppConfig.isDebug()) {
            				Assert.isTrue(update.target instanceof YkImageView);
            			}
            			update.target.setImageBitmap(update.bitmap);
            		}
            		else {
            			update.target.setImageDrawable(update.drawable);
            		}
            		// The animation is restarted only when one is attached; updates queued by this
            		// class always pass null.
            		if(update.animation != null) {
            			update.target.clearAnimation();
                		update.target.startAnimation(update.animation);
            		}
            		update.target.postInvalidate();
            		// Releases the view and image references once this update has been applied.
            		update.clearRefs();
            	}
            	pendingUpdates.clear();
            }
            finally {
            	lock2.unlock();
            }
		}
	};
	
	/**
	 * Resolves both tag keys from string resources on the first call. Later calls skip the lookup
	 * because imageTagKey is no longer -1.
	 */
	private static void initTagKeys(Context context) {
		if(imageTagKey == -1) {
			imageTagKey = ResourceUtil.getResId(context, "R.string.yk_imageview_imagebak_urlkey");
			loadingTagKey = ResourceUtil.getResId(context, "R.string.yk_imageview_loadingbak_urlkey");
			Assert.isTrue(imageTagKey != -1);
		}
	}
	
	/**
	 * 排队设置drawable，由flushRunnable统一应用
	 * @param target
	 * @param drawable
	 */
	public static void queueDrawable(ImageView target, Drawable drawable) {
		// Must run off the main thread, checked in debug builds. The update is added under the
		// lock, and the flush is posted only after the lock is released.
		if(AppConfig.isDebug()) {Assert.offMainThread();}
		final ReentrantLock lock2 = lock;
        lock2.lock();
        try {
        	pendingUpdates.add(new ImageUpdate(target, drawable, null));
        }
        finally {
        	lock2.unlock();
        }
        AsyncTaskRunner.post(flushRunnable);
	}
	
	/**
	 * 排队设置bitmap，由flushRunnable统一应用
	 * @param target
	 * @param bitmap
	 */
	public static void queueBitmap(ImageView target, Bitmap bitmap) {
		// Works the same as queueDrawable, but the flush applies the value with setImageBitmap; a
		// null bitmap clears the view's image.
		if(AppConfig.isDebug()) {Assert.offMainThread();}
		final ReentrantLock lock2 = lock;
        lock2.lock();
        try {
        	pendingUpdates.add(new ImageUpdate(target, bitmap, null));
        }
        finally {
        	lock2.unlock();
        }
        AsyncTaskRunner.post(flushRunnable);
	}
	
	/**
	 * 判断这张图片是否正在加载或已经加载
	 * @return true 当前所指定的ImageView的图片正在加载或已加载
	 */
	public static boolean isSameImage(BusinessType source, ImageView imageView, String url) {
		// Must run on the main thread. A null view counts as the same image, so callers skip
		// loading. The url is matched against the loading tag first and then the loaded tag. If
		// neither matches, the view's bitmap is cleared before returning false.
		if(AppConfig.isDebug()) {Assert.onMainThread();}
		if(imageView == null) return true;
		initTagKeys(imageView.getContext());
		final int viewId = imageView.hashCode();
		// The do/while(false) only scopes the checks; its body runs once.
		do {
			String tagvalue1 = (String)imageView.getTag(loadingTagKey);
			if(!TextUtils.isEmpty(tagvalue1) && tagvalue1.equals(url)) { //mark of loading
				if(AppConfig.isDebug()) {Systemx.out.println("Send ImageSchedule " + viewId + " (same return) -- " + url);}
				return true;
			}
			String tagvalue2 = (String)imageView.getTag(imageTagKey);
			if(!TextUtils.isEmpty(tagvalue2) && tagvalue2.equals(url)) {
				if(AppConfig.isDebug()) {Systemx.out.println("Send ImageSchedule " + viewId + " (same return) -- " + url);}
				return true;
			}
			imageView.setImageBitmap(null);
		}
		while (false);
		return false;
	}
	
	/**
	 * Returns without doing anything for an empty url or the literal "null". Without a sizer, a
	 * laid-out view's width becomes one; for example, width 360 gives WidthSizer(360).
	 */
	public static void predownload(final PageType pageType, final BusinessType source, final ImageView imageView, String url, ImageSizer size) {
		if(TextUtils.isEmpty(url) || url.equals("null")) return;
		if(imageView != null && size == null && imageView.getWidth() > 0) {
			size = new WidthSizer(imageView.getWidth());
		}
		
		final ImageSizer size2 = size;
		final String url2 = url;
		// The PREDOWNLOAD# prefix keeps this task's key apart from per-view request keys, which
		// are hashes of url#viewHash.
		final String cacheKey = "PREDOWNLOAD#" + url;
		// Runs on PhotoExecutor at high priority under flow control and passes no listener, so no
		// view is updated here.
		TaskDispatcher.PhotoExecutor.execute(new Runnable() {
			@Override
			public void run() {
				do {
					com.selneria.yuikemall.imageloader.ImageLoader.loadImageAsync(pageType, source, url2, cacheKey, size2, null, new Priority(Priority.PRIOR_HIGH.value), true);
				}
				while (false);
			}
		}, pageType, cacheKey, Priority.PRIOR_HIGH, FlowControlMode.FlowControl);
	}
	
	/**
	 * Debug builds require a flow-control pool thread and a resId that is either 0 or at least
	 * 0x10000. They also require a null drawable whenever resId is set.
	 */
	public static void loadImage(final BusinessType source, final ImageView imageView, String url, ImageSizer size, int resId, Drawable drawable,
			boolean progressReveled, Resources resources, ConcurrentHashMap<ImageView, WeakReference<Bitmap>> bitmapCache, PhotoLoader<ImageRequest> loader
		) {
		
		if(AppConfig.isDebug()) {Assert.onThread(new ThreadPoolType[]{ThreadPoolType.ThreadPoolFlowControl});}
		if(AppConfig.isDebug()) {Assert.offMainThread();}
		if(AppConfig.isDebug()) {Assert.isTrue(resId == 0 || resId >= 0x10000);}	//android资源编号
		if(AppConfig.isDebug()) {if(resId != 0) {Assert.isTrue(drawable == null);}}
		if(imageView == null) return;
		initTagKeys(imageView.getContext());
		
		// An unlaid view with width 0 leaves size null.
		if(size == null && imageView.getWidth() > 0) {
			size = new WidthSizer(imageView.getWidth());
		}
		final int viewId = imageView.hashCode();
		
		// If another url is still loading in this view, its task is cancelled. The cancel uses the
		// key it was submitted under, hash(url + "#" + viewHash), which is built the same way as
		// requestId below.
		String tagvalue1 = (String)imageView.getTag(loadingTagKey);
		if(!TextUtils.isEmpty(tagvalue1)) { //cancel last request
			String cacheKey1 = StringUtil.hash(tagvalue1 + "#" + viewId);
			TaskDispatcher.PhotoExecutor.cancel(cacheKey1);
		}
		// The new url becomes the loading tag and the loaded tag is cleared, so late results for
		// the old url fail the listener's tag check.
		imageView.setTag(loadingTagKey, url); //image-loading url
		imageView.setTag(imageTagKey, null); //image-loaded url
		
		do {
			// For an empty or "null" url, both tags are cleared and the fallback image is queued,
			// with no request submitted. In every fallback, resId takes precedence over drawable.
			if(TextUtils.isEmpty(url) || url.equals("null")) { //null point image-ref (e.g. user avatar)
				imageView.setTag(loadingTagKey, null);
				imageView.setTag(imageTagKey, null);
				Drawable defaultDrawable = resId != 0 ? resources.getDrawable(resId) : drawable;
				queueDrawable(imageView, defaultDrawable);
				if(AppConfig.isDebug()) {Systemx.out.println("Send ImageSchedule " + viewId + " (null return) -- " + url);}
				break;
			}
			// If no cached file exists on disk, the fallback image is shown. If a cached file
			// exists, the fallback is shown only when progressReveled is set; otherwise the view
			// is blanked with a null bitmap.
			String cachedPath = com.selneria.yuikemall.imageloader.ImageLoader.getCachedPath(source, url, size);
			if(TextUtils.isEmpty(cachedPath) || !new java.io.File(cachedPath).exists()) {
				Drawable defaultDrawable = resId != 0 ? resources.getDrawable(resId) : drawable;
				queueDrawable(imageView, defaultDrawable);
			}
			else {
				if(progressReveled) {
					Drawable defaultDrawable = resId != 0 ? resources.getDrawable(resId) : drawable;
					queueDrawable(imageView, defaultDrawable);
				}
				else {
					queueBitmap(imageView, (Bitmap)null);
					if(AppConfig.isDebug()) {Systemx.out.println("Send ImageSchedule " + viewId + " (set default) -- " + url);}
				}
			}
			
			// A request is submitted whether or not a cached file exists.
			final String requestId = StringUtil.hash(url + "#" + viewId);
			ImageRequest request = new ImageRequest(source, imageView, url, requestId, size, bitmapCache);
			loader.submit(request, false, ThreadPoolType.ThreadPoolFlowControl);
			if(AppConfig.isDebug()) {Systemx.out.println("Send ImageSchedule " + viewId + " (network) -- " + url);}
		}
		while (false);
	}
	
	@Override
	public String keyOf(ImageRequest data) {
		return data.cacheKey;
	}
	
	@Override
	public void loadFromNetwork(final ImageRequest data, PageType pageType, long itemIndex) {
		if(AppConfig.isDebug()) {Assert.offMainThread();}
		if(AppConfig.isDebug()) {Assert.onThread(new ThreadPoolType[]{ThreadPoolType.ThreadPoolFlowControl});}
		Assert.isTrue(false);
		com.selneria.yuikemall.imageloader.ImageLoader.loadImageAsync(pageType, data.source, data.url, data.cacheKey,
				data.size, null, new Priority(Priority.PRIOR_LOW.value + itemIndex), true);
	}
	
	@Override
	public void cancelAll(PageType pageType) {
	}
	
	@Override
	public void loadFromCacheOrNetwork(final ImageRequest request, Handler handler, PageType pageType, long itemIndex) {
		// Debug builds require a null handler and an image-read pool thread.
		if(AppConfig.isDebug()) {Assert.isTrue(handler == null);}
		if(AppConfig.isDebug()) {Assert.offMainThread();}
		if(AppConfig.isDebug()) {Assert.onThread(new ThreadPoolType[]{ThreadPoolType.ThreadPoolImageRead});}
		
		// The listener may run on the image-read or image-save pools, so it uses queueBitmap
		// rather than touching the view.
		LoadListener listener = new LoadListener() {
			@Override
			public void onLoaded(LoadResult result) {
				if(AppConfig.isDebug()) {Assert.onThread(new ThreadPoolType[]{ThreadPoolType.ThreadPoolImageRead, ThreadPoolType.ThreadPoolImageProcSave});}
				if(AppConfig.isDebug()) {Assert.offMainThread();}
				// The result is applied only while the view is still loading this url. If the view
				// was rebound to another url in the meantime, the result is dropped.
				if(result.url.equals(request.view.getTag(loadingTagKey))) { //correct state
					if(AppConfig.isDebug()) {Systemx.out.println("networkdownload local -- " + result.url);}
					// On the success path, the bitmap is queued, the file released, a weak
					// reference stored under the view, and the tags moved from loading to loaded.
					// Otherwise both tags are cleared, so a later loadImage starts fresh.
					if(result.file != null && !result.file.tryAcquire(true, "imageloader_downloadCompleated")) {
						Bitmap bitmap = result.file.getBitmap();
						queueBitmap(request.view, bitmap);
						result.file.release("imageloader_downloadCompleated");
						// save bitmap to cache
						request.cacheBitmap(bitmap);
						if(AppConfig.isDebug()) { Assert.isTrue(request.bitmapCache.keySet().contains(request.view)); }
						request.view.setTag(loadingTagKey, null);
						request.view.setTag(imageTagKey, request.url);
					}
					else {
						request.view.setTag(loadingTagKey, null);
						request.view.setTag(imageTagKey, null);
					}
					if(AppConfig.isDebug()) {Assert.offMainThread();}
				}
			}

			@Override
			public void onError(String url, Exception e) {
				if(AppConfig.isDebug()) {Assert.offMainThread();}
				// Errors for a url the view no longer loads are ignored; a matching error clears
				// both tags.
				if(url.equals(request.view.getTag(loadingTagKey))) { //correct state
					request.view.setTag(loadingTagKey, null);
					request.view.setTag(imageTagKey, null);
				}
			}
		};
		
		// Tries the local cache first; if loadLocalImage returns false, an async download runs
		// with the same listener. Priority is PRIOR_LOW plus the item index, so index 5 gives
		// PRIOR_LOW.value + 5.
		if(!com.selneria.yuikemall.imageloader.ImageLoader.loadLocalImage(pageType, request.source, request.url, request.cacheKey,
				request.size, listener, new Priority(Priority.PRIOR_LOW.value + itemIndex))) {
			com.selneria.yuikemall.imageloader.ImageLoader.loadImageAsync(pageType, request.source, request.url, request.cacheKey,
					request.size, listener, new Priority(Priority.PRIOR_LOW.value + itemIndex), false);
		}
	}
}
