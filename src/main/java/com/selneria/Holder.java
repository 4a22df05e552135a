/*
 * Mutable box with a public value field, which is null when built without an argument.
 */
package com.selneria;

public class Holder<T> {
	public T value;
	public Holder(T value){
		this.value = value;
	}
	public Holder(){
		this.value = null;
	}
}
