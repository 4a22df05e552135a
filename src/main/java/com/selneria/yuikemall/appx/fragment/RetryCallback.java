/*
 * Lets the comment list's owner reload when the retry footer is tapped.
 */
package com.selneria.yuikemall.appx.fragment;

public interface RetryCallback {
	public void onRetry();
}
