/*
 * Starts a low-priority, asynchronous load of the image at url for the share page, passing a
 * callback that points back to this task. As a result, the held task runs only after the load
 * succeeds, and flag decides whether a failure is toasted.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.ImageLoader;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.imageloader.Priority;

final class ShareAfterCheckTask implements Runnable {
	final Runnable task;
	final boolean flag;
	final BusinessType type;
	final String url;

	ShareAfterCheckTask(Runnable task, boolean flag, BusinessType type,
			String url) {
		this.task = task;
		this.flag = flag;
		this.type = type;
		this.url = url;
	}

	@Override
	public void run() {
		ShareAfterCheckCallback o = new ShareAfterCheckCallback(this);
		ImageLoader.loadImageAsync(PageType.SHARE, type, url, url, null, o, Priority.PRIOR_LOW, false);
	}
}
