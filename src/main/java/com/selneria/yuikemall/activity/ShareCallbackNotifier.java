/*
 * Calls showMessage on the host with an empty text and null, and does nothing when no host was
 * given.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.appx.PhotoHost;

final class ShareCallbackNotifier implements Runnable {
	final PhotoHost activity;

	ShareCallbackNotifier(PhotoHost activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if(activity != null){
			activity.showMessage("", null);
		}
	}
}
