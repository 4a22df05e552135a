package com.selneria;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Decodes a resource bitmap through BitmapDecoder, which registers it with ObjectMonitor.
 */
public final class BitmapHelper {
	public static Bitmap decodeResource(Resources res, int id) {
		return BitmapDecoder.decodeResource(res, id);
	}
}
