/*
 * Receives the outcome of one share, identified by the caller's shareUniqueId: success, network
 * failure or other failure.
 */
package com.selneria.yuikemall.share;

public interface YkShareCallback {
	public void shareCallbackOk(YkShare sender, int shareUniqueId);
	
	public void shareCallbackNetworkFail(YkShare sender, int shareUniqueId, Throwable exception);
	
	public void shareCallbackOtherFail(YkShare sender, int shareUniqueId, Throwable exception);
}
