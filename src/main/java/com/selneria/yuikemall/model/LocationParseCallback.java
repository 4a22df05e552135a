/*
 * Builds a LocationRes from the response data and stores it in the caller's holder; with a null
 * holder the parse only checks that the data converts.
 */
package com.selneria.yuikemall.model;

import com.selneria.CounterHolder;

import org.json.JSONException;
import org.json.JSONObject;

final class LocationParseCallback implements JsonCallback {
	
	final CounterHolder<LocationRes> holder;
	
	LocationParseCallback(final CounterHolder<LocationRes> holder) {
		this.holder = holder;
	}

	@Override
	public void parse(JSONObject jobj) throws JSONException {
		LocationRes locationRes = JsonModel.fromJson(jobj, LocationRes.class, false, true);
		if (holder != null) {
			holder.value = locationRes;
		}
	}
}
