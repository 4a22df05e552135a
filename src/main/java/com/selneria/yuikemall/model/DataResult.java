/*
 * Holds an object id and an is_like flag, read from and written to JSON under object_id and
 * is_like, on top of ShareLinkModel. parseJson reads each key independently, leaving a field at
 * its earlier value when its key is absent. toString skips any field still at its reset marker.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DataResult extends ShareLinkModel {

	private static final long serialVersionUID = -4565604262538443284L;
	private long objectId; //object_id
	private Boolean isLike; //is_like

	@Override
	public void resetFields() {
		objectId = NULL_LONG;
		isLike = NULL_BOOLEAN;
	}

	@Override
	public JSONObject toJson() {
		JSONObject result = new JSONObject();
		try { result.put("object_id", objectId); } catch (JSONException e) { }
		try { result.put("is_like", isLike); } catch (JSONException e) { }
		return result;
	}

	@Override
	public void parseJson(JSONObject json, boolean useDone) {
		if(useDone) super.checkJson(json);
		// getLong throws when object_id is missing, leaving objectId unchanged.
		try { objectId = json.getLong("object_id"); } catch (JSONException e) { }
		try { isLike = json.getBoolean("is_like"); } catch (JSONException e) { }
	}

	public Boolean getIsLike() {
		return isLike;
	}

	//region override toString
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("=== class LikeQueryRes ===\n");
		if(objectId != NULL_LONG) result.append("object_id: " + objectId + "\n");
		if(isLike != NULL_BOOLEAN) result.append("is_like: " + isLike + "\n");
		return result.toString().trim();
	}
	//endregion
}
