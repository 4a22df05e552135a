/*
 * Wraps one optional ConfigTaobaoReviewComment under the key comment, linking ConfigTaobao to the
 * comment settings. Parsing delegates to the inherited parseModel with the caller's useDone flag.
 * Serialization and toString include the comment only when it is non-null, so a review without one
 * serializes to an empty JSON object.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigTaobaoReview extends BaseModel {

	private static final long serialVersionUID = -6511575755151711427L;
	private ConfigTaobaoReviewComment comment;

	@Override
	public void resetFields() {
		comment = null;
	}

	@Override
	public JSONObject toJson() {
		JSONObject result = new JSONObject();
		if(comment != null) {
			try { result.put("comment", comment.toJson()); } catch (JSONException e) { }
		}
		return result;
	}

	@Override
	public void parseJson(JSONObject json, boolean useDone) {
		if(useDone) super.checkJson(json);
		// A missing or non-object comment key leaves the field as it was.
		try { comment = parseModel(json.getJSONObject("comment"), ConfigTaobaoReviewComment.class, useDone); } catch (JSONException e) { }
	}

	public ConfigTaobaoReviewComment getComment() {
		return comment;
	}

	//region override toString
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("=== class LcConfigTaobaoReview ===\n");
		if(comment != null) {
			result.append("--- the class LcConfigTaobaoReviewComment begin ---\n");
			result.append(comment.toString() + "\n");
			result.append("--- the class LcConfigTaobaoReviewComment end -----\n");
		}
		return result.toString().trim();
	}
	//endregion
}
