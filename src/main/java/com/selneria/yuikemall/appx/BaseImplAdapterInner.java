package com.selneria.yuikemall.appx;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.download.YkTaskType;

/**
 * Package-private contract with the same methods as BaseImplAdapter, except that every loadPhoto
 * overload takes a YkTaskType first. The cache type, view, URL and optional placeholder, scale,
 * size limit and priority arguments follow in the same order. loadPhotoClear and getThumb keep
 * identical signatures.
 */
interface BaseImplAdapterInner
{

	public void loadPhotoClear(ImageView imageView);
	
	public void loadPhoto(YkTaskType taskType, YkFileCacheType fileCacheType, ImageView imageView, String url);
	public void loadPhoto(YkTaskType taskType, YkFileCacheType fileCacheType, ImageView imageView, String url, int backgroundId, boolean highPriority);
	public void loadPhoto(YkTaskType taskType, YkFileCacheType fileCacheType, ImageView imageView, String url, Drawable defaultDrawable, boolean highPriority);
	public void loadPhoto(YkTaskType taskType, YkFileCacheType fileCacheType, ImageView imageView, String url, YkImageScaleType imageScaleType, int maxSizeLimit, boolean highPriority);
	
	public Bitmap getThumb(String url, int width, int height);
	
}
