/*
 * Lets a view receive a bitmap to use as its background.
 */
package com.selneria.yuikemall.control;

import android.graphics.Bitmap;

public interface YkPathBackground {
	public void setBackgroundPathSrc(Bitmap bitmap);
}
