/*
 * Maps an element to the text that bindText shows.
 */
package com.selneria.yuikemall.appx.fragment;

public interface TextMapper<T> {
	String toText(T data);
}
