/*
 * Holds a color and a tag, both fixed once constructed.
 */
package com.selneria.yuikemall.control;

class BorderSrc {
	public final int color;
	public final int tag;
	public BorderSrc(int color, int tag) {
		this.color = color;
		this.tag = tag;
	}
}
