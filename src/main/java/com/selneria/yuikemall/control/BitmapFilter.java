/*
 * Predicate contract returning whether a given Bitmap passes the filter.
 */
package com.selneria.yuikemall.control;

import android.graphics.Bitmap;

public interface BitmapFilter {
	public boolean accept(Bitmap b);
}
