/*
 * Callback contract for visibility changes and for being shown.
 */
package com.selneria.yuikemall.appx.fragment;

interface LifecycleCallback {
	public void onVisibilityChanged(boolean visible);
	public void onShow();
}
