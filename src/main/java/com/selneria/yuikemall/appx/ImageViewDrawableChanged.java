/*
 * Callback receiving the YkImageView whose drawable changed.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.control.YkImageView;

public interface ImageViewDrawableChanged {
    public void imageViewDrawableChanged(YkImageView YkImageView);
}
