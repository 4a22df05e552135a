/*
 * Holds a titled list of Ad items and converts it to and from org.json objects, with a tag per
 * field marking it as set; tojson, update and toString act only on tagged fields.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdWrap extends SelneriaModel {

	private static final long serialVersionUID = 4078990937338840925L;
	// 宣传页名称
	private String title;
	// @class Ad;
	private ArrayList<Ad> items;
	
	private boolean __tag__title = false;
	private boolean __tag__items = false;
	
	public AdWrap() {
		super();
	}
	
	@Override
	public void initclear() {
		// The title resets to the inherited STRING_DEFAULT while the list goes to null; both tags
		// drop, so tojson writes neither key.
		this.title = STRING_DEFAULT;
		__tag__title = false;
		this.items = null;
		__tag__items = false;
	}
	
	@Override
	public AdWrap nullclear() {
		// Nothing is filled in, so a null items list stays null.
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if (__tag__title) {
				json.put("title", this.title);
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
	public AdWrap update(YuikelibModel _other) {
		if ((_other == null) || (this == _other)) {
			return this;
		}
		
		AdWrap other = (AdWrap)_other;
		if (other.__tag__title) {
			this.title = other.title;
			__tag__title = true;
		}
		if (other.__tag__items) {
			// The list reference is shared with other, so changing either list's contents shows in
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
		
		// the member field: title, require: false, json type: String, la type: String
		try {
			this.title = json.getString("title");
			__tag__title = true;
		} catch (JSONException e) {
		}
		// the member field: items, require: false, json type: Array, la type: ArrayList<Ad>
		try {
			// The inherited loadJsonArray builds the elements as Ad; an absent or non-array items
			// value keeps the earlier list and tag.
			this.items = loadJsonArray(json.getJSONArray("items"), Ad.class, jsonCheck, isCheckJson());
			__tag__items = true;
		} catch (JSONException e) {
		}
	}

	
	// title require method
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
		__tag__title = true;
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
		
		StringBuilder sb = new StringBuilder("=== class AdWrap ===\n");
		
		if (__tag__title && this.title != null) {
			sb.append("title: " + this.title + "\n");
		}
		if (__tag__items && this.items != null) {
			// Only the size and the first element are printed: a three-item list shows size 3 and
			// one Ad block.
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
