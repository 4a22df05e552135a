/*
 * Area-wheel listener of showAddressPicker: it stores the chosen area name, refills no wheel, and
 * copies the province and city names from those wheels' current items before passing the shared
 * address to callback.
 */
package com.selneria.yuikemall.appx;

import com.selneria.widget.wheel.WheelView;
import com.selneria.yuikemall.model.Address2;
import com.selneria.yuikemall.model.Location2;

final class AppDialogs$8 implements Callback<Location2> {
	final Callback callback;
	final WheelView cityWheel;
	final WheelView provinceWheel;
	final Address2 address;

	@Override
	public void accept(Location2 value) {
		address.setArea(value.getName2());

		address.setProvince(AppDialogs.getSelectedCity(provinceWheel).getName2());
		address.setCity(AppDialogs.getSelectedCity(cityWheel).getName2());

		// Every listener of the picker hands over the same Address2 object, updated in place.
		callback.accept(address);
	}

	AppDialogs$8(Address2 address, WheelView provinceWheel,
			WheelView cityWheel, Callback callback) {
		this.address = address;
		this.provinceWheel = provinceWheel;
		this.cityWheel = cityWheel;
		this.callback = callback;
	}

}
