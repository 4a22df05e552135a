/*
 * Holds a title string and a list of SubCategory objects, each with a private flag marking it as
 * set. Setters and successful loadjson reads raise the flags. tojson writes and update copies only
 * flagged fields, and initclear resets values and flags together.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscCateRankData extends SelneriaModel {
	private static final long serialVersionUID = 5856909897711723883L; 


	 
	private boolean __tag__title = false;
	private String title;
	
	
	private boolean __tag__categories = false;
	private ArrayList<SubCategory> categories;
	
	@Override public void initclear(){
 
		title = STRING_DEFAULT;
		__tag__title = false;
 
		categories = null;
		__tag__categories = false;
	}
	
	@Override public DiscCateRankData nullclear(){
 
 
		return this;
	}
	
	@Override public JSONObject tojson(){
		JSONObject json = new JSONObject();
 
		try{
			if (__tag__title) {
				json.put("title", title);
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__categories) {
				// The list goes through the inherited tojson list helper rather than being put
				// directly.
				json.put("categories", tojson(categories));
			}
		}catch(JSONException e){
		}

		return json;
	}
	
	@Override public DiscCateRankData update(YuikelibModel _other){ 
		if (_other == null) {
			return this;
		}
		if (this == _other) {
			return this;
		}
		DiscCateRankData other = (DiscCateRankData)_other; 
	  
		if (other.__tag__title) {
			title = other.title;
			__tag__title = true;
		}

		if (other.__tag__categories) {
			// The list reference is shared, not copied, so later changes to it show in both
			// objects.
			categories = other.categories;
			__tag__categories = true;
		}

		return this;
	}
	
	@Override public void loadjson(JSONObject json, boolean jsonCheck){ 
		if (jsonCheck) {
			super.keysCheck(json);
		}

		try{
			title = json.getString("title");
			__tag__title = true;
		}catch(JSONException e){ 
		}
 
		
		try{
			// Elements are built as SubCategory through loadJsonArray, which also gets jsonCheck
			// and this object's isCheckJson value. If categories is missing or not an array, the
			// old list and flag are kept.
			categories = SelneriaModel.loadJsonArray(json.getJSONArray("categories"), SubCategory.class, jsonCheck, isCheckJson());
			__tag__categories = true;
		}catch(JSONException e){ 
		}

	}
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		
		this.title = title;
		__tag__title = true;
	}
	public ArrayList<SubCategory> getCategories() {
		return categories;
	}
	public void setCategories(ArrayList<SubCategory> categories) {
		
		this.categories = categories;
		__tag__categories = true;
	}
 
	
	@Override public String toString(){
		StringBuilder sbstring = new StringBuilder("=== class DiscCateRankData ===\n");
		if (__tag__title&&title!=null) {
			sbstring.append("title: "+title+"\n");
		}
		if (__tag__categories&&categories!=null) {
			// Only the size and the first element are printed; an empty list prints just its size.
			sbstring.append("categories<class SubCategory> size: "+categories.size()+"\n");
			if (categories.size()>0) {
				sbstring.append("--- the first SubCategory begin ---\n");
				sbstring.append(categories.get(0).toString()+"\n");
				sbstring.append("--- the first SubCategory end -----\n");
			}
		}

		return sbstring.toString().trim();
	} 
}
