/*
 * Maps one delivery entry (an id, a code and a name) to and from a JSONObject under the keys id,
 * code and name. initFields sets the defaults, fillFromJson overwrites the keys it can read,
 * toJson writes all three back, and toString lists only the non-default fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Delivery extends SharableModel {

	private static final long serialVersionUID = 6615401063669034256L;
	
	// <Begin Generater>
	private long deliveryId;
	private String deliveryCode;
	private String deliveryName;
	// </Begin Generater>
	
	@Override
	public void initFields() {
		this.deliveryId = defaultLong;
		this.deliveryCode = defaultString;
		this.deliveryName = defaultString;
	}

	@Override
	public JSONObject toJson() {
		
		JSONObject json = new JSONObject();
		
		// <Begin Generater>
		try {
			// Each put has its own try, so one failed put does not stop the others. org.json
			// removes a key when put is given null, so a null code or name is left out of the
			// JSON.
			json.put("id", this.deliveryId);
		} catch (JSONException e) {
		}
		
		try {
			json.put("code", this.deliveryCode);
		} catch (JSONException e) {
		}
		
		try {
			json.put("name", this.deliveryName);
		} catch (JSONException e) {
		}
		// </Begin Generater>
		
		return json;
		
	}
	
	@Override
	public void fillFromJson(JSONObject json, boolean strict) {
		
		if (strict) {
			super.checkModel(json);
		}
		
		// <Begin Generater>
		try {
			// A missing or unreadable key throws JSONException, which is ignored, so that field
			// keeps its earlier value, such as its initFields default.
			this.deliveryId = json.getLong("id");
		} catch (JSONException e) {
		}
		
		try {
			this.deliveryCode = json.getString("code");
		} catch (JSONException e) {
		}
		
		try {
			this.deliveryName = json.getString("name");
		} catch (JSONException e) {
		}
		// </Begin Generater>
		
	}
	
	public long getDeliveryId() {
		return deliveryId;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("=== class MyDelivery ===" + "\n");

		// <Begin Generater>
		if (this.deliveryId != defaultLong) {
			sb.append("id: " + this.deliveryId + "\n");
		}

		if (this.deliveryCode != defaultString) {
			sb.append("code: " + this.deliveryCode + "\n");
		}

		if (this.deliveryName != defaultString) {
			sb.append("name: " + this.deliveryName + "\n");
		}
		// </Begin Generater>

		return sb.toString().trim();
		
	}

}
