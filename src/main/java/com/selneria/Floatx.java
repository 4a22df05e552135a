/*
 * Parses a float from text, returning 0 for null, empty or unparseable input instead of throwing;
 * "2.5" gives 2.5f.
 */
package com.selneria;

import android.text.TextUtils;

public class Floatx {


	public static final float parseFloatSafe(String str) {
		return parseFloat(str);
	}
	
	public static final float parseFloat(String str) {
		float f = 0;
		if (!TextUtils.isEmpty(str)) {
			try {
				f = Float.parseFloat(str);
			} catch (Exception e) {
			}
		}
		return f;
	}
	
}
