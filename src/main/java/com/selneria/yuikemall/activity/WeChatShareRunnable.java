/*
 * Bundles captured share targets so that a later run calls `MyShareQueue.addShareQueue_WeChat` for
 * scene 0 when `towxsession` is set and for scene 1 when `towxtimeline` is set. Both calls use the
 * same id, title, image and `Businiss` cache.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.appx.BaseImpl.BaseImplRefx;
import com.selneria.yuikemall.download.YkFileCacheType;

final class WeChatShareRunnable implements Runnable {
	final boolean towxsession;
	final BaseImplRefx impl;
	final int shareUniqueId;
	final String wechat_title;
	final String babytitle;
	final String imageurl_weibo;
	final boolean towxtimeline;

	WeChatShareRunnable(final boolean towxsession, final BaseImplRefx impl,
			final int shareUniqueId, final String wechat_title,
			final String babytitle, final String imageurl_weibo,
			final boolean towxtimeline) {
		this.towxsession = towxsession;
		this.impl = impl;
		this.shareUniqueId = shareUniqueId;
		this.wechat_title = wechat_title;
		this.babytitle = babytitle;
		this.imageurl_weibo = imageurl_weibo;
		this.towxtimeline = towxtimeline;
	}

	@Override
	public void run() {
		// The forced link is always null here, so `addShareWeChat` receives a null `babyurlbak`
		// for both scenes.
		String shareurl = null;
		if (towxsession) {
			MyShareQueue.addShareQueue_WeChat(impl, shareUniqueId, wechat_title, babytitle, imageurl_weibo, YkFileCacheType.Businiss, shareurl, 0);
		}
		if (towxtimeline) {
			MyShareQueue.addShareQueue_WeChat(impl, shareUniqueId, wechat_title, babytitle, imageurl_weibo, YkFileCacheType.Businiss, shareurl, 1);
		}
	}
}
