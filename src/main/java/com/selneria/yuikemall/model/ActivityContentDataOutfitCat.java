/*
 * Holds one outfit category: a title, two picture URLs and a list of Product items, read from and
 * written to org.json objects. Each field is paired with a __tag__ flag that marks it as set.
 * Setters and successful reads in loadjson raise the flag, initclear clears all four, and tojson,
 * update and toString consult only raised flags. The key strings in tojson and loadjson must stay
 * identical, so that a field written by one is read back by the other.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityContentDataOutfitCat extends SelneriaModel {


private static final long serialVersionUID = 3833627558680758462L;

		
	/**
	 * Puts the three strings back to STRING_DEFAULT, drops the products list and lowers all four
	 * flags, so a new tojson returns an empty object.
	 */
	@Override
	public void initclear() {
			
		category_hghlight_pic_url = STRING_DEFAULT;
		__tag__category_hghlight_pic_url = false;
		
		category_pic_url = STRING_DEFAULT;
		__tag__category_pic_url = false;
		
		category_title = STRING_DEFAULT;
		__tag__category_title = false;
		
		products = null;
		__tag__products = false;
		
	}
	/**
	 * Returns this with no change.
	 */
	@Override
	public ActivityContentDataOutfitCat nullclear() {
		
		return this;
	}
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		// Each put has its own try, so a failure on one key does not stop the rest. Fields whose
		// flag is down are absent from the output rather than written as defaults.
		try{
			if(__tag__category_hghlight_pic_url) json.put("category_hghlight_pic_url",category_hghlight_pic_url);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__category_pic_url) json.put("category_pic_url",category_pic_url);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__category_title) json.put("category_title",category_title);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__products) json.put("products",tojson(products));
		}catch(JSONException e){
		}
		
		return json;
	}
	/**
	 * Field-by-field merge: a value is taken from _other only where _other's flag is raised, and
	 * the matching flag is raised here too. A null argument or this object returns this, and
	 * another model type throws ClassCastException at the cast. products is assigned by reference,
	 * not copied.
	 */
	@Override
	public ActivityContentDataOutfitCat update(YuikelibModel _other) {
		if(_other == null || this == _other)
			return this;
		
		ActivityContentDataOutfitCat other = (ActivityContentDataOutfitCat)_other;
				
		if(other.__tag__category_hghlight_pic_url){
			category_hghlight_pic_url = other.category_hghlight_pic_url;__tag__category_hghlight_pic_url=true;
		}
		
		if(other.__tag__category_pic_url){
			category_pic_url = other.category_pic_url;__tag__category_pic_url=true;
		}
		
		if(other.__tag__category_title){
			category_title = other.category_title;__tag__category_title=true;
		}
		
		if(other.__tag__products){
			products = other.products;__tag__products=true;
		}
		
				
		return this;
	}
	/**
	 * An absent key or a value of the wrong type raises JSONException, which is caught per field,
	 * so that field keeps its earlier value and flag. Loading {"category_title":"Shoes"} into a
	 * new instance flags only category_title, and tojson then returns just that key.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
				
		try{
			category_hghlight_pic_url = json.getString("category_hghlight_pic_url");
			__tag__category_hghlight_pic_url = true;
		}catch(JSONException e){
		}
		
		try{
			category_pic_url = json.getString("category_pic_url");
			__tag__category_pic_url = true;
		}catch(JSONException e){
		}
		
		try{
			category_title = json.getString("category_title");
			__tag__category_title = true;
		}catch(JSONException e){
		}
		
		// Products are built with both check flags passed on. The flag is raised only if
		// loadJsonArray returns without a JSONException.
		try{
			products = SelneriaModel.loadJsonArray(json.getJSONArray("products"),Product.class,jsonCheck,isCheckJson());
			__tag__products = true;
		}catch(JSONException e){
		}
		
				
		
	}
	private String category_hghlight_pic_url;
	private boolean __tag__category_hghlight_pic_url = false;
	
	private String category_pic_url;
	private boolean __tag__category_pic_url = false;
	
	private String category_title;
	private boolean __tag__category_title = false;
	
	private ArrayList<Product> products;
	private boolean __tag__products = false;
	
	public String getCategory_hghlight_pic_url(){
		return category_hghlight_pic_url;
	}
	public void setCategory_hghlight_pic_url(String category_hghlight_pic_url){
		this.category_hghlight_pic_url = category_hghlight_pic_url;
		this.__tag__category_hghlight_pic_url = true;
	}
	
	public String getCategory_pic_url(){
		return category_pic_url;
	}
	public void setCategory_pic_url(String category_pic_url){
		this.category_pic_url = category_pic_url;
		this.__tag__category_pic_url = true;
	}
	
	public String getCategory_title(){
		return category_title;
	}
	public void setCategory_title(String category_title){
		this.category_title = category_title;
		this.__tag__category_title = true;
	}
	
	public ArrayList<Product> getProducts(){
		return products;
	}
	public void setProducts(ArrayList<Product> products){
		this.products = products;
		this.__tag__products = true;
	}
	
	
	
	/**
	 * Prints each flagged, non-null field, then the product count and the first product alone. An
	 * empty list prints "size: 0" with no marker lines.
	 */
	@Override
	public String toString(){
		final StringBuilder sb = new StringBuilder("=== class ActivityContentDataOutfitCat ===\n");
		
		if(__tag__category_hghlight_pic_url && category_hghlight_pic_url != null)
			sb.append("category_hghlight_pic_url: " + category_hghlight_pic_url + "\n");
		
		
		if(__tag__category_pic_url && category_pic_url != null)
			sb.append("category_pic_url: " + category_pic_url + "\n");
		
		
		if(__tag__category_title && category_title != null)
			sb.append("category_title: " + category_title + "\n");
		
		
		if(__tag__products && products != null){
			sb.append("products<class Product> size: " + products.size() + "\n");
			if(products.size() > 0){
				sb.append("--- the first Product begin ---\n");
				sb.append(products.get(0).toString() + "\n");
				sb.append("--- the first Product end -----\n");
			}
		}
		return sb.toString().trim();
	}
}
