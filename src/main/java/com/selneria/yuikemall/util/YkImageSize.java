/*
 * Holds a width and height as floats, built from raw values, a copy, or the bounds recorded in
 * BitmapFactory.Options; equal() treats sizes as the same within 1 on each side.
 */
package com.selneria.yuikemall.util;

import android.graphics.BitmapFactory;

public class YkImageSize {
	public float width;
	public float height;
	
	public YkImageSize(float w, float h) {
		this.width = w;
		this.height = h;
	}
	public YkImageSize(YkImageSize src) {
		this.width = src.width;
		this.height = src.height;
	}
	
	/**
	 * Each difference may be at most 1 in either direction: (100, 50) equals (100.8, 49.5) and
	 * (101, 50), but not (101.5, 50).
	 */
	public boolean equal(YkImageSize size) {
		boolean result = true;
		float temp;
		temp = width - size.width; if(temp < -1.f || temp > 1.f) result = false;
		temp = height - size.height; if(temp < -1.f || temp > 1.f) result = false;
		return result;
	}

	public YkImageSize(BitmapFactory.Options o) {
		this.width = o.outWidth;
		this.height = o.outHeight;
	}
	
	@Override
	public String toString() {
		return "(" + width + ", " + height + ")";
	}
}
