/*
 * Receives one call per detected swipe, named by the direction the finger moved.
 */
package com.selneria.yuikemall.appx.fragment;

public interface ActivitySwipeInterface {
	public void onRightToLeftSwipe();
	public void onLeftToRightSwipe();
}
