/*
 * When the image for a WeChat share loads, this posts ShareLinkSuccessTask and then shares the
 * owner's webpage to WeChat. On an error, only the failure task is posted and nothing is shared.
 */
package com.selneria.yuikemall.activity;

import com.selneria.AsyncTaskRunner;
import com.selneria.yuikemall.imageloader.LoadListener;
import com.selneria.yuikemall.imageloader.LoadResult;

class ShareLinkCallback implements LoadListener {
	final ShareLinkTask owner;

	ShareLinkCallback(ShareLinkTask owner) {
		this.owner = owner;
	}

	@Override
	public void onLoaded(LoadResult result) {
		AsyncTaskRunner.post(new ShareLinkSuccessTask(this));

		WeChatShare.shareWebpage(owner.type, owner.text, owner.desc, owner.image, owner.off100, owner.postalCode);
	}

	@Override
	public void onError(String errorMsg, Exception ex) {
		AsyncTaskRunner.post(new ShareLinkFailureTask(this));
	}
}
