/*
 * Click listener for the guide overlay that schedules its removal on the main thread two seconds
 * after a tap.
 */
package com.selneria.yuikemall.appx;

import android.view.View;

import com.selneria.ThreadManager;

class OverlayClickListener implements View.OnClickListener {
	final GuideOverlay overlay;
	OverlayClickListener(GuideOverlay overlay) {
		this.overlay = overlay;
	}
	
	@Override
	public void onClick(View v) {
		// Each tap posts another task, but only the first to run removes the view.
		ThreadManager.postToMainDelayed(new DelayedHideTask(this, v), 2000l);
	}
}
