/*
 * Listener for the fragment's list that reloads it on pull-to-refresh and does nothing on
 * load-more.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.control.ItemListener;
import com.selneria.yuikemall.engine.CacheStrategy;

class ShareCategorylistFragment$2 implements ItemListener {
	final ShareCategorylistFragment fragment;

	ShareCategorylistFragment$2(ShareCategorylistFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		// Uses CacheStrategy.saveIfNetwork() rather than the default option.
		fragment.startTask(ShareCategorylistFragment.refreshRequest, fragment, CacheStrategy.saveIfNetwork());
	}

	@Override
	public void onLoadMore() {
	}

}
