/*
 * Base for size rules: each subclass maps a source size to a target size. Its name and bounds form
 * a spec string such as "fitx!640,-", where a negative bound prints as "-". toString returns that
 * spec, and rules are Serializable.
 */
package com.selneria.yuikemall.image;

import com.selneria.yuikemall.util.FloatPoint;

import java.io.Serializable;

public abstract class ResizeRule implements Serializable {
	private static final long serialVersionUID = -3678062488017706808L;
	protected final String name;
	protected final int maxWidth;
	protected final int maxHeight;

	ResizeRule(String name, int maxWidth, int maxHeight) {
		this.name = name;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	public abstract FloatPoint resize(FloatPoint size);

	public String getSpecString() {
		return name + "!" + (maxWidth < 0 ? "-" : maxWidth) + "," + (maxHeight < 0 ? "-" : maxHeight);
	}

	@Override
	public String toString() {
		return getSpecString();
	}
}
