/*
 * Holds no logic of its own: md5 forwards to KeyUtil.md5Hex, the one-argument de returns its
 * input, and the two-argument de only swaps in the default.
 */
package com.selneria.yuikemall.util;

import android.text.TextUtils;

/**
 * md5 hashes a text for signatures and file names (see KeyUtil.md5Hex).
 *
 * de stands for the client's decoding of the hidden strings that the server config carries (pay
 * and sign-in keys). This build holds no decoder for them: de hands the value on as the server
 * gave it.
 */
public class EncriptUtil {

	public static String md5(String source) {
		return KeyUtil.md5Hex(source);
	}

	public static String de(String value) {
		return value;
	}

	/**
	 * As de(value), with defaultValue for an empty value.
	 */
	public static String de(String value, String defaultValue) {
		// TextUtils.isEmpty is true for null and for a zero-length text, so both give
		// defaultValue.
		return TextUtils.isEmpty(value) ? defaultValue : value;
	}
}
