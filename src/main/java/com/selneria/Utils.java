/*
 * Both methods return Yuikelib.DEBUG(), so they report the same value as AppConfig.isDebug.
 */
package com.selneria;

/**
 * The library's debug switch, as set by Yuikelib.init, under the names the models use.
 */
public class Utils {

	public static boolean isDebug() {
		return Yuikelib.DEBUG();
	}

	public static boolean isDebugMode() {
		return Yuikelib.DEBUG();
	}
}
