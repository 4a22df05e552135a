/*
 * Callbacks telling a photo component it has been shown or hidden.
 */
package com.selneria.yuikemall.appx;

public interface BasePhotoCtrl {
    public void onPhotoShow();
    public void onPhotoHide();
}
