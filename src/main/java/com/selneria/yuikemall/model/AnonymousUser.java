/*
 * Holds the single machine_id string of an anonymous user and maps it to and from a JSON object
 * under the key machine_id, with a debug string view; initFields resets it to the shared default
 * string.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

// 匿名用户
public class AnonymousUser extends JsonModel {
	private static final long serialVersionUID = -4890124185421132012L;
	
	// 匿名用户，机器码
	private String machineId;

	@Override
	public void initFields() {
		machineId = defaultString;
	}

	@Override
	public JSONObject toJson() {
		final JSONObject json = new JSONObject();
		try { json.put("machine_id", machineId); } catch (JSONException e) {}
		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean checkSuper) {
		// A missing machine_id key makes getString throw; the exception is swallowed, so machineId
		// keeps its prior value.
		if (checkSuper) { super.checkModel(json); }
		try { machineId = json.getString("machine_id"); } catch (JSONException e) {}
	}

	public String getMachineId() {
		return machineId;
	}

	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("=== class LcAnonymousUser ===\n");
		if(machineId != defaultString) builder.append("machine_id: " + machineId + "\n");
		return builder.toString().trim();
	}

}
