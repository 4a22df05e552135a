/*
 * Resize rule, spec "wtfa!W,H", that scales width and height by one common ratio. Sizes with a
 * non-positive side are returned unchanged.
 */
package com.selneria.yuikemall.image;

import com.selneria.yuikemall.util.FloatPoint;

public class FitWithinRule extends ResizeRule {
	private static final long serialVersionUID = 477428751303651782L;
	
	public FitWithinRule(int maxWidth, int maxHeight) {
		super("wtfa", maxWidth, maxHeight);
	}

	@Override
	public FloatPoint resize(FloatPoint size) {
		FloatPoint result = size;
		if (size.x <= 0 || size.y <= 0) return result;
		FloatPoint retry = new FloatPoint(size);
		if (retry.y <= maxHeight || retry.x <= maxWidth) { // 未超出矩形框，不缩放
			result = retry;
		} else {
			// One ratio for both sides keeps the aspect ratio, and the min with 1 means sizes are
			// only ever shrunk.
			float ratio = Math.min(1f, Math.max((float)maxWidth / retry.x, (float)maxHeight / retry.y));
			retry.x = retry.x * ratio;
			retry.y = retry.y * ratio;
			result = retry;
		}
		return result;
	}

}
