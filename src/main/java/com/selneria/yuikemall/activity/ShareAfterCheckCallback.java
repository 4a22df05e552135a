/*
 * When the share image finishes loading, this submits the owner's wrapped task to the photo
 * executor. On a load error it requests the download-failure toast, which appears only when the
 * owner's flag is true, and the wrapped task is dropped.
 */
package com.selneria.yuikemall.activity;

import com.selneria.beautymall.api.R;
import com.selneria.yuikemall.imageloader.LoadListener;
import com.selneria.yuikemall.imageloader.LoadResult;
import com.selneria.yuikemall.imageloader.TaskDispatcher;
import com.selneria.yuikemall.imageloader.TaskPriority;

class ShareAfterCheckCallback implements LoadListener {
	final ShareAfterCheckTask owner;

	ShareAfterCheckCallback(ShareAfterCheckTask owner) {
		this.owner = owner;
	}

	@Override
	public void onLoaded(LoadResult result) {
		TaskDispatcher.PhotoExecutor.execute(owner.task, TaskPriority.WaterfallLevelBigger);
	}

	@Override
	public void onError(String errorMsg, Exception ex) {
		ShareHelper2.showToast(R.string.share_failure_download, owner.flag);
	}
}
