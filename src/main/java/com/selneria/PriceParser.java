package com.selneria;

import android.text.TextUtils;

/**
 * Reads a price text such as "129.00" or "¥129" as a number, so two prices can be compared
 * whatever their formatting. Text without a number reads as 0.
 */
public final class PriceParser {
	public static double parse(String price) {
		if (TextUtils.isEmpty(price)) {
			return 0;
		}
		String digits = price.replaceAll("[^0-9.]", "");
		try {
			return Double.parseDouble(digits);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
