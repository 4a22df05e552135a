// Stand-in for Umeng feedback's com.umeng.fb.util.Helper, of which the app uses isEmpty.
package com.umeng.fb.util;

public class Helper {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
