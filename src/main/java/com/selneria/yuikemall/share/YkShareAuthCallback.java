/*
 * Listener for one authorization: a start notice, then success, user cancel, network failure or
 * other failure.
 */
package com.selneria.yuikemall.share;

public interface YkShareAuthCallback {
	public void authorizeCallbackOk(YkShare sender);
	
	public void authorizeCallbackStart(YkShare sender);
	
	public void authorizeCallbackUserCancel(YkShare sender);
	
	public void authorizeCallbackNetworkFail(YkShare sender, Throwable exception);
	
	public void authorizeCallbackOtherFail(YkShare sender, Throwable exception);
}
