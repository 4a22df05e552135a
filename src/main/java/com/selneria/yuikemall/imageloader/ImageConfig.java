/*
 * Returns actualSize itself as the limit, so 800x600 in gives 800x600 out.
 */
package com.selneria.yuikemall.imageloader;

import com.selneria.yuikemall.util.Size;

/**
 * The original size: no limit.
 */
public class ImageConfig extends ImageSizer {
	private static final long serialVersionUID = 5112749541380522367L;

	@Override
	public Size getLimitSize(Size actualSize) {
		return actualSize;
	}
}
