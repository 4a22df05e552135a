package com.selneria.yuikemall.model;

import java.io.Serializable;

public class BooleanUtil implements Serializable {
	private static final long serialVersionUID = 1413051849748363098L;

	public static final Integer UNSET = -1;
	
	// True if the text contains y, Y, t, T or a digit 1-9 anywhere.
	public static boolean isTruthy(String value) {
		// Null gives false. For example, "no" and "0" are false, while "10" is true.
		if(value == null)
			return false;
		else
			return value.matches("^.*[yYTt1-9].*$");
	}
	
}
