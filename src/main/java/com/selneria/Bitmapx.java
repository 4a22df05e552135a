/*
 * Creates bitmaps through the platform Bitmap factory methods and passes each new bitmap to
 * ObjectGcMonitor.setBitmapToMonitoringQueue before returning it, forwarding the platform
 * arguments unchanged.
 */
package com.selneria;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class Bitmapx {
	
	public static Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight, boolean filter) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(Bitmap.createScaledBitmap(src, dstWidth, dstHeight, filter));
	}
	
	/**
	 * The platform may return src itself when it is immutable, in which case an existing bitmap is
	 * handed to the monitor again.
	 */
	public static Bitmap createBitmap(Bitmap src) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(Bitmap.createBitmap(src));
	}
	
	public static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(Bitmap.createBitmap(source, x, y, width, height));
	}

	public static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height, Matrix m, boolean filter) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(Bitmap.createBitmap(source, x, y, width, height, m, filter));
	}
	
	public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(Bitmap.createBitmap(width, height, config));
	}
	
	/**
	 * Rows are read stride ints apart starting at offset: with offset 0, width 4 and stride 6, row
	 * 1 begins at colors[6].
	 */
	public static Bitmap createBitmap(int colors[], int offset, int stride, int width, int height, Bitmap.Config config) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(Bitmap.createBitmap(colors, offset, stride, width, height, config));
	}
	
	public static Bitmap createBitmap(int colors[], int width, int height, Bitmap.Config config) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(Bitmap.createBitmap(colors, width, height, config));
	}
}
