/*
 * Holds a brand attached to a chat, with an id, a logo URL and a title, each paired with a flag
 * recording whether it was assigned. Setters, loadjson and update raise the flags, initclear
 * clears them together with the values, and tojson, update and toString consider only flagged
 * fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatBrand extends SelneriaModel{
	private static final long serialVersionUID = -2008409205607015577L;
	
	private long id;
	private String logo_url;
	private String title;
	
	private boolean __tag__id= false;
	private boolean __tag__logo_url= false;
	private boolean __tag__title= false;
	
	
	@Override
	public void initclear(){
		
		id = 0l;
		__tag__id = false;
		logo_url = STRING_DEFAULT;
		__tag__logo_url = false;
		title = STRING_DEFAULT;
		__tag__title = false;
		
	}
	
	/**
	 * There are no nested objects to create, so this just returns the instance unchanged.
	 */
	@Override
	public ChatBrand nullclear(){
		
		return this;
	}
	
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		
		try{if(__tag__id) {json.put("id", id);}}catch(JSONException e){;}
		try{if(__tag__logo_url) {json.put("logo_url", logo_url);}}catch(JSONException e){;}
		try{if(__tag__title) {json.put("title", title);}}catch(JSONException e){;}

		
		return json;
	}
	
	/**
	 * Copies only flagged fields from another ChatBrand and flags them here. A null argument or
	 * the same instance does nothing, and any argument that is not a ChatBrand fails the cast.
	 */
	@Override
	public ChatBrand update(YuikelibModel _other){
		
		if(_other != null && this != _other){
			ChatBrand other = (ChatBrand) _other;
			
			if(other.__tag__id) {id = other.id; __tag__id = true;}
			if(other.__tag__logo_url) {logo_url = other.logo_url; __tag__logo_url = true;}
			if(other.__tag__title) {title = other.title; __tag__title = true;}
			
		}
		return this;
	}
	
	/**
	 * Each key is read in its own try, so a missing or mistyped key leaves that field and its flag
	 * unchanged while the other keys still load.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck){
		
		if(jsonCheck){super.keysCheck(json);}
		
		try{ id = json.getLong("id"); __tag__id = true;}catch(JSONException e){;}
		try{ logo_url = json.getString("logo_url"); __tag__logo_url = true;}catch(JSONException e){;}
		try{ title = json.getString("title"); __tag__title = true;}catch(JSONException e){;}
		
	}
	
	public long getId(){
		return id;
	}
	
	public void setId(long id){
		this.id = id;
		__tag__id = true;
	}
	
	public String getLogo_url(){
		return logo_url;
	}
	
	public void setLogo_url(String logo_url){
		this.logo_url = logo_url;
		__tag__logo_url = true;
	}
	
	public String getTitle(){
		return title;
	}
	
	public void setTitle(String title){
		this.title = title;
		__tag__title = true;
	}
	
	
	/**
	 * Prints flagged fields under a header line, skipping flagged strings that are null; trim
	 * removes the trailing newline.
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("=== class ChatBrand ===\n");
		if(__tag__id){
			sb.append("id: " + id + "\n");
		}
		if(__tag__logo_url && logo_url != null){
			sb.append("logo_url: " + logo_url + "\n");
		}
		if(__tag__title && title != null){
			sb.append("title: " + title + "\n");
		}
		return sb.toString().trim();
	}
}
