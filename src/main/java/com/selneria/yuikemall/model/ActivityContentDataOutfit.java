/*
 * Holds an outfit picture (description, pixel width and height, URL) with a list of
 * ActivityContentDataOutfitCat categories, and converts it to and from org.json objects. Every
 * serialized field pairs with a __tag__ flag. Setters and successful loadjson reads raise the
 * flag, and initclear lowers it. tojson, update and toString handle only fields whose flag is
 * raised. index_selected stands outside this scheme.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityContentDataOutfit extends SelneriaModel {


private static final long serialVersionUID = 2832427172410332943L;

		
	/**
	 * Afterwards tojson yields an empty object, because no flag is raised. index_selected is not
	 * reset here.
	 */
	@Override
	public void initclear() {
			
		description = STRING_DEFAULT;
		__tag__description = false;
		
		pic_height = 0;
		__tag__pic_height = false;
		
		pic_width = 0;
		__tag__pic_width = false;
		
		pic_url = STRING_DEFAULT;
		__tag__pic_url = false;
		
		categories = null;
		__tag__categories = false;
		
	}
	/**
	 * Returns this unchanged.
	 */
	@Override
	public ActivityContentDataOutfit nullclear() {
		
		return this;
	}
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		// One try per key: a JSONException while writing one field is swallowed, and the later
		// fields are still written. An unflagged pic_height is omitted, not written as 0.
		try{
			if(__tag__description) json.put("description",description);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__pic_height) json.put("pic_height",pic_height);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__pic_width) json.put("pic_width",pic_width);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__pic_url) json.put("pic_url",pic_url);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__categories) json.put("categories",tojson(categories));
		}catch(JSONException e){
		}
		
		return json;
	}
	/**
	 * Copies only the fields flagged on _other and raises the same flags here; fields _other never
	 * set are kept. A null argument or this object returns immediately, and a different model type
	 * fails the cast. Afterwards both objects share the categories list by reference, and
	 * index_selected is not copied.
	 */
	@Override
	public ActivityContentDataOutfit update(YuikelibModel _other) {
		if(_other == null || this == _other)
			return this;
		
		ActivityContentDataOutfit other = (ActivityContentDataOutfit)_other;
				
		if(other.__tag__description){
			description = other.description;__tag__description=true;
		}
		
		if(other.__tag__pic_height){
			pic_height = other.pic_height;__tag__pic_height=true;
		}
		
		if(other.__tag__pic_width){
			pic_width = other.pic_width;__tag__pic_width=true;
		}
		
		if(other.__tag__pic_url){
			pic_url = other.pic_url;__tag__pic_url=true;
		}
		
		if(other.__tag__categories){
			categories = other.categories;__tag__categories=true;
		}
		
				
		return this;
	}
	/**
	 * A missing or unreadable key throws JSONException inside its own try and leaves that field
	 * and flag untouched, so the other keys still load. Example: {"pic_width":640} sets pic_width
	 * to 640 and raises its flag. description, pic_height, pic_url and categories keep whatever
	 * they held.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
				
		try{
			description = json.getString("description");
			__tag__description = true;
		}catch(JSONException e){
		}
		
		try{
			pic_height = json.getLong("pic_height");
			__tag__pic_height = true;
		}catch(JSONException e){
		}
		
		try{
			pic_width = json.getLong("pic_width");
			__tag__pic_width = true;
		}catch(JSONException e){
		}
		
		try{
			pic_url = json.getString("pic_url");
			__tag__pic_url = true;
		}catch(JSONException e){
		}
		
		// The categories flag is raised only when loadJsonArray returns without throwing
		// JSONException. Both check flags are handed on for the category elements.
		try{
			categories = SelneriaModel.loadJsonArray(json.getJSONArray("categories"),ActivityContentDataOutfitCat.class,jsonCheck,isCheckJson());
			__tag__categories = true;
		}catch(JSONException e){
		}
		
				
		
	}
	private String description;
	private boolean __tag__description = false;
	
	private long pic_height;
	private boolean __tag__pic_height = false;
	
	private long pic_width;
	private boolean __tag__pic_width = false;
	
	private String pic_url;
	private boolean __tag__pic_url = false;
	
	private ArrayList<ActivityContentDataOutfitCat> categories;
	private boolean __tag__categories = false;
	
	/**
	 * Public and outside the flag scheme: tojson, loadjson, update and initclear never touch it,
	 * so only direct writes change it.
	 */
	public int index_selected = 0;
	
	public String getDescription(){
		return description;
	}
	public void setDescription(String description){
		this.description = description;
		this.__tag__description = true;
	}
	
	public long getPic_height(){
		return pic_height;
	}
	public void setPic_height(long pic_height){
		this.pic_height = pic_height;
		this.__tag__pic_height = true;
	}
	
	public long getPic_width(){
		return pic_width;
	}
	public void setPic_width(long pic_width){
		this.pic_width = pic_width;
		this.__tag__pic_width = true;
	}
	
	public String getPic_url(){
		return pic_url;
	}
	public void setPic_url(String pic_url){
		this.pic_url = pic_url;
		this.__tag__pic_url = true;
	}
	
	public ArrayList<ActivityContentDataOutfitCat> getCategories(){
		return categories;
	}
	public void setCategories(ArrayList<ActivityContentDataOutfitCat> categories){
		this.categories = categories;
		this.__tag__categories = true;
	}
	
	
	
	/**
	 * Lists flagged, non-null fields. For categories it prints the count and only the first
	 * category: two categories give "size: 2" followed by the first one. trim removes the final
	 * newline.
	 */
	@Override
	public String toString(){
		final StringBuilder sb = new StringBuilder("=== class ActivityContentDataOutfit ===\n");
		
		if(__tag__description && description != null)
			sb.append("description: " + description + "\n");
		
		
		if(__tag__pic_height)
			sb.append("pic_height: " + pic_height + "\n");
		
		
		if(__tag__pic_width)
			sb.append("pic_width: " + pic_width + "\n");
		
		
		if(__tag__pic_url && pic_url != null)
			sb.append("pic_url: " + pic_url + "\n");
		
		
		if(__tag__categories && categories != null){
			sb.append("categories<class ActivityContentDataOutfitCat> size: " + categories.size() + "\n");
			if(categories.size() > 0){
				sb.append("--- the first ActivityContentDataOutfitCat begin ---\n");
				sb.append(categories.get(0).toString() + "\n");
				sb.append("--- the first ActivityContentDataOutfitCat end -----\n");
			}
		}
		return sb.toString().trim();
	}
}
