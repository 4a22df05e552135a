/*
 * Holds one content block: a list of Product items, a description, and a title picture's width,
 * height and URL. It converts the block to and from org.json objects. Each field has a paired
 * __tag__ flag that records whether it was set. loadjson and the setters raise the flag, initclear
 * lowers every flag, and tojson, update and toString act only on flagged fields. The flag
 * separates "never set" from a value that equals its default, such as a width of 0.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityContentDataItem extends SelneriaModel {


private static final long serialVersionUID = -7824320090143690570L;

		
	/**
	 * Resets every field to its default and lowers every flag, so a later tojson returns an empty
	 * object and toString prints only the header line.
	 */
	@Override
	public void initclear() {
			
		items = null;
		__tag__items = false;
		
		description = STRING_DEFAULT;
		__tag__description = false;
		
		title_pic_width = 0;
		__tag__title_pic_width = false;
		
		title_pic_height = 0;
		__tag__title_pic_height = false;
		
		title_pic_url = STRING_DEFAULT;
		__tag__title_pic_url = false;
		
	}
	/**
	 * Changes nothing and returns this, so it can sit in a call chain.
	 */
	@Override
	public ActivityContentDataItem nullclear() {
		
		return this;
	}
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		// Each field sits in its own try block, so a JSONException on one key is dropped and the
		// later keys are still written. An unflagged field is left out entirely rather than
		// written as its default.
		try{
			if(__tag__items) json.put("items",tojson(items));
		}catch(JSONException e){
		}
		
		try{
			if(__tag__description) json.put("description",description);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__title_pic_width) json.put("title_pic_width",title_pic_width);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__title_pic_height) json.put("title_pic_height",title_pic_height);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__title_pic_url) json.put("title_pic_url",title_pic_url);
		}catch(JSONException e){
		}
		
		return json;
	}
	/**
	 * Merges another instance into this one: only fields flagged on _other are copied, and their
	 * flags are raised here; all other fields keep their current values. A null argument or this
	 * object returns at once, and any other type fails the cast with ClassCastException. The list
	 * is assigned by reference, so both objects then share the same ArrayList.
	 */
	@Override
	public ActivityContentDataItem update(YuikelibModel _other) {
		if(_other == null || this == _other)
			return this;
		
		ActivityContentDataItem other = (ActivityContentDataItem)_other;
				
		if(other.__tag__items){
			items = other.items;__tag__items=true;
		}
		
		if(other.__tag__description){
			description = other.description;__tag__description=true;
		}
		
		if(other.__tag__title_pic_width){
			title_pic_width = other.title_pic_width;__tag__title_pic_width=true;
		}
		
		if(other.__tag__title_pic_height){
			title_pic_height = other.title_pic_height;__tag__title_pic_height=true;
		}
		
		if(other.__tag__title_pic_url){
			title_pic_url = other.title_pic_url;__tag__title_pic_url=true;
		}
		
				
		return this;
	}
	/**
	 * Reads each key on its own. A getter throws JSONException when its key is absent or can't be
	 * read as the wanted type, and the catch skips that field without touching its value or flag.
	 * Keys missing from json keep their earlier values, so loading into a used instance merges
	 * rather than replaces. Example: {"title_pic_width":"wide"} leaves title_pic_width and its
	 * flag as they were.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// keysCheck runs only when jsonCheck is true, and before any field is read.
		if(jsonCheck) super.keysCheck(json);
				
		try{
			// Both jsonCheck and this instance's isCheckJson() are passed on for the Product
			// elements. The flag is raised only if loadJsonArray returns without a JSONException.
			items = SelneriaModel.loadJsonArray(json.getJSONArray("items"),Product.class,jsonCheck,isCheckJson());
			__tag__items = true;
		}catch(JSONException e){
		}
		
		try{
			description = json.getString("description");
			__tag__description = true;
		}catch(JSONException e){
		}
		
		try{
			title_pic_width = json.getLong("title_pic_width");
			__tag__title_pic_width = true;
		}catch(JSONException e){
		}
		
		try{
			title_pic_height = json.getLong("title_pic_height");
			__tag__title_pic_height = true;
		}catch(JSONException e){
		}
		
		try{
			title_pic_url = json.getString("title_pic_url");
			__tag__title_pic_url = true;
		}catch(JSONException e){
		}
		
				
		
	}
	/**
	 * getItems returns this same list object, so edits made through it change this instance
	 * directly.
	 */
	private ArrayList<Product> items;
	private boolean __tag__items = false;
	
	private String description;
	private boolean __tag__description = false;
	
	private long title_pic_width;
	private boolean __tag__title_pic_width = false;
	
	private long title_pic_height;
	private boolean __tag__title_pic_height = false;
	
	private String title_pic_url;
	private boolean __tag__title_pic_url = false;
	
	
	public ArrayList<Product> getItems(){
		return items;
	}
	public void setItems(ArrayList<Product> items){
		this.items = items;
		this.__tag__items = true;
	}
	
	public String getDescription(){
		return description;
	}
	public void setDescription(String description){
		this.description = description;
		this.__tag__description = true;
	}
	
	public long getTitle_pic_width(){
		return title_pic_width;
	}
	public void setTitle_pic_width(long title_pic_width){
		this.title_pic_width = title_pic_width;
		this.__tag__title_pic_width = true;
	}
	
	public long getTitle_pic_height(){
		return title_pic_height;
	}
	public void setTitle_pic_height(long title_pic_height){
		this.title_pic_height = title_pic_height;
		this.__tag__title_pic_height = true;
	}
	
	public String getTitle_pic_url(){
		return title_pic_url;
	}
	public void setTitle_pic_url(String title_pic_url){
		this.title_pic_url = title_pic_url;
		this.__tag__title_pic_url = true;
	}
	
	
	
	
	/**
	 * Builds a debug dump of flagged, non-null fields. For the list it prints only the size and
	 * the first Product: three items give "items<class Product> size: 3", then the first item
	 * between marker lines. The final trim drops the last newline.
	 */
	@Override
	public String toString(){
		final StringBuilder sb = new StringBuilder("=== class ActivityContentDataItem ===\n");
		
		if(__tag__items && items != null){
			sb.append("items<class Product> size: " + items.size() + "\n");
			if(items.size() > 0){
				sb.append("--- the first Product begin ---\n");
				sb.append(items.get(0).toString() + "\n");
				sb.append("--- the first Product end -----\n");
			}
		}
		if(__tag__description && description != null)
			sb.append("description: " + description + "\n");
		
		
		if(__tag__title_pic_width)
			sb.append("title_pic_width: " + title_pic_width + "\n");
		
		
		if(__tag__title_pic_height)
			sb.append("title_pic_height: " + title_pic_height + "\n");
		
		
		if(__tag__title_pic_url && title_pic_url != null)
			sb.append("title_pic_url: " + title_pic_url + "\n");
		
		
		
		return sb.toString().trim();
	}
}
