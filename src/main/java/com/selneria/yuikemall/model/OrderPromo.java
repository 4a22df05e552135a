/*
 * Holds one optional title string for JSON, with __tag__title recording whether it was ever
 * assigned. setTitle, loadjson and update raise the flag, and initclear lowers it. tojson and
 * toString emit the title only while the flag is raised, so an untouched instance serializes to
 * {}. A missing title key in loadjson leaves both the value and the flag as they were.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPromo extends SelneriaModel {
	private static final long serialVersionUID = 7655196555541334379L;
	@Override
	public void initclear(){
		title = STRING_DEFAULT;
		__tag__title = false;
	}
	@Override
	public OrderPromo nullclear(){
		return this;
	}
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try{
			if(__tag__title){
				json.put("title",title);
			}
		} catch(JSONException e){
		}
		return json;
	}
	@Override
	public OrderPromo update(YuikelibModel _other){
	if(_other == null || this == _other) return this; OrderPromo other = (OrderPromo)_other;
		if(other.__tag__title){
			title = other.title;
			__tag__title = true;
		}
		return this;
	}
	@Override
	public void loadjson(JSONObject json,boolean jsonCheck){
		if(jsonCheck) super.keysCheck(json);
		try{
			title = json.getString("title");
			__tag__title = true;
		} catch(JSONException e){
		}
	}
	private String title;
	public String getTitle(){
		return title;
	}
	public void setTitle(String title){
		this.title = title;
		__tag__title = true;
	}
	private boolean __tag__title = false;
	/**
	 * With no flagged title, or a null one, trim leaves only the header line.
	 */
	public String toString(){	
		StringBuilder sb = new StringBuilder();
		sb.append("=== class OrderPromo ===\n");
		if(__tag__title && title != null) sb.append("title: " + title + "\n");
		return sb.toString().trim();
	}
}
