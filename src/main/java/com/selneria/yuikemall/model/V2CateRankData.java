/*
 * Holds a title and a list of SubCategory entries, converts them to and from JSON, and gives a
 * short debug dump. fillFromJson reads each key on its own, so a missing or mistyped key leaves
 * only that field unchanged.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class V2CateRankData extends SharableModel
{
	private static final long serialVersionUID = 5856909897711723883L;
	
	private String title;//title;
	private ArrayList<SubCategory> categories;//categories;
	
	@Override
	public void initFields()
	{
		title = defaultString;
		// Null rather than an empty list, so toString prints no categories section until JSON
		// supplies one.
		categories = null;
	}

	@Override
	public JSONObject toJson()
	{
		JSONObject jo = new JSONObject();
		try {
			jo.put("title", title);
		} catch (JSONException e) {
		}
		try {
			jo.put("categories", listToJson(categories));
		} catch (JSONException e) {
		}
		return jo;
	}

	@Override
	public void fillFromJson(JSONObject jo, boolean parseNested)
	{
		if (parseNested)
			super.checkModel(jo);
		try {
			this.title = jo.getString("title");
		} catch (JSONException e) {
		}
		try {
			this.categories = listFromJson(jo.getJSONArray("categories"), SubCategory.class, parseNested, getStrictMode());
		} catch (JSONException e) {
		}
	}

	public String getTitle() {
		return title;
	}

	public ArrayList<SubCategory> getCategories() {
		return categories;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		
		sb.append("=== class V2CateRankData ===\n");
		// Reference comparison: only the defaultString instance itself is skipped, so an equal but
		// separately parsed string still prints.
		if (this.title != defaultString)
			sb.append("title: " + this.title + "\n");
		if (this.categories != null)
		{
			sb.append("categories<class SubCategory> size: " + this.categories.size() + "\n");
			if (this.categories.size() > 0)
			{
				sb.append("--- the first SubCategory begin ---\n");
				sb.append(this.categories.get(0).toString() + "\n");
				sb.append("--- the first SubCategory end -----\n");
			}
		}
		// Trim drops the trailing newline left by the last appended line.
		return sb.toString().trim();
	}
}
