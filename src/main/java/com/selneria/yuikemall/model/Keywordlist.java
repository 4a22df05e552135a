/*
 * Holds a named list of Keyword entries, with a flag beside each of its two fields recording
 * whether it was set. loadjson fills the list through SelneriaModel.loadJsonArray with Keyword as
 * the element class, tojson writes it through the inherited tojson(list) helper, and toString
 * shows its size and first entry.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Keywordlist extends SelneriaModel {

	private static final long serialVersionUID = -5418628602738668104L;

	@Override
	public void initclear() {
		__tag__name = false;
		name = STRING_DEFAULT;

		__tag__hot_keywords = false;
		// Resets the list to null, not to an empty list, so callers of getHot_keywords must allow
		// for null.
		hot_keywords = null;

	}

	@Override
	public Keywordlist nullclear() {
		return this;
	}

	private boolean __tag__name = false;
	private String name;
	private boolean __tag__hot_keywords = false;
	private ArrayList<Keyword> hot_keywords;

	@Override
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		try {
			if (__tag__name)
				json.put("name", this.name);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__hot_keywords)
				json.put("hot_keywords",
						this.tojson(this.hot_keywords));
		} catch (JSONException e1) {
		}
		return json;
	}

	@Override
	public Keywordlist update(YuikelibModel _other) {
		if (_other == null || this == _other)
			return this;
		Keywordlist other = (Keywordlist) _other;
		if (other.__tag__name) {
			this.name = other.name;
			this.__tag__name = true;
		}
		if (other.__tag__hot_keywords) {
			// Shares the list object with other instead of copying its entries.
			this.hot_keywords = other.hot_keywords;
			this.__tag__hot_keywords = true;
		}
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) {
			super.keysCheck(json);
		}
		try {
			this.name = json.getString("name");
			this.__tag__name = true;
		} catch (JSONException e1) {
		}
		try {
			// If hot_keywords is missing or not an array, getJSONArray throws before the loader
			// runs, so the field and its flag keep their earlier state.
			this.hot_keywords = SelneriaModel.loadJsonArray(
					json.getJSONArray("hot_keywords"), Keyword.class,
					jsonCheck, isCheckJson());
			this.__tag__hot_keywords = true;
		} catch (JSONException e1) {
		}
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
		this.__tag__name = true;
	}

	public ArrayList<Keyword> getHot_keywords() {
		return this.hot_keywords;
	}

	public void setHot_keywords(ArrayList<Keyword> hot_keywords) {
		this.hot_keywords = hot_keywords;
		this.__tag__hot_keywords = true;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Keywordlist ===\n");
		if (__tag__name && this.name != null) {
			sb.append("name: " + this.name + "\n");
		}
		// Only the first Keyword is printed in full, and a null list is skipped even when flagged.
		if (__tag__hot_keywords && this.hot_keywords != null) {
			sb.append("hot_keywords<class Keyword> size: "
					+ this.hot_keywords.size() + "\n");
			if (this.hot_keywords.size() > 0) {
				sb.append("--- the first Keyword begin ---\n");
				sb.append(this.hot_keywords.get(0).toString() + "\n");
				sb.append("--- the first Keyword end -----\n");
			}
		}
		return sb.toString().trim();
	}
}
