/*
 * Province-wheel listener of showAddressPicker. It stores the new province name, then refills the
 * city wheel from the province's id and the area wheel from the resulting city id. Each wheel
 * keeps its previous name if the new list has it. It then writes the selected names back and
 * passes the shared address to callback.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.text.TextUtils;

import com.selneria.widget.wheel.WheelView;
import com.selneria.yuikemall.model.Address2;
import com.selneria.yuikemall.model.Location2;

import java.util.HashMap;

final class AppDialogs$5 implements Callback<Location2> {
	final Callback callback;
	final WheelView areaWheel;
	final WheelView cityWheel;
	final Context context;
	final HashMap itemMap;
	final Address2 address;

	@Override
	public void accept(Location2 value) {
		address.setProvince(value.getName2());
		String cityId = AppDialogs.setupWheelSelection(context, itemMap, cityWheel, value.getId() + "", address.getCity());
		String areaId = AppDialogs.setupWheelSelection(context, itemMap, areaWheel, cityId, address.getArea());

		// An empty id means the parent had no list or an empty one, so the name is cleared instead
		// of being read from the wheel.
		address.setCity(TextUtils.isEmpty(cityId) ? "" : AppDialogs.getSelectedCity(cityWheel).getName2());
		address.setArea(TextUtils.isEmpty(areaId) ? "" : AppDialogs.getSelectedCity(areaWheel).getName2());

		callback.accept(address);
	}

	AppDialogs$5(Address2 address, Context context, HashMap itemMap,
			WheelView cityWheel, WheelView areaWheel, Callback callback) {
		this.address = address;
		this.context = context;
		this.itemMap = itemMap;
		this.cityWheel = cityWheel;
		this.areaWheel = areaWheel;
		this.callback = callback;
	}

}
