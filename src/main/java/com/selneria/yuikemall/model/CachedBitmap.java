/*
 * Pairs a bitmap with a long validTime. Width and height report 0 when the bitmap is null, so
 * callers can size a view without checking for null first.
 */
package com.selneria.yuikemall.model;

import android.graphics.Bitmap;

public final class CachedBitmap {
	public final Bitmap bitmap;
	public final long validTime;
	public CachedBitmap(Bitmap bitmap, long validTime) {
		this.bitmap = bitmap;
		this.validTime = validTime;
	}
	
	/**
	 * 获取CachedBitmap的宽度.
	 *
	 * @return the int
	 */
	public int getWidth() {
		if(this.bitmap != null) return this.bitmap.getWidth();
		else return 0;
	}
	
	/**
	 * 获取CachedBitmap的高度.
	 *
	 * @return the int
	 */
	public int getHeight() {
		if(this.bitmap != null) return this.bitmap.getHeight();
		else return 0;
	}
	
}
