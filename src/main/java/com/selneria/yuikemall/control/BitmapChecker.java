/*
 * Single-method predicate contract deciding whether a given Bitmap is accepted.
 */
package com.selneria.yuikemall.control;

import android.graphics.Bitmap;

public interface BitmapChecker {
	public boolean accept(Bitmap b);
}
