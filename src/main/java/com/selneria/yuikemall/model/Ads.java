/*
 * Holds one set of Ad items plus a stay_interval number, converting them to and from org.json
 * objects; a tag per field marks it as set, and tojson, update and toString act only on tagged
 * fields. AdPack keeps four of these and calls nullclear on each.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Ads extends SelneriaModel {

	private static final long serialVersionUID = 6858204894882064750L;
	/**
	 * Starts at 0 after initclear; a tagged 0 is still written by tojson.
	 */
	private long stay_interval;
	private ArrayList<Ad> items;
	
	private boolean __tag__stay_interval = false;
	private boolean __tag__items = false;
	
	public Ads() {
		super();
	}
	
	@Override
	public void initclear() {
		this.stay_interval = 0;
		__tag__stay_interval = false;
		this.items = null;
		__tag__items = false;
	}
	
	@Override
	public Ads nullclear() {
		// Nothing is filled in, so a null items list stays null even after AdPack.nullclear calls
		// this.
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if (__tag__stay_interval) {
				json.put("stay_interval", this.stay_interval);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__items) {
				json.put("items", tojson(this.items));
			}
		} catch (JSONException e) {
		}
		return json;
	}
	
	@Override
	public Ads update(YuikelibModel _other) {
		if ((_other == null) || (this == _other)) {
			return this;
		}
		
		Ads other = (Ads)_other;
		if (other.__tag__stay_interval) {
			this.stay_interval = other.stay_interval;
			__tag__stay_interval = true;
		}
		if (other.__tag__items) {
			// The list reference is shared with other, not copied, so edits to either list show in
			// both.
			this.items = other.items;
			__tag__items = true;
		}
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {

		if (jsonCheck) {
			super.keysCheck(json);
		}
		
		// the member field: stay_interval, require: false, json type: Number, la type: long
		try {
			// A missing or non-numeric stay_interval throws JSONException, and the catch keeps the
			// earlier value and tag; items below is handled the same way.
			this.stay_interval = json.getLong("stay_interval");
			__tag__stay_interval = true;
		} catch (JSONException e) {
		}
		// the member field: items, require: false, json type: Array, la type: ArrayList<Ad>
		try {
			this.items = loadJsonArray(json.getJSONArray("items"), Ad.class, jsonCheck, isCheckJson());
			__tag__items = true;
		} catch (JSONException e) {
		}
	}

	
	// stay_interval require method
	public long getStay_interval() {
		return this.stay_interval;
	}

	public void setStay_interval(long stay_interval) {
		this.stay_interval = stay_interval;
		__tag__stay_interval = true;
	}

	// items require method
	public ArrayList<Ad> getItems() {
		return this.items;
	}

	public void setItems(ArrayList<Ad> items) {
		this.items = items;
		__tag__items = true;
	}

	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder("=== class Ads ===\n");
		
		if (__tag__stay_interval) {
			sb.append("stay_interval: " + this.stay_interval + "\n");
		}
		if (__tag__items && this.items != null) {
			// Prints the size but only the first element, for example size 3 followed by one Ad
			// block.
			sb.append("items<class Ad> size: " + this.items.size() + "\n");
			if (this.items.size() > 0) {
				sb.append("--- the first Ad begin ---\n");
				sb.append(this.items.get(0).toString() + "\n");
				sb.append("--- the first Ad end -----\n");
			}
		}
		return sb.toString().trim();
	}
}
