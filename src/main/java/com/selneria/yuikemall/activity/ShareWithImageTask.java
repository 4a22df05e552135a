/*
 * Starts a low-priority load of the full share image at url. Here text and name carry the
 * thumbnail URL and its cache path, and task is the finishing task; ShareWithImageCallback uses
 * all three after the load.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.ImageLoader;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.imageloader.Priority;

final class ShareWithImageTask implements Runnable {
	final Runnable task;
	final String text;
	final String name;
	final BusinessType type;
	final boolean flag;
	final String url;

	ShareWithImageTask(Runnable task, String text, String name,
			BusinessType type, boolean flag, String url) {
		this.task = task;
		this.text = text;
		this.name = name;
		this.type = type;
		this.flag = flag;
		this.url = url;
	}

	@Override
	public void run() {
		ShareWithImageCallback o = new ShareWithImageCallback(this);
		ImageLoader.loadImageAsync(PageType.SHARE, type, url, url, null, o, Priority.PRIOR_LOW, false);
	}
}
