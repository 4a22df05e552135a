/*
 * Asks the owning share's host to recreate itself, and skips this when no host was given.
 */
package com.selneria.yuikemall.activity;

class ShareLinkFailureTask implements Runnable {
	final ShareLinkCallback owner;

	ShareLinkFailureTask(ShareLinkCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if(owner.owner.activity != null){
			owner.owner.activity.onRecreateHost();
		}
	}
}
