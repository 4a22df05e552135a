/*
 * Last stage of a photo request, run through FlowControlTask on the flow-control pool (asserted in
 * debug builds). While holding the view's monitor, it compares the view's current request number
 * with the one doLoadPhoto captured, and only if they match does it call ImageLoader.loadImage
 * with the host's bitmap map and loader.
 */
package com.selneria.yuikemall.appx;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.ThreadKind;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.ImageSizer;

final class TagCheckTask implements Runnable{ //tagcheck再判断一次，如果一样再继续
	
	private final PhotoLoadHelper host;
	final ImageView imageView;
	final long magicNum;
	final BusinessType source;
	final String url;
	final ImageSizer listener;
	final int displayMode;
	final Drawable placeholder;
	final boolean cacheEnabled;
	final Resources resources;
	
	TagCheckTask(PhotoLoadHelper host, ImageView imageView, long magicNum, BusinessType source, String url, ImageSizer listener, int displayMode, Drawable placeholder, boolean cacheEnabled, Resources resources){
		this.host = host;
		this.imageView = imageView;
		this.magicNum = magicNum;
		this.source = source;
		this.url = url;
		this.listener = listener;
		this.displayMode = displayMode;
		this.placeholder = placeholder;
		this.cacheEnabled = cacheEnabled;
		this.resources = resources;
	}

	@Override
	public void run() {
		synchronized(imageView){
			// doLoadPhoto sets this tag before it queues the task, so the tag is present when the
			// task runs.
			if(((Long)imageView.getTag(PhotoLoadHelper.lastImageMagicTagId)).longValue() == magicNum){
				if(AppConfig.isDebug()) Assert.checkThread(new ThreadKind[]{ThreadKind.ThreadPoolFlowControl});
				ImageLoader.loadImage(source, imageView, url, listener, displayMode, placeholder, cacheEnabled, resources, host.imageBitmaps, host.loader);
			}
		}
	}
}
