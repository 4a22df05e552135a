/*
 * Two callbacks on an ImageView: one sets a placeholder, the other sets the image loaded from a
 * url.
 */
package com.selneria.yuikemall.appx;

import android.widget.ImageView;

import com.selneria.yuikemall.imageloader.BusinessType;

public interface ImageViewCallback {
	void setPlaceholder(ImageView imageView);
	void setLoadedImage(BusinessType source, ImageView imageView, String url);
}
