/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as 32 uppercase hex characters.
 * md5Hex, hash and digest all make the same call.
 */
package com.selneria.yuikemall.util;

import java.security.MessageDigest;

public class KeyUtil {
	
	private final static String[] hexChars = new String[] {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F",};
	 
	public static String md5Hex(String source_string) {
		return md5(source_string);
    }
	
	/**
	 * Null input, or any failure while digesting, yields null rather than an empty string.
	 */
	private static String md5(String source_string) {
		String resultString = null;
		try {
			if (source_string != null) {
				MessageDigest mdigest = MessageDigest.getInstance("MD5");
				resultString = toHexString(mdigest.digest(source_string.getBytes("UTF-8")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultString;
	}
	
	private static String toHexString(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
	    for (byte b : bytes) {
	    	sb.append(byteToHex(b));
	    }
		return sb.toString();
	}

	private static String byteToHex(byte b) {
		// Java bytes are signed, so negatives get 256 added: -1 becomes 255, which splits into 15
		// and 15, giving "FF".
		int n = (int)b;
		if (n < 0) {
			n += 256;
		}
		
		int d1 = n / 16;
		int d2 = n % 16;
		return new StringBuilder().append(hexChars[d1]).append(hexChars[d2]).toString();
	}

	public static String hash(String source_string) {
		return md5(source_string);
	}

	public static String digest(String source_string) {
		return md5(source_string);
	}
}
