/*
 * Once the full share image loads, this passes the wrapped task to runAfterCheck with the
 * thumbnail URL and its cache path, so a missing thumbnail is loaded next. On an error, the task
 * is dropped and the download-failure toast is requested.
 */
package com.selneria.yuikemall.activity;

import com.selneria.beautymall.api.R;
import com.selneria.yuikemall.imageloader.LoadListener;
import com.selneria.yuikemall.imageloader.LoadResult;

class ShareWithImageCallback implements LoadListener {
	final ShareWithImageTask owner;

	ShareWithImageCallback(ShareWithImageTask owner) {
		this.owner = owner;
	}

	@Override
	public void onLoaded(LoadResult result) {
		ShareHelper2.runAfterCheck(owner.task, owner.text, owner.name, owner.type, owner.flag);
	}

	@Override
	public void onError(String errorMsg, Exception ex) {
		ShareHelper2.showToast(R.string.share_failure_download, owner.flag);
	}
}
