/*
 * Holds a numeric display_type and a list of LaunchAdCfg entries, each tracked by an assigned tag
 * as in the other models. loadjson builds the list by handing the items array to
 * SelneriaModel.loadJsonArray, and tojson turns it back with the inherited tojson list helper.
 * display_type is stored and copied but never interpreted here.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchAd extends SelneriaModel {

	private static final long serialVersionUID = -1961508837231124965L;

	private long display_type;
	private boolean __tag__display_type = false;

	private ArrayList<LaunchAdCfg> items;
	private boolean __tag__items = false;


	public void initclear() {
		display_type = 0L;
		__tag__display_type = false;

		// items defaults to null rather than an empty list, so getItems can return null before any
		// load or set.
		items = null;
		__tag__items = false;

	}

	public LaunchAd nullclear() {
		return this;
	}

	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		try {
			if(__tag__display_type) json.put("display_type", display_type);
		} catch (JSONException e) {
		}
		try {
			if(__tag__items) json.put("items", tojson(items));
		} catch (JSONException e) {
		}

		return json;
	}

	@SuppressWarnings("all")
	public LaunchAd update(YuikelibModel _other) {
		if(_other == null || this == _other) return this;
		final LaunchAd other = (LaunchAd) _other;
		if(other != null) {

			if(other.__tag__display_type) {
				display_type = other.display_type;
				__tag__display_type = true;
			}

			if(other.__tag__items) {
				// The list reference is shared, not copied, so later changes made through either
				// object are seen by both.
				items = other.items;
				__tag__items = true;
			}

		}

		return this;
	}


	public void loadjson(JSONObject json, boolean jsonCheck) {

		if(jsonCheck) super.keysCheck(json);

		try {
			display_type = json.getLong("display_type");
			__tag__display_type = true;
		} catch (JSONException e) {
		}

		try {
			// jsonCheck and isCheckJson() are passed on for the nested entries. If the items key
			// is missing or is not an array, getJSONArray throws and items keeps its old value.
			items = SelneriaModel.loadJsonArray(json.getJSONArray("items"), LaunchAdCfg.class, jsonCheck, isCheckJson());
			__tag__items = true;
		} catch (JSONException e) {
		}



	}

	public long getDisplay_type() {
		return display_type;
	}

	public void setDisplay_type(long display_type) {
		this.display_type = display_type;
		__tag__display_type = true;
	}

	public ArrayList<LaunchAdCfg> getItems() {
		return items;
	}

	public void setItems(ArrayList<LaunchAdCfg> items) {
		this.items = items;
		__tag__items = true;
	}

	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class LaunchAd ===\n");

		if(__tag__display_type) sb.append("display_type: " + display_type + "\n");
		// Prints the list size and, if the list is non-empty, only its first entry between marker
		// lines.
		if(__tag__items && items != null) {
			sb.append("items<class LaunchAdCfg> size: " + items.size() + "\n");
			if(items.size() > 0) {
				sb.append("--- the first LaunchAdCfg begin ---\n");
				sb.append(items.get(0).toString() + "\n");
				sb.append("--- the first LaunchAdCfg end -----\n");
			}
		}

		return sb.toString().trim();
	}


}
