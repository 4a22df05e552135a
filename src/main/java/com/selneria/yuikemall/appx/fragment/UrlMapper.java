/*
 * Maps an element to the image URL that bindImage loads.
 */
package com.selneria.yuikemall.appx.fragment;

public interface UrlMapper<T> {
	String toImageUrl(T data);
}
