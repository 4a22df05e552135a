/*
 * Creates new bitmaps, by scaling an existing one or allocating a blank one, and registers each
 * result with ObjectMonitor.trackBitmap as the decoding wrappers do.
 */
package com.selneria;

import android.graphics.Bitmap;

public final class BitmapTransformer {
	public static Bitmap scaleBitmap(Bitmap src, int dstWidth, int dstHeight,
            boolean filter) {
		final Bitmap bmp = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, filter);
		return ObjectMonitor.trackBitmap(bmp);
	}
	public static Bitmap createBitmap(int width, int height, Bitmap.Config config){
		return ObjectMonitor.trackBitmap(Bitmap.createBitmap(width, height, config));
	}
}
