/*
 * Supplies a list of Location entries to a wheel picker, showing each entry's name as its text.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;

import com.selneria.widget.wheel.adapter.AbstractWheelTextAdapter;
import com.selneria.yuikemall.model.Location;

import java.util.ArrayList;

class AddressWheelAdapter
	extends AbstractWheelTextAdapter
{

	private final ArrayList<Location> items;
	
	public AddressWheelAdapter(Context context, ArrayList<Location> items)
	{
		super(context);
		this.items = items;
	}
	
	
	public Location getItem(int position)
	{
		// Out-of-range positions fall back to the first entry, or to null when the list is empty;
		// position 5 in a 3-item list returns item 0.
		return position >= 0 && position < items.size() ? items.get(position): items.size() > 0 ? items.get(0) : null;
	}
	
	
	@Override
	public int getItemsCount()
	{
		return items.size();
	}
	

	@Override
	public CharSequence getItemText(int index)
	{
		// Out-of-range indexes give null text, not the first entry's name as getItem would.
		String result = null;
		if(index >= 0 && index < items.size()) {
			Location site = items.get(index);
			result = site.getName();
		}
		return result;
	}

}
