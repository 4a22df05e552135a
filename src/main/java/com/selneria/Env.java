package com.selneria;

/**
 * The library's debug switch, as set by Yuikelib.init.
 */
public class Env {

	public static boolean isDebugMode() {
		return Yuikelib.DEBUG();
	}
}
