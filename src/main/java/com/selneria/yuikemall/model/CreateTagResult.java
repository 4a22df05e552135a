/*
 * Moves a success flag and a tags string between this object and JSON under the keys is_success
 * and new_tags, with resetFields setting both to BaseModel's null sentinels.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTagResult extends BaseModel {

	
	private static final long serialVersionUID = 8525482900144798821L;

	
	private Boolean isSuccess;
	private String newTags;
	
	@Override
	public void resetFields() {
		this.isSuccess = BaseModel.NULL_BOOLEAN;
		this.newTags = BaseModel.NULL_STRING;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		// Each put has its own try, so a failure on one key does not stop the other from being
		// written.
		try {
			json.put("is_success", isSuccess);
		} catch (JSONException e) { }
		try {
			json.put("new_tags", newTags);
		} catch (JSONException e) { }
		return json;
	}

	@Override
	public void parseJson(JSONObject json, boolean refresh) {
		// The base check runs only on refresh; a missing or mistyped key leaves its field
		// unchanged because each exception is swallowed separately.
		if(refresh) {
			super.checkJson(json);
		}
		try {
			this.isSuccess = json.getBoolean("is_success");
		} catch (JSONException e) { }
		try {
			this.newTags = json.getString("new_tags");
		} catch (JSONException e) { }
		
	}

	
	//gets
	public Boolean getIsSuccess() {
		return isSuccess;
	}
	public String getNewTags() {
		return newTags;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class CreateTagRes ===\n");
		// Fields still holding the sentinel are left out, compared by reference rather than
		// equals.
		if(this.isSuccess != BaseModel.NULL_BOOLEAN) {
			sb.append("is_success: " + this.isSuccess + "\n");
		}
		if(this.newTags != BaseModel.NULL_STRING) {
			sb.append("new_tags: " + this.newTags + "\n");
		}
		// trim removes the trailing newline of the last line.
		return sb.toString().trim();
	}
	

}
