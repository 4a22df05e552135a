/*
 * Holds a list of Ad entries and a stay interval, and maps them to and from JSON under the keys
 * stay_interval and items. fillFromJson reads each key on its own, so a missing or mistyped key
 * leaves that field at what initFields set.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdList extends SharableModel {
	private static final long serialVersionUID = 6858204894882064750L;

	private long stayInterval;
	private ArrayList<Ad> items;
	
	@Override
	public void initFields(){
		stayInterval = defaultLong;
		items = null;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		// Each put sits in its own try block, so a failure on one key does not stop the other key
		// from being written.
		try { json.put("stay_interval", stayInterval); } catch (JSONException e) {}
		try { json.put("items", listToJson(items)); } catch (JSONException e) {}
		return json;
	}
	
	@Override
	public void fillFromJson(JSONObject json, boolean throwException) {
		
		if(throwException) {
			super.checkModel(json);
		}
		
		try { stayInterval = json.getLong("stay_interval"); } catch (JSONException e) {}
		// Items are parsed as Ad models with the same throwException flag and this model's strict
		// mode, so nested entries follow the same parsing rules.
		try { items = listFromJson(json.getJSONArray("items"), Ad.class, throwException, getStrictMode()); } catch (JSONException e) {}
	}
	
	public long getStayInterval() {
		return stayInterval;
	}
	
	public void setStayInterval(long stayInterval) {
		this.stayInterval = stayInterval;
	}

	public ArrayList<Ad> getItems() {
		return items;
	}
	
	public void setItems(ArrayList<Ad> items) {
		this.items = items;
	}
	
	@Override
	public String toString() {
		// Only the list size and the first Ad are printed, however long the list is, and the final
		// trim drops the trailing newline.
		final StringBuilder stb = new StringBuilder("=== class Ads ===\n");

		if(stayInterval != defaultLong)
			stb.append("stay_interval: " + stayInterval + "\n");
		if(items != null) {
			stb.append("items<class Ad> size: " + items.size() + "\n");
			if(items.size() > 0) {
				stb.append("--- the first Ad begin ---\n");
				stb.append(items.get(0).toString() + "\n");
				stb.append("--- the first Ad end -----\n");
			}
		}
		
		return stb.toString().trim();
	}
}
