/*
 * Holds a list of LcTaobaoComment items and converts it to and from a JSON object with an "items"
 * array. The __tag__ flag marks whether the list was set. tojson and update act on the list only
 * when the flag is raised.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LcTaobaoRatelist extends YuikelibModel {
	private static final long serialVersionUID = -5547189753362935148L;

	private ArrayList<LcTaobaoComment> items;
	private boolean __tag__items = false;

	public void initclear()
	{
		items = null;
		__tag__items = false;
	}

	@Override
	public LcTaobaoRatelist nullclear() {
		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// The inherited tojson overload turns the list into a JSON value.
		try {if(this.__tag__items) {json.put("items", tojson(items));}} catch (JSONException e) {}
		return json;
	}

	@Override
	public LcTaobaoRatelist update(YuikelibModel _other) {
		if(_other != null && this != _other) {
			LcTaobaoRatelist other = (LcTaobaoRatelist) _other;
			// Shares the other object's list rather than copying its elements.
			if(other.__tag__items) {items = other.items; __tag__items = true;}
		}
		return this;
	}

	@Override
	public void loadjson(final JSONObject json, boolean jsonCheck) {
		if(jsonCheck) {super.keysCheck(json);}
		// Each array element is built as an LcTaobaoComment; a missing or non-array "items" key
		// leaves the list and flag unchanged.
		try {items = (ArrayList<LcTaobaoComment>)loadJsonArray(json.getJSONArray("items"), LcTaobaoComment.class, jsonCheck, this.isCheckJson()); __tag__items = true;} catch (JSONException e) {}
	}

	public ArrayList<LcTaobaoComment> getItems() {
		return items;
	}

	public void setItems(ArrayList<LcTaobaoComment> items) {
		this.items = items;
		__tag__items = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class LcTaobaoRatelist ===\n");
		if(this.__tag__items && this.items != null) {
			// Prints the size and only the first element, keeping the output short for long lists.
			sb.append("items<class LcTaobaoComment> size: " + items.size() + "\n");
			if(items.size() > 0) {
				sb.append("--- the first LcTaobaoComment begin ---\n");
				sb.append(items.get(0).toString() + "\n");
				sb.append("--- the first LcTaobaoComment end -----\n");
			}	
		}
		return sb.toString().trim();
	}
}
