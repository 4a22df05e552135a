/*
 * Carries the URL plus either decoded text or a reference-counted bitmap.
 */
package com.selneria.yuikemall.image;

public final class LoadResult{
	public String url;
	public String text;
	public RefCountedBitmap processor;
	public LoadResult(String url){
		this.url = url;
	}
}
