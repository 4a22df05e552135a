/*
 * Runnable that disables pull-to-load-more on the fragment's list view, passing false for both
 * flags.
 */
package com.selneria.yuikemall.appx.fragment;

class ShareCategorylistFragment$1 implements Runnable {
	final ShareCategorylistFragment fragment;

	ShareCategorylistFragment$1(ShareCategorylistFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.listView.setPullLoadMoreEnable(false, false);
	}

}
