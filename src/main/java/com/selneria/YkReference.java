/*
 * Mutable holder for one value in a public field; the no-argument form starts null.
 */
package com.selneria;

public class YkReference<T> {
	public T object;
	
	public YkReference(T object) {
		super();
		this.object = object;
	}

	public YkReference() {
		super();
		this.object = null;
	}
	
}
