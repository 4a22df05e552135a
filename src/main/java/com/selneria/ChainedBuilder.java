/*
 * Fluent builder whose with-methods return the same instance and change nothing; buildToken
 * returns null.
 */
package com.selneria;

public final class ChainedBuilder {
	
	public ChainedBuilder withA(){
		return this;
	}
	public ChainedBuilder withB(){
		return this;
	}
	
	public Token buildToken(){
		Token token = null;
		return token;
	}
}
