/*
 * Holds a nested extra object, two strings and a nullable Boolean, each with a set flag that
 * decides whether it is loaded, written out, printed or merged. loadjson accepts the Boolean in
 * several encodings, getNeedremovehtmltag maps null to false, and nullclear makes sure the extra
 * object exists.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigTaobaoReviewComment extends YuikelibModel {

	private static final long serialVersionUID = -1699849607466164570L;
	
	private LcConfigTaobaoReviewCommentExtra extra;
	private String method;
	private String request;
	/**
	 * Boxed, so it can hold null after setNeedremovehtmltag(null); toString then skips it, while
	 * the getter reports false.
	 */
	private Boolean needremovehtmltag;
	
	private boolean __tag__extra = false;
	private boolean __tag__method = false;
	private boolean __tag__request = false;
	private boolean __tag__needremovehtmltag = false;
	
	@Override
	public void initclear() {
		
		this.extra = null;
		__tag__extra = false;
		
		method = STRING_DEFAULT;
		__tag__method = false;
		
		request = STRING_DEFAULT;
		__tag__request = false;
		
		needremovehtmltag = BOOLEAN_DEFAULT;
		__tag__needremovehtmltag = false;
	}
	
	@Override
	public LcConfigTaobaoReviewComment nullclear() {
		
		if(this.extra == null){
			this.extra = new LcConfigTaobaoReviewCommentExtra();
			this.extra.nullclear();
		}else{
			this.extra.nullclear();
		}
		return this;
	}
	
	/**
	 * Only extra is checked for null; the strings and the Boolean are written whenever they are
	 * flagged, each put in its own try block.
	 */
	@Override
	public JSONObject tojson() {
		
		JSONObject json = new JSONObject();
		
		try {
			if(__tag__extra && extra != null){
				json.put("extra", extra.tojson());
			}
		} catch (JSONException e) {}

		try {
			if(__tag__method){
				json.put("method", method);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__request){
				json.put("request", request);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__needremovehtmltag){
				json.put("needremovehtmltag", needremovehtmltag);
			}
		} catch (JSONException e) {}

		return json;
	}
	
	/**
	 * Flagged fields from other replace these and turn on the flags here; extra is shared by
	 * reference, not copied, and an argument of another model type fails the cast.
	 */
	@Override
	public LcConfigTaobaoReviewComment update(YuikelibModel _other) {

		if(_other != null && this != _other){
			
			LcConfigTaobaoReviewComment other = (LcConfigTaobaoReviewComment)_other;
			
			if(other.__tag__extra){
				extra = other.extra;
				__tag__extra = true;
			}
			
			if(other.__tag__method){
				method = other.method;
				__tag__method = true;
			}
			
			if(other.__tag__request){
				request = other.request;
				__tag__request = true;
			}
			
			if(other.__tag__needremovehtmltag){
				needremovehtmltag = other.needremovehtmltag;
				__tag__needremovehtmltag = true;
			}
			
		}
		
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		
		if(jsonCheck){
			super.keysCheck(json);
		}
		
		try {
			extra = (LcConfigTaobaoReviewCommentExtra)YuikelibModel.loadJsonObject(json.getJSONObject("extra"), LcConfigTaobaoReviewCommentExtra.class, jsonCheck, this.isCheckJson());
			__tag__extra = true;
		} catch (JSONException e) {}
		
		try {
			method = json.getString("method");
			__tag__method = true;
		} catch (JSONException e) {}
		
		try {
			request = json.getString("request");
			__tag__request = true;
		} catch (JSONException e) {}
		
		// Tries up to three readings and stops at the first that succeeds: a JSON boolean or
		// "true"/"false" string; then a number, where anything above zero means true, so 1 gives
		// true and 0 or -3 give false; then BaseModel.boolValue on the value's text. If the key is
		// absent, json.get in the last try throws too, so the field and flag stay unchanged.
		try {
			needremovehtmltag = json.getBoolean("needremovehtmltag");
			__tag__needremovehtmltag = true;
		} catch (JSONException e1) {
			try {
				needremovehtmltag = (json.getInt("needremovehtmltag")>0 ? true : false);
				__tag__needremovehtmltag = true;
			} catch (JSONException e2) {
				try {
					needremovehtmltag = BaseModel.boolValue(json.get("needremovehtmltag")+"");
					__tag__needremovehtmltag = true;
				} catch (JSONException e3) {}
			}
		}
		
	}
	
	public LcConfigTaobaoReviewCommentExtra getExtra(){
		return this.extra;
	}

	public void setExtra(LcConfigTaobaoReviewCommentExtra extra){
		this.extra = extra;
		__tag__extra = true;
	}
	
	public String getMethod(){
		return this.method;
	}

	public void setMethod(String method){
		this.method = method;
		__tag__method = true;
	}
	
	public String getRequest(){
		return this.request;
	}

	public void setRequest(String request){
		this.request = request;
		__tag__request = true;
	}
	
	/**
	 * Maps a null value to false so callers never receive null.
	 */
	public Boolean getNeedremovehtmltag(){
		return (needremovehtmltag == null ? false : needremovehtmltag);
	}

	public void setNeedremovehtmltag(Boolean needremovehtmltag){
		this.needremovehtmltag = needremovehtmltag;
		__tag__needremovehtmltag = true;
	}
	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder("=== class LcConfigTaobaoReviewComment ===\n");
		
		if(extra != null && __tag__extra){
			sb.append("--- the class LcConfigTaobaoReviewCommentExtra begin ---\n");
			sb.append(extra.toString()+"\n");
			sb.append("--- the class LcConfigTaobaoReviewCommentExtra end -----\n");
		}
		
		if(__tag__method && method != null){
			sb.append("method: "+method+"\n");
		}
		
		if(__tag__request && request != null){
			sb.append("request: "+request+"\n");
		}
		
		if(__tag__needremovehtmltag && needremovehtmltag != null){
			sb.append("needremovehtmltag: "+needremovehtmltag+"\n");
		}
		
		return sb.toString().trim();
	}

}
