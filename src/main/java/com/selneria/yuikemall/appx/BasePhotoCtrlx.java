/*
 * Extends the show and hide callbacks with one boolean query, isRootviewAlpha.
 */
package com.selneria.yuikemall.appx;

public interface BasePhotoCtrlx extends BasePhotoCtrl {
    public abstract boolean isRootviewAlpha();
}
