/*
 * Runnable that moves the fragment's pager to the page held in currentPage.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.AppConfig;

class MyBoutiqueFragment$1 implements Runnable {

	final MyBoutiqueFragment fragment;

	MyBoutiqueFragment$1(MyBoutiqueFragment mybotiquefragment) {
		super();
		fragment = mybotiquefragment;
	}

	@Override
	public void run() {
		if (AppConfig.isDebug()) {}
		// currentPage is read when run is called, not when the runnable is built, so any change
		// made in between takes effect.
		fragment.pager.setCurrentItem(fragment.currentPage);
	}
}
