/*
 * Names two visibility states, each carrying a fixed integer code.
 */
package com.selneria.yuikemall.appx.fragment;

public enum Visibility {
	VISIBLE(0),

	GONE(8);

	public final int value;
	
	private Visibility(int value) {
		this.value = value;
	}
	
	
}
