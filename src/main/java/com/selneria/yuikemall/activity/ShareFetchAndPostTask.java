/*
 * Fetches the share link for text, id and name, then shares title, image and url through
 * shareToWithIndex once per selected target. The last argument is 0 when useWeixinSession is set
 * and 1 when useWeixinTimeline is set, so setting both flags produces two shares. If the fetch
 * throws, the error is printed and the same shares are sent with a null link.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.ShareInfo;

final class ShareFetchAndPostTask implements Runnable {
	final String text;
	final long id;
	final String name;
	final ShareInfo dk;
	final boolean useWeixinSession;
	final PhotoHost activity;
	final int index;
	final String title;
	final String image;
	final String url;
	final boolean useWeixinTimeline;

	ShareFetchAndPostTask(String text, long id, String name,
			ShareInfo dk, boolean useWeixinSession, PhotoHost activity,
			int index, String title, String image, String url, boolean useWeixinTimeline) {
		this.text = text;
		this.id = id;
		this.name = name;
		this.dk = dk;
		this.useWeixinSession = useWeixinSession;
		this.activity = activity;
		this.index = index;
		this.title = title;
		this.image = image;
		this.url = url;
		this.useWeixinTimeline = useWeixinTimeline;
	}

	@Override
	public void run() {
		String url2 = null;
		try {
			// Passing true means the activity, album and product kinds take the link directly from
			// dk, with no request.
			url2 = ShareHelper2.fetchShareText(text, id, name, true, dk);
		} catch (SelneriaException ex) {
			ex.printStackTrace();

			if(useWeixinSession){
				ShareHelper2.shareToWithIndex(activity, index, title, image, url, BusinessType.BusinissTaobao, null, 0);
			}
			if(useWeixinTimeline){
				ShareHelper2.shareToWithIndex(activity, index, title, image, url, BusinessType.BusinissTaobao, null, 1);
			}
			// Returning here keeps the success-path shares below from being sent a second time.
			return;
		}

		if(useWeixinSession){
			ShareHelper2.shareToWithIndex(activity, index, title, image, url, BusinessType.BusinissTaobao, url2, 0);
		}
		if(useWeixinTimeline){
			ShareHelper2.shareToWithIndex(activity, index, title, image, url, BusinessType.BusinissTaobao, url2, 1);
		}
	}
}
