/*
 * Performs the same host recreation as the failure task, but runs after the share image has
 * loaded.
 */
package com.selneria.yuikemall.activity;

class ShareLinkSuccessTask implements Runnable {
	final ShareLinkCallback owner;

	ShareLinkSuccessTask(ShareLinkCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if(owner.owner.activity != null){
			owner.owner.activity.onRecreateHost();
		}
	}
}
