/*
 * Thin wrappers around BitmapFactory decoding calls that pass each decoded Bitmap through
 * ObjectMonitor.trackBitmap before returning it, so every decode refreshes the GC monitor's
 * activity time and, in debug mode, is counted.
 */
package com.selneria;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class BitmapDecoder {
	public static Bitmap decodeFile(String pathName) {
        // A failed decode yields null, which trackBitmap returns unchanged and does not count.
        final Bitmap bmp = BitmapFactory.decodeFile(pathName);
        return ObjectMonitor.trackBitmap(bmp);
    }
	
	public static Bitmap decodeResource(Resources res, int id) {
        return ObjectMonitor.trackBitmap(BitmapFactory.decodeResource(res, id));
    }
	
	public static Bitmap decodeByteArray(byte[] data, int offset, int length, BitmapFactory.Options opts){
		final Bitmap bmp = BitmapFactory.decodeByteArray(data, offset, length, opts);
		return ObjectMonitor.trackBitmap(bmp);
	}
	
	public static Bitmap decodeStream(InputStream is){
		return ObjectMonitor.trackBitmap(BitmapFactory.decodeStream(is));
	}
}
