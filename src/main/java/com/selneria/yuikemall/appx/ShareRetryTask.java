/*
 * Runnable that retries the automatic share for the same host and savemode, counting attempts up
 * to a limit of two.
 */
package com.selneria.yuikemall.appx;

final class ShareRetryTask implements Runnable {
	final int attempt;
	final PhotoHost host;
	final boolean savemode;
	
	ShareRetryTask(int attempt, PhotoHost host, boolean savemode) {
		this.attempt = attempt;
		this.host = host;
		this.savemode = savemode;
	}
	
	@Override
	public void run() {
		// Attempt 0 retries as 1 and 1 retries as 2; at 2 or more it stops.
		if (attempt < 2)
			RecmdPopup.autoShareRecmdAttempt(host, savemode, attempt + 1);
	}
}
