package com.selneria;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Bitmap loads for the activity (promotion) content screens and share images: a local file by
 * path, or a resource. Both go through BitmapDecoder; a file that can't be decoded gives null.
 */
public final class ActivityContent {
	public static Bitmap loadBitmap(String path) {
		return BitmapDecoder.decodeFile(path);
	}

	public static Bitmap decodeBitmap(Resources res, int id) {
		return BitmapDecoder.decodeResource(res, id);
	}
}
