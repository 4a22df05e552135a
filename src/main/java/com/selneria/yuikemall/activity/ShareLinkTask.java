/*
 * Holds one pending WeChat webpage share whose image is not cached yet, and starts a low-priority
 * load of the remote image imagei. ShareLinkCallback reads the remaining fields to finish the
 * share once the load completes.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.ImageLoader;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.imageloader.Priority;

final class ShareLinkTask implements Runnable {
	final PhotoHost activity;
	final int type;
	final String text;
	final String desc;
	/**
	 * This is the cache path, passed on to WeChatShare after the load; imagei is the remote URL
	 * that is actually fetched.
	 */
	final String image;
	final String off100;
	final int postalCode;
	final BusinessType businessType;
	final String imagei;

	ShareLinkTask(PhotoHost activity, int type, String text,
			String desc, String image, String off100, int postalCode,
			BusinessType businessType, String imagei) {
		this.activity = activity;
		this.type = type;
		this.text = text;
		this.desc = desc;
		this.image = image;
		this.off100 = off100;
		this.postalCode = postalCode;
		this.businessType = businessType;
		this.imagei = imagei;
	}

	@Override
	public void run() {
		ShareLinkCallback o = new ShareLinkCallback(this);
		ImageLoader.loadImageAsync(PageType.SHARE, businessType, imagei, imagei, null, o, Priority.PRIOR_LOW, false);
	}
}
