/*
 * Builds an AdPack from the response data and installs it as ConfigHelper's shared ads, keeping
 * the previous pack when the result is null.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

final class AdxParseCallback implements JsonCallback {

	@Override
	public void parse(JSONObject jobj) throws JSONException {
		AdPack adPack = JsonModel.fromJson(jobj, AdPack.class, false, true);
		if (adPack != null) {
			ConfigHelper.adx = adPack;
		}
	}
}
