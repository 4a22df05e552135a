/*
 * Callback contract paired for show and hide notifications.
 */
package com.selneria.yuikemall.control;

public interface VisibilityListener {
	public void onShow();
	
	public void onHide();
}
