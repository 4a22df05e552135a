/*
 * Only adds Holder's two constructors; all behaviour comes from Holder itself.
 */
package com.selneria;

/**
 * Mutable single-value box (public field value) that callers pass in to get a second result out,
 * or share between a task and its callbacks. The no-arg constructor starts the value as null.
 */
public class CounterHolder<T> extends Holder<T> {
	public CounterHolder(T value) {
		super(value);
	}
	public CounterHolder() {
		super();
	}
}
