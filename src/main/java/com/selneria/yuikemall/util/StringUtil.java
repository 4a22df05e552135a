/*
 * The four text methods all forward to KeyUtil.md5Hex and agree for the same input; md5Hex over
 * bytes computes the digest here.
 */
package com.selneria.yuikemall.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes for cache keys and request signatures: the MD5 of a text (UTF-8) as 32 upper-case hex
 * digits (see KeyUtil.md5Hex); callers lower-case it where the server wants that.
 */
public class StringUtil {

	public static String hash(String source) {
		return KeyUtil.md5Hex(source);
	}

	public static String digest(String source) {
		return KeyUtil.md5Hex(source);
	}

	public static String hashKey(String source) {
		return KeyUtil.md5Hex(source);
	}

	public static String md5(String source) {
		return KeyUtil.md5Hex(source);
	}

	/**
	 * MD5 of raw bytes as 32 upper-case hex digits; null for null bytes.
	 */
	public static String md5Hex(byte[] data) {
		if (data == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(data);
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// b & 0xff maps the signed byte to 0..255 so %02X prints two digits: byte -1
				// becomes FF, and the 16 digest bytes give 32 characters.
				sb.append(String.format("%02X", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Java platforms must provide MD5, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}
}
