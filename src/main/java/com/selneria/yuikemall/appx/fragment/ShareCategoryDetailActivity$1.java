/*
 * Relays the list's refresh and load-more gestures to the owning ShareCategoryDetailActivity,
 * which starts the matching request with the default cache strategy.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.control.ItemListener;
import com.selneria.yuikemall.engine.CacheStrategy;

class ShareCategoryDetailActivity$1 implements ItemListener {
	final ShareCategoryDetailActivity activity;

	ShareCategoryDetailActivity$1(ShareCategoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.startTask(ShareCategoryDetailActivity.refreshRequest, activity, CacheStrategy.defaultOption);
	}

	@Override
	public void onLoadMore() {
		// Differs from onRefresh only in which request constant is started.
		activity.startTask(ShareCategoryDetailActivity.loadMoreRequest, activity, CacheStrategy.defaultOption);
	}

}
