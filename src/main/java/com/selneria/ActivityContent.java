package com.selneria;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Bitmap loads for the activity (promotion) content screens: a resource, through BitmapDecoder.
 */
public final class ActivityContent {
	public static Bitmap decodeBitmap(Resources res, int id) {
		return BitmapDecoder.decodeResource(res, id);
	}
}
