/*
 * Wraps one nested comment configuration with a set flag and follows the same load, serialize,
 * merge and reset pattern as its parent, handing the nested part to LcConfigTaobaoReviewComment.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigTaobaoReview extends YuikelibModel {

	private static final long serialVersionUID = -6511575755151711427L;
	
	private LcConfigTaobaoReviewComment comment;
	
	private boolean __tag__comment = false;
	
	@Override
	public void initclear() {
		
		this.comment = null;
		__tag__comment = false;
	}
	
	/**
	 * Creates the comment if it is absent and then clears it recursively, so the chain down to the
	 * extra object exists afterwards; __tag__comment is left as it was.
	 */
	@Override
	public LcConfigTaobaoReview nullclear() {
		
		if(this.comment == null){
			this.comment = new LcConfigTaobaoReviewComment();
			this.comment.nullclear();
		}else{
			this.comment.nullclear();
		}
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		
		JSONObject json = new JSONObject();
		
		try {
			if(__tag__comment && comment != null){
				json.put("comment", comment.tojson());
			}
		} catch (JSONException e) {}

		return json;
	}
	
	/**
	 * The comment reference is taken only when the other's flag is set, after which both instances
	 * share one comment object.
	 */
	@Override
	public LcConfigTaobaoReview update(YuikelibModel _other) {

		if(_other != null && this != _other){
			
			LcConfigTaobaoReview other = (LcConfigTaobaoReview)_other;
			
			if(other.__tag__comment){
				comment = other.comment;
				__tag__comment = true;
			}
			
		}
		
		return this;
	}
	
	/**
	 * The comment counts as loaded only when getJSONObject succeeds; otherwise the field and its
	 * flag stay unchanged.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		
		if(jsonCheck){
			super.keysCheck(json);
		}
		
		try {
			comment = (LcConfigTaobaoReviewComment)YuikelibModel.loadJsonObject(json.getJSONObject("comment"), LcConfigTaobaoReviewComment.class, jsonCheck, this.isCheckJson());
			__tag__comment = true;
		} catch (JSONException e) {}
		
	}
	
	public LcConfigTaobaoReviewComment getComment(){
		return this.comment;
	}

	public void setComment(LcConfigTaobaoReviewComment comment){
		this.comment = comment;
		__tag__comment = true;
	}
	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder("=== class LcConfigTaobaoReview ===\n");
		
		if(comment != null && __tag__comment){
			sb.append("--- the class LcConfigTaobaoReviewComment begin ---\n");
			sb.append(comment.toString()+"\n");
			sb.append("--- the class LcConfigTaobaoReviewComment end -----\n");
		}
		
		return sb.toString().trim();
	}

}
