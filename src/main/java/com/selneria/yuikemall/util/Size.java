/*
 * Final fields make a Size unchangeable; toString gives text such as 640x480.
 */
package com.selneria.yuikemall.util;

/**
 * A width and height in pixels.
 */
public class Size {
	public final int width;
	public final int height;

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * True when other fits within this size.
	 */
	public boolean contains(Size other) {
		// Each side must fit: 100x50 contains 80x50 and 100x50, not 120x40.
		return other.width <= width && other.height <= height;
	}

	@Override
	public String toString() {
		return width + "x" + height;
	}
}
