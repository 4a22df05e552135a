/*
 * Wraps a single optional TaobaoReviewCommentConfig under the key comment, forming the level
 * between TaobaoConfig's taobao_review_json and the comment settings. A null comment is left out
 * of toJson, and fillFromJson builds it through JsonModel.fromJson, passing on the clear flag and
 * strict mode.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TaobaoReviewConfig extends JsonModel {
	private static final long serialVersionUID = -6511575755151711427L;

	private TaobaoReviewCommentConfig comment;
	
	@Override
	public void initFields() {
		comment = null;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
				
		try { if(comment != null) json.put("comment", comment.toJson()); } catch (JSONException e) {};

		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean clear) {
		if(clear) super.checkModel(json);
		
		// A missing or non-object comment key leaves comment unchanged.
		try { comment = JsonModel.fromJson(json.getJSONObject("comment"), TaobaoReviewCommentConfig.class, clear, super.getStrictMode()); } catch (JSONException e) {};
	}

	public TaobaoReviewCommentConfig getComment() {
		return comment;
	}

	public String toString() {
		StringBuilder sbd = new StringBuilder();
		
		sbd.append("=== class LcConfigTaobaoReview ===\n");
		if(comment != null) { sbd.append("--- the class LcConfigTaobaoReviewComment begin ---\n"); sbd.append(comment.toString() + "\n"); sbd.append("--- the class LcConfigTaobaoReviewComment end -----\n"); }
		
		return sbd.toString().trim();
	}
}
