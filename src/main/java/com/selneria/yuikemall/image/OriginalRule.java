/*
 * Identity resize rule: sizes pass through unchanged, and the spec is just "orig" rather than
 * "orig!-,-".
 */
package com.selneria.yuikemall.image;

import com.selneria.yuikemall.util.FloatPoint;

public class OriginalRule extends ResizeRule {
	private static final long serialVersionUID = -6006132507856755397L;

	public OriginalRule() {
		super("orig", -1, -1);
	}

	@Override
	public FloatPoint resize(FloatPoint size) {
		return size;
	}

	@Override
	public String getSpecString() {
		return "orig";
	}
}
