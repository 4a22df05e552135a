package com.selneria;

import android.graphics.Bitmap;

/**
 * Creates an empty bitmap through BitmapTransformer, which registers it with ObjectMonitor.
 */
public final class BitmapUtil {
	public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
		return BitmapTransformer.createBitmap(width, height, config);
	}
}
