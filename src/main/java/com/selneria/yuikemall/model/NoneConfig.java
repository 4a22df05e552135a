/*
 * Wraps one string stored in JSON under the key lcnone, and extends SharableModel rather than
 * JsonModel, unlike its sibling configs.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NoneConfig extends SharableModel {
	private static final long serialVersionUID = -5401293848021471491L;
	
	private String value;
	
	@Override
	public void initFields() {
		value = defaultString;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		
		try { json.put("lcnone", value); } catch (JSONException e) {};
		
		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean clear) {
		if(clear) super.checkModel(json);
		
		// A missing or unreadable lcnone key leaves value as it was.
		try { value = json.getString("lcnone"); } catch (JSONException e) {};
	}

	@Override
	public String toString() {
		StringBuilder sbd = new StringBuilder();

		sbd.append("=== class LcNone ===\n");
		if(value != defaultString) sbd.append("lcnone: " + value + "\n");
		
		return sbd.toString().trim();
	}
}
