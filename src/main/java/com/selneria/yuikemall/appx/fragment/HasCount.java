/*
 * Declares one method, count, returning an int.
 */
package com.selneria.yuikemall.appx.fragment;

public interface HasCount {

	public int count();
	
}
