/*
 * Fluent builder whose three with-methods return the same instance unchanged; buildRecord returns
 * null.
 */
package com.selneria;

public final class RecordBuilder {
	
	public RecordBuilder withA(){
		return this;
	}
	public RecordBuilder withB(){
		return this;
	}
	public RecordBuilder withC(){
		return this;
	}
	
	public Record buildRecord(){
		Record record = null;
		return record;
	}
}
