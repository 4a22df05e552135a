/*
 * Holds a default promo id and a list of CouponPromok entries, each with a tag that records
 * whether it was set, and moves them to and from JSON by tag: only tagged fields are written,
 * merged or printed. loadjson builds the entry list from the list array, and update copies the
 * other object's list reference.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponPromo extends SelneriaModel {
	private static final long serialVersionUID = 7161571026073791752L;

	private long default_promo_id;
	private boolean __tag__default_promo_id = false;

	private ArrayList<CouponPromok> list;
	private boolean __tag__list = false;

	public void initclear() {
		default_promo_id = 0;
		__tag__default_promo_id = false;

		list = null;
		__tag__list = false;

	}

	public CouponPromo nullclear() {

		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();

		try {
			if(__tag__default_promo_id) {
				json.put("default_promo_id", default_promo_id);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__list) {
				// The list is converted by the inherited tojson(list) helper; if that throws
				// JSONException, the list key is left out and default_promo_id is unaffected.
				json.put("list", tojson(list));
			}
		}catch(JSONException e) { }

		return json;
	}


	public CouponPromo update(YuikelibModel _other) {
		
		if(_other == null) return this;
		if(this == _other) return this;
		
		CouponPromo other = (CouponPromo)_other;

		if(other.__tag__default_promo_id) {
			default_promo_id = other.default_promo_id;
			__tag__default_promo_id = true;
		}

		if(other.__tag__list) {
			// Assigns the same list object, so both models share it and later changes to its
			// elements or size show in both.
			list = other.list;
			__tag__list = true;
		}

		return this;
	}

	public void loadjson(JSONObject json, boolean jsonCheck) {

		if(jsonCheck) {
			super.keysCheck(json);
		}
		

		try {
			this.default_promo_id = json.getLong("default_promo_id");
			__tag__default_promo_id = true;
		}catch(JSONException e) { }

		try {
			// The list is tagged only if reading the array and building the CouponPromok entries
			// finish without JSONException; a missing or non-array list key leaves the old list
			// and tag in place.
			this.list = SelneriaModel.loadJsonArray(json.getJSONArray("list"), CouponPromok.class, jsonCheck, this.isCheckJson());
			__tag__list = true;
		}catch(JSONException e) { }

	}


	public long getDefault_promo_id() {
		return default_promo_id;
	}
	public void setDefault_promo_id(long default_promo_id) {
		this.default_promo_id = default_promo_id;
		__tag__default_promo_id = true;
	}

	public ArrayList<CouponPromok> getList() {
		return list;
	}
	public void setList(ArrayList<CouponPromok> list) {
		this.list = list;
		__tag__list = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class CouponPromo ===\n");
		if(__tag__default_promo_id) {
			sb.append("default_promo_id: " + this.default_promo_id + "\n");
		}
		// Prints only the size and the first entry, so output length does not grow with the list;
		// a tagged null list prints nothing.
		if(__tag__list && this.list != null) {
			sb.append("list<class CouponPromok> size: " + this.list.size() + "\n");
			if(this.list.size() > 0) {
				sb.append("--- the first CouponPromok begin ---\n");
				sb.append(this.list.get(0).toString() + "\n");
				sb.append("--- the first CouponPromok end -----\n");
			}
		}
		return sb.toString().trim();
	}

}
