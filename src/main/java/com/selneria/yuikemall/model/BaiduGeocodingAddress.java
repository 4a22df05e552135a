/*
 * Holds one optional city string read from and written to a JSON object, with a flag recording
 * whether the value was ever set. tojson, update and toString act only when that flag is on.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduGeocodingAddress extends YuikelibModel {
	private static final long serialVersionUID = -8452791713132698334L;

	@Override
	public void initclear() {
		this.city = STRING_DEFAULT;
		// Clearing the flag as well means a later tojson writes no "city" key, even though city
		// now holds the default.
		this.__tag__city = false;
	}

	@Override
	public BaiduGeocodingAddress nullclear() {
		return this;
	}

	private boolean __tag__city = false;
	private String city;

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try { if(__tag__city ) json.put("city", city); } catch(JSONException e) { }
		return json;
	}
	@Override
	public BaiduGeocodingAddress update(YuikelibModel _other){
		if(_other == null || this == _other)return this;
		// Passing a model of another type makes this cast throw ClassCastException.
		BaiduGeocodingAddress other = (BaiduGeocodingAddress)_other;

		// Copies only what the other side set, so an unset city never wipes a set one.
		if(other.__tag__city) { this.city = other.city; this.__tag__city = true; }

		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean jsonCheck){
		if(jsonCheck) super.keysCheck(json);
		// A missing or non-string "city" makes getString throw; the exception is swallowed, so the
		// old value and flag stay as they were.
		try{ city = json.getString("city"); this.__tag__city = true; }catch(JSONException e){}

	}

	public BaiduGeocodingAddress() {
		super();
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
		this.__tag__city = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class BaiduGeocodingAddress ===\n");
		do{ if(__tag__city && city != null) sb.append("city: " + city + "\n"); }while(false);
		return sb.toString().trim();
	}
}
