/*
 * City-wheel listener of showAddressPicker: it stores the new city name and refills the area wheel
 * from the city's id, keeping the old area name if present, then passes the address on.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.text.TextUtils;

import com.selneria.widget.wheel.WheelView;
import com.selneria.yuikemall.model.Address2;
import com.selneria.yuikemall.model.Location2;

import java.util.HashMap;

final class AppDialogs$6 implements Callback<Location2> {
	final Callback callback;
	final WheelView provinceWheel;
	final WheelView areaWheel;
	final Context context;
	final HashMap itemMap;
	final Address2 address;

	@Override
	public void accept(Location2 value) {
		address.setCity(value.getName2());
		String areaId = AppDialogs.setupWheelSelection(context, itemMap, areaWheel, value.getId() + "", address.getArea());
		address.setArea(TextUtils.isEmpty(areaId) ? "" : AppDialogs.getSelectedCity(areaWheel).getName2());
		// The province wheel is not refilled; its current item supplies the province name, so that
		// wheel must hold an item at its index.
		address.setProvince(AppDialogs.getSelectedCity(provinceWheel).getName2());
		callback.accept(address);
	}

	AppDialogs$6(Address2 address, Context context, HashMap itemMap,
			WheelView areaWheel, WheelView provinceWheel, Callback callback) {
		this.address = address;
		this.context = context;
		this.itemMap = itemMap;
		this.areaWheel = areaWheel;
		this.provinceWheel = provinceWheel;
		this.callback = callback;
	}
}
