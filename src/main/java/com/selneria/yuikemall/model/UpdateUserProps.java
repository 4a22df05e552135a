/*
 * Carries two string fields for a user-properties update, each with a flag marking that it was
 * supplied. Setters and loadjson raise the flags, and tojson writes only flagged keys, so a
 * request built by setting one field sends just that key. update copies only flagged fields from
 * another instance. initclear resets both values and flags, and nullclear has no nested model, so
 * it returns this.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserProps extends SelneriaModel {
	private static final long serialVersionUID = 6289963779250870789L;
	
	private String user_like_props;
	private boolean __tag__user_like_props=false;
	
	private String recommend_brand_ids;
	private boolean __tag__recommend_brand_ids=false;
	
	@Override
	public void initclear() {
		this.user_like_props = STRING_DEFAULT;
		this.__tag__user_like_props=false;
		this.recommend_brand_ids = STRING_DEFAULT;
		this.__tag__recommend_brand_ids=false;
		
	}

	@Override
	public UpdateUserProps nullclear() {
		return this;
	}

	@Override
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		
		try {
			// A field set to STRING_DEFAULT through its setter is still written, because only the
			// flag decides whether it is included, not the value.
			if (this.__tag__user_like_props) json.put( "user_like_props", this.user_like_props);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__recommend_brand_ids) json.put( "recommend_brand_ids", this.recommend_brand_ids);
		} catch (JSONException e1) { }
		
		return json;
	}

	@Override
	public UpdateUserProps update(YuikelibModel _other) {
		if (_other==null) return this;
		if (this==_other) return this;
		
		// Input that isn't an UpdateUserProps throws ClassCastException here; null or this has
		// already returned unchanged above.
		final UpdateUserProps other = (UpdateUserProps) _other;
		if (other.__tag__user_like_props) {
			this.user_like_props = other.user_like_props;
			this.__tag__user_like_props=true;
		}
		if (other.__tag__recommend_brand_ids) {
			this.recommend_brand_ids = other.recommend_brand_ids;
			this.__tag__recommend_brand_ids=true;
		}
		
		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
		
		try {
			this.user_like_props = json.getString("user_like_props");
			this.__tag__user_like_props=true;
		} catch (JSONException e) { }
		
		try {
			// A missing recommend_brand_ids key leaves that field and its flag unchanged, even if
			// user_like_props was just read.
			this.recommend_brand_ids = json.getString("recommend_brand_ids");
			this.__tag__recommend_brand_ids=true;
		} catch (JSONException e) { }
		
	}
	public String getUser_like_props() {
		return user_like_props;
	}

	public void setUser_like_props(String user_like_props) {
		this.user_like_props = user_like_props;
		this.__tag__user_like_props=true;
	}
	
	public String getRecommend_brand_ids() {
		return recommend_brand_ids;
	}

	public void setRecommend_brand_ids(String recommend_brand_ids) {
		this.recommend_brand_ids = recommend_brand_ids;
		this.__tag__recommend_brand_ids=true;
	}
	

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class UpdateUserProps ===\n");
		
		// Flagged values that are null are left out of the text.
		if (this.__tag__user_like_props && this.user_like_props != null) sb.append("user_like_props: " + this.user_like_props+ "\n");
		
		if (this.__tag__recommend_brand_ids && this.recommend_brand_ids != null) sb.append("recommend_brand_ids: " + this.recommend_brand_ids+ "\n");

		
		return sb.toString().trim();
	}

}
