/*
 * Receives a share's outcome with the caller's result code: success, a failed result, or an error.
 */
package com.selneria.yuikemall.tencweibo;

public interface ShareListener {
    void onResult(ShareTarget target, int resultCode);
    void onResultFailed(ShareTarget target, int resultCode, Throwable e);
    void onError(ShareTarget target, int resultCode, Throwable e);
}
