/*
 * Defers a photo load until the ImageView has a width. PhotoLoadHelper.loadPhotoInternal posts it
 * when the width is 0, and run either loads through doLoadPhoto with the captured arguments or
 * reposts itself.
 */
package com.selneria.yuikemall.appx;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.ImageSizer;
import com.selneria.yuikemall.imageloader.PageType;

final class RetryLoadTask implements Runnable{
	
	private final PhotoLoadHelper host;
	private int retryCount;
	RetryLoadTask(PhotoLoadHelper host, ImageView imageView, PageType pageTask, BusinessType source, String url, ImageSizer listener, int displayMode, Drawable placeholder, boolean cacheEnabled){
		this.host = host;
		this.imageView = imageView;
		this.pageTask = pageTask;
		this.source = source;
		this.url = url;
		this.listener = listener;
		this.displayMode = displayMode;
		this.placeholder = placeholder;
		this.cacheEnabled = cacheEnabled;
		
		retryCount = 0;
	}
	
	final ImageView imageView;
	final PageType pageTask;
	final BusinessType source; 
	final String url; 
	final ImageSizer listener; 
	final int displayMode;
	final Drawable placeholder;
	final boolean cacheEnabled;

	@Override
	public void run() {
		// The counter allows one repost: a first run with width 0 raises it to 1 and reposts, and
		// the second run raises it to 2 and loads even if the view still has no width.
		if(imageView.getWidth() > 0 || ++retryCount > 1){
			if(AppConfig.isDebug()){}
			host.doLoadPhoto(pageTask, source, imageView, url, listener, displayMode, placeholder, cacheEnabled);
		}
		else{
			AsyncTaskRunner.post(this);
		}
	}

}
