/*
 * An immutable width and height pair with a strict flag. Positive sizes are checked only in debug
 * builds, and toString joins the three values with commas.
 */
package com.selneria.yuikemall.appx;

import com.selneria.AppConfig;
import com.selneria.Assert;

public class Dimension {
	
	/**
	 * width, greater than 0
	 */
	public final int width;
	
	/**
	 * height, greater than 0
	 */
	final int height;
	
	final boolean strict;
	
	/**
	 * This is a constant false, so every instance reports itself as not cacheable.
	 */
	public final boolean cacheable = false;
	
	public Dimension(int width, int height) {
		if(AppConfig.isDebug()) {Assert.isTrue(width > 0);}
		if(AppConfig.isDebug()) {Assert.isTrue(height > 0);}
		this.width = width;
		this.height = height;
		this.strict = true;
	}
	
	public Dimension(int width, int height, boolean strict) {
		if(AppConfig.isDebug()) {Assert.isTrue(width > 0);}
		if(AppConfig.isDebug()) {Assert.isTrue(height > 0);}
		this.width = width;
		this.height = height;
		this.strict = strict;
	}
	
	@Override
	public String toString() {
		// For example, new Dimension(3, 4) gives "3,4,true".
		return this.width + "," + this.height + "," + this.strict;
	}
	
}
