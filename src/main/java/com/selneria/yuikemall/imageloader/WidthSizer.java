package com.selneria.yuikemall.imageloader;

import com.selneria.yuikemall.util.Size;

/**
 * Limits the width, keeping the aspect ratio: 1000x500 with maxWidth 640 gives 640x320. A width
 * of 0 or less (a view not laid out yet) sets no limit.
 */
public class WidthSizer extends ImageSizer {
	private static final long serialVersionUID = -2212394013046541745L;
	private final int maxWidth;

	public WidthSizer(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	@Override
	public Size getLimitSize(Size actualSize) {
		if (maxWidth <= 0 || actualSize.width <= maxWidth || actualSize.width <= 0) {
			return actualSize;
		}
		float ratio = (float) maxWidth / actualSize.width;
		return new Size(maxWidth, Math.round(actualSize.height * ratio));
	}
}
