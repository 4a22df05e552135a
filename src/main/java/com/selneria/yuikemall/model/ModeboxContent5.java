/*
 * Holds a list block: an icon_url, a title and an items list of ModeboxPrt, each with a presence
 * flag that decides whether tojson, update and toString use it. loadjson reads items with the
 * inherited array loader, and tojson writes it with the inherited list helper, so keys round-trip
 * under the same names. nullclear changes nothing, leaving items null until it is loaded or set.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeboxContent5 extends SelneriaModel {
	private static final long serialVersionUID = 8934846388550542524L;
	private boolean __tag__icon_url = false;
	private String icon_url;
	private boolean __tag__items = false;
	private ArrayList<ModeboxPrt> items;
	private boolean __tag__title = false;
	private String title;
	
	@Override
	public void initclear()
	{
		this.icon_url = STRING_DEFAULT;		
		this.__tag__icon_url = false;		
		this.items = null;		
		this.__tag__items = false;		
		this.title = STRING_DEFAULT;		
		this.__tag__title = false;		
	}

	@Override
	public ModeboxContent5 nullclear()
	{
		return this;
	}

	@Override
	public JSONObject tojson()
	{
		JSONObject json = new JSONObject();		
		try {
			if (__tag__icon_url) {				
				json.put("icon_url", icon_url);			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__items) {				
				json.put("items", tojson(items));			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__title) {				
				json.put("title", title);			
			}
		} catch (JSONException e) {}		
		return json;
	}

	/**
	 * Takes each flagged value from _other; items is shared by reference, so adding to one
	 * object's list changes the other's.
	 */
	@Override
	public ModeboxContent5 update(YuikelibModel _other)
	{
		if(_other == null || this == _other)
			return this;
		ModeboxContent5 other = (ModeboxContent5)_other;		
		if (other.__tag__icon_url) {
			this.icon_url = other.icon_url;
			this.__tag__icon_url = true;
		}		
		if (other.__tag__items) {
			this.items = other.items;
			this.__tag__items = true;
		}		
		if (other.__tag__title) {
			this.title = other.title;
			this.__tag__title = true;
		}		
		return this;
	}

	/**
	 * Runs the inherited key check first when jsonCheck is true, then reads each key in its own
	 * try, so a missing or mistyped key leaves that field and flag as they were.
	 */
	@Override
	public void loadjson(JSONObject jsonData, boolean jsonCheck)
	{
		if (jsonCheck)
			super.keysCheck(jsonData);		
		try {
			this.icon_url = jsonData.getString("icon_url");
			this.__tag__icon_url = true;
		} catch (JSONException e1) {
		}		
		try {
			items = SelneriaModel.loadJsonArray(jsonData.getJSONArray("items"), ModeboxPrt.class, jsonCheck, isCheckJson());
			__tag__items = true;
		} catch (JSONException e) {
		}		
		try {
			this.title = jsonData.getString("title");
			this.__tag__title = true;
		} catch (JSONException e1) {
		}		
	}

	public String getIcon_url()
	{
		return icon_url;
	}	

	public void setIcon_url(String icon_url)
	{
		this.icon_url = icon_url;
		this.__tag__icon_url = true;
	}

	public ArrayList<ModeboxPrt> getItems()
	{
		return items;
	}	

	/**
	 * The caller's list is stored as is and flagged even when null.
	 */
	public void setItems(ArrayList<ModeboxPrt> items)
	{
		this.items = items;
		this.__tag__items = true;
	}

	public String getTitle()
	{
		return title;
	}	

	public void setTitle(String title)
	{
		this.title = title;
		this.__tag__title = true;
	}
	
	/**
	 * items shows its size and only its first element; "items<class ModeboxPrt> size: 2" is
	 * followed by item 0 between begin and end markers.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();		
		sb.append("=== class ModeboxContent5 ===\n");		
		if (__tag__icon_url && this.icon_url != null) {		
			sb.append("icon_url: ");			
			sb.append(this.icon_url);			
			sb.append("\n");		
		}		
		if (__tag__items && this.items != null) {		
			sb.append("items<class ModeboxPrt> size: ");			
			sb.append(this.items.size());			
			sb.append("\n");			
			if (this.items.size() > 0) {			
				sb.append("--- the first ModeboxPrt begin ---\n");				
			sb.append(this.items.get(0).toString());				
			sb.append("\n");				
				sb.append("--- the first ModeboxPrt end -----\n");					
			}		
		}		
		if (__tag__title && this.title != null) {		
			sb.append("title: ");			
			sb.append(this.title);			
			sb.append("\n");		
		}		
		return sb.toString().trim();
	}
}
