/*
 * Static hook points for tokens and records whose bodies are empty, so calls have no effect.
 */
package com.selneria;

public class Hooks {
	public static void acceptToken(Token token){}
	public static void acceptRecord(Record record){}
}
