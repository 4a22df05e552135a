/*
 * A single-method callback that receives a YkImageView in onImageReady.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.control.YkImageView;

public interface ImageReadyCallback {
	void onImageReady(YkImageView imageView);
}
