/*
 * Adapts a list of Location2 items to a wheel widget, using each item's getName2 value as its
 * text. The list is kept by reference, so changes made to it by the caller show up here.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;

import com.selneria.widget.wheel.adapter.WheelTextAdapter;
import com.selneria.yuikemall.model.Location2;

import java.util.ArrayList;

class WheelAdapter extends WheelTextAdapter {

	private final ArrayList<Location2> items;

	public WheelAdapter(Context context, ArrayList<Location2> items) {
		super(context);
		this.items = items;
	}

	/**
	 * An index out of range falls back to the first item, or to null when the list is empty.
	 * getItemText returns null instead.
	 */
	public Location2 getItem(int index) {
		if (index >= 0 && index < items.size()) {
			return items.get(index);
		}
		if(items.size()>0){
			return items.get(0);
		}
		return null;
	}

	@Override
	public CharSequence getItemText(int index) {
		if (index >= 0 && index < items.size()) {
			return items.get(index).getName2();
		}
		return null;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
