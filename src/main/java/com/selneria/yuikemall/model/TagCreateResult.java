/*
 * Holds the outcome of a tag creation call, whether it succeeded and the new tags as one string,
 * with lenient parsing of the success flag.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TagCreateResult extends JsonModel {
	private static final long serialVersionUID = 8525482900144798821L;
	
	private Boolean success;
	
	private String newTags;
	
	@Override
	public void initFields() {
		success = defaultBoolean;
		newTags = defaultString;
	}
	
	@Override
	public JSONObject toJson() {
		final JSONObject json = new JSONObject();
		try { json.put("is_success", success); } catch (JSONException e) {}
		try { json.put("new_tags", newTags); } catch (JSONException e) {}
		return json;
	}
	
	@Override
	public void fillFromJson(JSONObject json, boolean checkSuper) {
		if (checkSuper) { super.checkModel(json); }
		// The flag is tried three ways in turn: as a boolean, then as an int where any value above
		// zero means true (1 gives true, 0 or -1 gives false), then as text passed to
		// BooleanUtil.isTruthy; if the key is missing all three fail and success is unchanged.
		try { success = json.getBoolean("is_success"); } catch (JSONException e) {
			try { success = json.getInt("is_success") > 0; } catch (JSONException e1) {
				try { success = BooleanUtil.isTruthy("" + json.get("is_success")); } catch (JSONException e2) {}
			}
		}
		try { newTags = json.getString("new_tags"); } catch (JSONException e) {}
	}
	
	public Boolean getSuccess() {
		// A null flag is reported as false.
		return success == null ? false : success.booleanValue();
	}
	
	public String getNewTags() {
		return newTags;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("=== class CreateTagRes ===\n");
		if(success != defaultBoolean) builder.append("is_success: " + success + "\n");
		if(newTags != defaultString) builder.append("new_tags: " + newTags + "\n");
		return builder.toString().trim();
	}
}
