/*
 * Wraps a status number and a nested BaiduGeocodingResult, each with its own set-flag, and runs
 * them through the same load, merge and print cycle as the address model. loadjson fills status,
 * then hands the "result" object to loadJsonObject, which builds the nested result and, through
 * it, the address. tojson walks the same chain back out. nullclear makes sure the nested result
 * and its address exist without marking them as set.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduGeocodingRes extends YuikelibModel {
	private static final long serialVersionUID = 4441285251328822044L;

	@Override
	public void initclear() {
		this.status = 0;
		this.__tag__status = false;

		this.result = null;
		this.__tag__result = false;

	}

	@Override
	public BaiduGeocodingRes nullclear() {
		// Creates the child when it is absent, then recurses so the whole chain down to the
		// address is non-null. The tag is left alone, so tojson still omits "result" until it is
		// set or loaded.
		if(this.result == null){ this.result = new BaiduGeocodingResult(); this.result.nullclear(); }else{ this.result.nullclear(); }
		return this;
	}

	private boolean __tag__status = false;
	private long status;
	private boolean __tag__result = false;
	private BaiduGeocodingResult result;

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try { if(__tag__status ) json.put("status", status); } catch(JSONException e) { }
		// Both checks are needed: setResult(null) turns the flag on, and without the null check
		// result.tojson() would fail.
		try { if(__tag__result && result != null) json.put("result", result.tojson()); } catch(JSONException e) { }
		return json;
	}
	@Override
	public BaiduGeocodingRes update(YuikelibModel _other){
		if(_other == null || this == _other)return this;
		BaiduGeocodingRes other = (BaiduGeocodingRes)_other;

		if(other.__tag__status) { this.status = other.status; this.__tag__status = true; }
		// The other model's result object is shared rather than copied, so later edits through
		// either model show in both.
		if(other.__tag__result) { this.result = other.result; this.__tag__result = true; }

		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean jsonCheck){
		if(jsonCheck) super.keysCheck(json);
		try{ status = json.getLong("status"); this.__tag__status = true; }catch(JSONException e){}
		// Both check flags are forwarded, so the nested result loads with the same checking as
		// this one. A missing "result" key leaves the old result in place.
		try{ result = loadJsonObject(json.getJSONObject("result"), BaiduGeocodingResult.class,jsonCheck,this.isCheckJson()); this.__tag__result = true; }catch(JSONException e){}

	}

	public BaiduGeocodingRes() {
		super();
	}

	public long getStatus() {
		return status;
	}

	public void setStatus(long status) {
		this.status = status;
		this.__tag__status = true;
	}

	public BaiduGeocodingResult getResult() {
		return result;
	}

	public void setResult(BaiduGeocodingResult result) {
		this.result = result;
		this.__tag__result = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class BaiduGeocodingRes ===\n");
		do{ if(__tag__status) sb.append("status: " + status + "\n"); }while(false);
		// The nested model's own dump is framed by begin/end markers so its lines can be told
		// apart from this model's.
		do{ if(result != null && __tag__result) { sb.append("--- the class BaiduGeocodingResult begin ---\n"); sb.append(result.toString() + "\n"); sb.append("--- the class BaiduGeocodingResult end -----\n"); } }while(false);
		return sb.toString().trim();
	}
}
