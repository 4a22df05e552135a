/*
 * Declares two callbacks, updatePathbg taking a tab-host flag and updateBottomCompleatedTipx.
 */
package com.selneria.yuikemall.appx.fragment;

interface UpdatePathbgInterface {
	public void updatePathbg(boolean isTabHost);
	public void updateBottomCompleatedTipx();
}
