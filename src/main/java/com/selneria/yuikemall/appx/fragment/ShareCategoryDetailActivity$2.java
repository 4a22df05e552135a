/*
 * Runnable that switches the activity's pull-to-load-more on or off according to its paging
 * cursor.
 */
package com.selneria.yuikemall.appx.fragment;

class ShareCategoryDetailActivity$2 implements Runnable {
	final ShareCategoryDetailActivity activity;

	ShareCategoryDetailActivity$2(ShareCategoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Any negative cursor disables load-more.
		activity.binding.listView.setPullLoadMoreEnable(activity.cursor >= 0, true);
	}

}
