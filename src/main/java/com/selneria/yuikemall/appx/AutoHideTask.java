/*
 * Runnable that dismisses the given overlay view through its GuideOverlay; GuideOverlay posts it
 * five seconds after showing.
 */
package com.selneria.yuikemall.appx;

import android.view.View;

class AutoHideTask implements Runnable {
	final GuideOverlay guide;
	final View view;
	
	AutoHideTask(GuideOverlay guide, View view) {
		this.guide = guide;
		this.view = view;
	}
	
	@Override
	public void run() {
		guide.dismissOverlay(view);
	}
}
