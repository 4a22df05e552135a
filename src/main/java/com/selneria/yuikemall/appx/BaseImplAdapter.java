package com.selneria.yuikemall.appx;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;

/**
 * Declares image operations for adapters: loading a URL into an ImageView under a file cache type.
 * Overloads add a placeholder, given as a resource id or a Drawable, or a scale type with a size
 * limit, each with a high-priority flag. The interface also clears a view and gets a Bitmap for a
 * URL at a width and height.
 */
public interface BaseImplAdapter
{

	public void loadPhotoClear(ImageView imageView);
	
	public void loadPhoto(YkFileCacheType fileCacheType, ImageView imageView, String url);
	public void loadPhoto(YkFileCacheType fileCacheType, ImageView imageView, String url, int backgroundId, boolean highPriority);
	public void loadPhoto(YkFileCacheType fileCacheType, ImageView imageView, String url, Drawable defaultDrawable, boolean highPriority);
	public void loadPhoto(YkFileCacheType fileCacheType, ImageView imageView, String url, YkImageScaleType imageScaleType, int maxSizeLimit, boolean highPriority);
	
	public Bitmap getThumb(String url, int width, int height);
	
}
