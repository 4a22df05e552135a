/*
 * Immutable record of one photo request's arguments. doLoadPhoto stores it on the ImageView under
 * lastImageUrlTagId so that showPhotos can repeat the same load after hidePhotos. destroy and
 * clearPhoto remove it, after which the view is no longer reloaded.
 */
package com.selneria.yuikemall.appx;

import android.graphics.drawable.Drawable;

import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.ImageSizer;
import com.selneria.yuikemall.imageloader.PageType;

class PhotoTag {
	
    public PhotoTag(PageType task, BusinessType source, String url, ImageSizer listener, int displayMode, Drawable placeholder,
			boolean cacheEnabled) {
		super();
		this.task = task;
		this.source = source;
		this.url = url;
		this.listener = listener;
		this.displayMode = displayMode;
		this.placeholder = placeholder;
		this.cacheEnabled = cacheEnabled;
	}
    
    public final int displayMode;
    public final String url;
	public final PageType task;
	public final BusinessType source;
	
	public final ImageSizer listener;
	public final Drawable placeholder;
	public final boolean cacheEnabled;
}
