/*
 * Single-method contract through which an implementer receives a Bitmap.
 */
package com.selneria.yuikemall.control;

import android.graphics.Bitmap;

public interface BackgroundSourceSetter {
	public void setBackgroundPathSrc(Bitmap src);
}
