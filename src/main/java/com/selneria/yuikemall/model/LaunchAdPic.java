/*
 * Reads width and height from the WIDTHxHEIGHT size string of LaunchAdPic_.
 */
package com.selneria.yuikemall.model;

public class LaunchAdPic extends LaunchAdPic_ {

	private static final long serialVersionUID = 4002456658242897095L;

	private final int getwh(int index, int defv) {
		final String size = getSize();
		if(size != null) {
			final String[] temp = size.split("x");
			// A non-matching part falls back to 250: 720x1280 gives 720 by 1280, while 720X1280
			// gives 250 by 250.
			if(temp != null && temp.length > index && temp[index].matches("[1-9][0-9]*")) {
				defv = Integer.parseInt(temp[index]);
			}
		}
		return defv;
	}

	public final int getWidth() {
		return getwh(0, 250);
	}

	public final int getHeight() {
		return getwh(1, 250);
	}

}
