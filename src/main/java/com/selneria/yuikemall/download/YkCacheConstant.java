/*
 * Shared cache constants: time spans in milliseconds built up from SECOND, and message strings and
 * URL prefixes used by the image download code.
 */
package com.selneria.yuikemall.download;

public class YkCacheConstant 
{
	public static final long SECOND = 1000;
	public static final long MINUTE = 60 * SECOND;
	public static final long HOUR = 60 * MINUTE;
	/**
	 * 24 hours, which is 86,400,000 milliseconds.
	 */
	public static final long DAY = 24 * HOUR;
	public static final long WEEK = 7 * DAY;
	
	public static final String WARNING_OUT_OF_MEMORY = "Warning!! out of memory";
	/**
	 * Extends IMAGE_PRE_LOCAL with a resid query parameter name.
	 */
	public static final String IMAGE_PRE_LOCAL_RESID = "http://www.localimage.com/?resid=";
	public static final String IMAGE_PRE_LOCAL = "http://www.localimage.com/?";
	public static final String IMAGE_TOO_LARGE_DISCARD = "download image is too large(>2M), discard!!!";
}
