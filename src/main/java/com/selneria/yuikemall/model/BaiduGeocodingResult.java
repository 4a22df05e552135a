/*
 * Middle layer of the geocoding response: holds one addressComponent object with a set-flag, loads
 * it from the "addressComponent" key through loadJsonObject and writes it back under the same key.
 * update, tojson and toString skip it unless the flag is on. nullclear makes sure an address
 * object exists without setting the flag.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduGeocodingResult extends YuikelibModel {
	private static final long serialVersionUID = 3548239737308080375L;

	@Override
	public void initclear() {
		this.addressComponent = null;
		this.__tag__addressComponent = false;

	}

	@Override
	public BaiduGeocodingResult nullclear() {
		// Either branch ends with the address's nullclear, which leaves the address unchanged, so
		// this only fills in a missing object.
		if(this.addressComponent == null){ this.addressComponent = new BaiduGeocodingAddress(); this.addressComponent.nullclear(); }else{ this.addressComponent.nullclear(); }
		return this;
	}

	private boolean __tag__addressComponent = false;
	private BaiduGeocodingAddress addressComponent;

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try { if(__tag__addressComponent && addressComponent != null) json.put("addressComponent", addressComponent.tojson()); } catch(JSONException e) { }
		return json;
	}
	@Override
	public BaiduGeocodingResult update(YuikelibModel _other){
		if(_other == null || this == _other)return this;
		// A different model type makes this cast throw ClassCastException.
		BaiduGeocodingResult other = (BaiduGeocodingResult)_other;

		// The address object is shared with the other model, not copied.
		if(other.__tag__addressComponent) { this.addressComponent = other.addressComponent; this.__tag__addressComponent = true; }

		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean jsonCheck){
		if(jsonCheck) super.keysCheck(json);
		// When the key is absent or not an object, getJSONObject throws and both the field and its
		// flag keep their previous values.
		try{ addressComponent = loadJsonObject(json.getJSONObject("addressComponent"), BaiduGeocodingAddress.class,jsonCheck,this.isCheckJson()); this.__tag__addressComponent = true; }catch(JSONException e){}

	}

	public BaiduGeocodingResult() {
		super();
	}

	public BaiduGeocodingAddress getAddressComponent() {
		return addressComponent;
	}

	public void setAddressComponent(BaiduGeocodingAddress addressComponent) {
		this.addressComponent = addressComponent;
		this.__tag__addressComponent = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class BaiduGeocodingResult ===\n");
		do{ if(addressComponent != null && __tag__addressComponent) { sb.append("--- the class BaiduGeocodingAddress begin ---\n"); sb.append(addressComponent.toString() + "\n"); sb.append("--- the class BaiduGeocodingAddress end -----\n"); } }while(false);
		return sb.toString().trim();
	}
}
