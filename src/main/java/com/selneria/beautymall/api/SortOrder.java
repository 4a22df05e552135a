/*
 * Sort orders that searches send by code. label is the constant name, so kSort_PriceDes prints as
 * "5: kSort_PriceDes".
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.model.ConfigHelper;

public enum SortOrder{
	
	kSort_Normal(-1),
	kSort_New(0),
	kSort_Hot(1),
	kSort_PriceDes(5),
	kSort_PriceAsc(6),
	;
	
	public final int code;
	public final String label;
	
	private SortOrder(int code) {
		this.code = code;
		this.label = name();
	}
	
	@Override
	public String toString() {
		return "" + code + ": " + label;
	}

	/**
	 * Reads the configured default sort. Any exception, or a value no constant matches such as 2,
	 * falls back to kSort_New, while 6 returns kSort_PriceAsc.
	 */
	public static final SortOrder currentSort() {
		long sort = kSort_New.code;
		try {
			sort = ConfigHelper.getConfig().getSettings().getDefaultSort();
		} catch (Exception e) {
			e.printStackTrace();
			sort = kSort_New.code;
		}
		
		for(SortOrder so : SortOrder.values()) {
			if (so.code == sort) return so;
		}
		
		return kSort_New;
	}
}
