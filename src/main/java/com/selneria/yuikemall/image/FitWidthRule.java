/*
 * Resize rule that caps the width at maxWidth and scales the height by the same ratio. Sizes
 * already within the width, or with a non-positive side, are returned as they are.
 */
package com.selneria.yuikemall.image;

import com.selneria.yuikemall.util.FloatPoint;

public class FitWidthRule extends ResizeRule {
	private static final long serialVersionUID = -5407748400033379820L;
	
	public FitWidthRule(int maxWidth) {
		super("fitx", maxWidth, -1);
	}

	@Override
	public FloatPoint resize(FloatPoint size) {
		FloatPoint result = size;
		if (size.x <= 0 || size.y <= 0) return result;
		FloatPoint retry = new FloatPoint(size);
		if (retry.x <= maxWidth) {//未超出宽度，不缩放
			result = retry;
		} else {
			float ratio = (float)maxWidth/retry.x;
			retry.y = Math.round(retry.y*ratio);
			retry.x = Math.round(retry.x*ratio);
			// These two steps pull a rounded width that lands one pixel either side of maxWidth
			// back to exactly maxWidth.
			if (retry.x > maxWidth) retry.x -= 1;
			if (retry.x + 1 == maxWidth) retry.x += 1;
			result = retry;
		}
		return result;
	}
}
