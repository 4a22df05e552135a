/*
 * Runnable that dismisses a tapped overlay view through the listener's GuideOverlay;
 * OverlayClickListener posts it two seconds after the tap.
 */
package com.selneria.yuikemall.appx;

import android.view.View;

class DelayedHideTask implements Runnable{
	final OverlayClickListener listener;
	final View view;
	DelayedHideTask(OverlayClickListener listener, View view) {
		this.listener = listener;
		this.view = view;
	}
	
	@Override
	public void run() {
		// If the five-second auto-hide ran first, dismissOverlay returns without doing anything.
		listener.overlay.dismissOverlay(view);
	}
}
