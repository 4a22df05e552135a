/*
 * Lets subclasses report their size through getItemCount, which is the count the wheel reads as
 * getItemsCount.
 */
package com.selneria.widget.wheel.adapter;

import android.content.Context;

/**
 * Text wheel adapter whose subclasses count their items with getItemCount.
 */
public abstract class WheelTextAdapter extends AbstractWheelTextAdapter {

	protected WheelTextAdapter(Context context) {
		super(context);
	}

	/**
	 * Returns the number of items
	 */
	public abstract int getItemCount();

	@Override
	public int getItemsCount() {
		return getItemCount();
	}
}
