/*
 * Serializable base whose one abstract method maps an image's actual size to a limit size.
 * Subclasses such as ImageConfig decide the mapping.
 */
package com.selneria.yuikemall.imageloader;

import com.selneria.yuikemall.util.Size;

import java.io.Serializable;

/**
 * How large an image is decoded: the limit for an image of a given size. Images within the limit
 * are decoded whole, larger ones are downsampled to no less than it.
 */
public abstract class ImageSizer implements Serializable {
	private static final long serialVersionUID = 2390486425916230411L;

	public abstract Size getLimitSize(Size actualSize);
}
