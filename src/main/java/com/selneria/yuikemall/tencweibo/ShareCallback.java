/*
 * Callbacks for a share target's sign-in flow, each given the target that raised the event.
 */
package com.selneria.yuikemall.tencweibo;

public interface ShareCallback {
    void onStart3(ShareTarget target);
    void onStartFailed(ShareTarget target, Throwable e);
    void onComplete2(ShareTarget target);
    void onCancel2(ShareTarget target);
    void onFailed(ShareTarget target, Throwable e);
}
