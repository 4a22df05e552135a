/*
 * Carries one view's image load: source, view, url, the request key built by
 * ImageLoader.loadImage, sizer, and the shared view-to-bitmap map. cacheBitmap swaps the view's
 * map entry for a weak reference to the new bitmap.
 */
package com.selneria.yuikemall.appx;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.ImageSizer;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

class ImageRequest {
	public ImageView view;
	public BusinessType source;
	public String url;
	public String cacheKey;
	public ImageSizer size;
	/**
	 * This map is shared with the caller. Entries are keyed by view and hold weak references, so
	 * cached bitmaps can still be garbage collected.
	 */
	public final ConcurrentHashMap<ImageView, WeakReference<Bitmap>> bitmapCache;
	
	public ImageRequest(BusinessType source, ImageView view, String url, String cacheKey, ImageSizer size,
			ConcurrentHashMap<ImageView, WeakReference<Bitmap>> bitmapCache) {
		this.view = view;
		this.source = source;
		this.url = url;
		this.cacheKey = cacheKey;
		this.size = size;
		this.bitmapCache = bitmapCache;
	}
	
	public void cacheBitmap(Bitmap bitmap) {
		WeakReference<Bitmap> oldref = bitmapCache.remove(view);
		if(oldref != null && oldref.get() != null) {
		}
		
		WeakReference<Bitmap> newref = new WeakReference<Bitmap>(bitmap);
		// The put also locks the map object, so it coordinates with any code that synchronizes on
		// the map.
		synchronized (bitmapCache) {
			bitmapCache.put(this.view, newref);
		}
	}
}
