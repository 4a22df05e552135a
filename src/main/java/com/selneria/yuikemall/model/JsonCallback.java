/*
 * Receives the data object of a successful response from ConfigHelper.parseJson.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

interface JsonCallback {
	
	void parse(JSONObject jobj) throws JSONException;
	
}
