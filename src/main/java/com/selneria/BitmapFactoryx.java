/*
 * Decodes bitmaps through the platform BitmapFactory and passes every result to
 * ObjectGcMonitor.setBitmapToMonitoringQueue, returning what that call returns. Each overload
 * forwards its arguments unchanged. BitmapFactory yields null when it cannot decode the input, and
 * that null is handed to the monitor too, so the result on failure depends on how the monitor
 * treats null.
 */
package com.selneria;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.TypedValue;

import java.io.FileDescriptor;
import java.io.InputStream;

public final class BitmapFactoryx {
	
	/**
	 * With opts.inJustDecodeBounds set, BitmapFactory fills only the size fields of opts and
	 * returns null, which still goes to the monitor.
	 */
	public static Bitmap decodeFile(String pathName, BitmapFactory.Options opts) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeFile(pathName, opts));
	}
	
	public static Bitmap decodeFile(String pathName) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeFile(pathName));
	}
	
	public static Bitmap decodeResourceStream(Resources res, TypedValue value, InputStream is, Rect pad, BitmapFactory.Options opts) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeResourceStream(res, value, is, pad, opts));
	}
	
	public static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options opts) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeResource(res, id, opts));
	}

	public static Bitmap decodeResource(Resources res, int id) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeResource(res, id));
	}
	
	/**
	 * Only data[offset] through data[offset + length - 1] are decoded; for offset 10 and length
	 * 100 that is indices 10 to 109.
	 */
	public static Bitmap decodeByteArray(byte[] data, int offset, int length, BitmapFactory.Options opts) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeByteArray(data, offset, length, opts));
	}

	public static Bitmap decodeByteArray(byte[] data, int offset, int length) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeByteArray(data, offset, length));
	}
	
	/**
	 * The stream is read here but not closed; the caller keeps ownership of it.
	 */
	public static Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeStream(is, outPadding, opts));
	}
	
	public static Bitmap decodeStream(InputStream is) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeStream(is));
	}
	
	public static Bitmap decodeFileDescriptor(FileDescriptor fd, Rect outPadding, BitmapFactory.Options opts) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeFileDescriptor(fd, outPadding, opts));
	}
	
	public static Bitmap decodeFileDescriptor(FileDescriptor fd) {
		return ObjectGcMonitor.setBitmapToMonitoringQueue(BitmapFactory.decodeFileDescriptor(fd));
	}
}
