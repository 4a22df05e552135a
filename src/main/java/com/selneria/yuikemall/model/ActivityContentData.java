/*
 * Holds the body of an activity: a list of content elements, a recommended-products item, a
 * description text and a list of outfits. It follows the same tag-per-field scheme as the other
 * models. loadjson parses nested values through SelneriaModel helpers, and tojson writes them back
 * through the children's tojson. nullclear guarantees only that recommend_products exists; the
 * lists may stay null.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//活动内容
public class ActivityContentData extends SelneriaModel {
	private static final long serialVersionUID = 4609470791393827300L;
	/**
	 * A tag flag sits before each field it guards. Each tag becomes true when its field is
	 * assigned by a setter, loadjson or update, and only initclear clears it.
	 */
	private boolean __tag__elements = false;
	private ArrayList<ActivityContentDataElement> elements;
	private boolean __tag__recommend_products = false;
	private ActivityContentDataItem recommend_products;
	private boolean __tag__description = false;
	private String description;
	private boolean __tag__outfits = false;
	private ArrayList<ActivityContentDataOutfit> outfits;
	
	/**
	 * Lists and the nested item reset to null, and description to the string default.
	 */
	@Override
	public void initclear() {
		this.elements=null;
		this.__tag__elements=false;
		this.recommend_products=null;
		this.__tag__recommend_products=false;
		this.description=STRING_DEFAULT;
		this.__tag__description=false;
		this.outfits=null;
		this.__tag__outfits=false;
	}
	/**
	 * Only recommend_products is created or recursed into. elements, outfits and description are
	 * left as they are, and no tag is changed.
	 */
	@Override
	public ActivityContentData nullclear() {
		if(this.recommend_products==null)
		{
			this.recommend_products=new ActivityContentDataItem();
			this.recommend_products.nullclear();
		}
		else
		{
			this.recommend_products.nullclear();
		}
		
		return this;
	}
	/**
	 * The two lists are written whenever they are tagged, through the inherited list helper.
	 * recommend_products is written only when it is also non-null.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json=new JSONObject();
		try {
			if (this.__tag__elements)
				json.put("elements",tojson(this.elements));
		}
		catch (JSONException e) {
		}
		try {
			if (this.__tag__recommend_products&&this.recommend_products!=null)
				json.put("recommend_products",this.recommend_products.tojson());
		}
		catch (JSONException e) {
		}
		try {
			if (this.__tag__description)
				json.put("description", this.description);
		}
		catch (JSONException e) {
		}
		try {
			if (this.__tag__outfits)
				json.put("outfits",tojson(this.outfits));
		}
		catch (JSONException e) {
		}
		
		return json;
	}
	/**
	 * Tagged fields are taken from other by reference, so both models share the same lists and
	 * nested item afterwards.
	 */
	@Override
	public ActivityContentData update(YuikelibModel _other) {
		if(_other==null) return this;
		if(this==_other) return this;
		
		ActivityContentData other=(ActivityContentData)_other;
		
		if(other.__tag__elements)
		{
			this.elements=other.elements;
			this.__tag__elements=true;
		}
		
		if(other.__tag__recommend_products)
		{
			this.recommend_products=other.recommend_products;
			this.__tag__recommend_products=true;
		}
		
		if(other.__tag__description)
		{
			this.description=other.description;
			this.__tag__description=true;
		}
		
		if(other.__tag__outfits)
		{
			this.outfits=other.outfits;
			this.__tag__outfits=true;
		}
		
		return this;
	}
	/**
	 * Each nested value is parsed with jsonCheck and this model's isCheckJson setting passed on. A
	 * missing key or a wrong type skips just that field and keeps its old value.
	 */
	@Override
	public void loadjson(JSONObject json,boolean jsonCheck) {
		if(jsonCheck)
		{
			super.keysCheck(json);
		}
		
		try {
			this.elements=SelneriaModel.loadJsonArray(json.getJSONArray("elements"), ActivityContentDataElement.class, jsonCheck,this.isCheckJson());
			this.__tag__elements=true;
		}
		catch (JSONException e) {
		}
		
		try {
			this.recommend_products=SelneriaModel.loadJsonObject(json.getJSONObject("recommend_products"),ActivityContentDataItem.class,jsonCheck,this.isCheckJson());
			this.__tag__recommend_products=true;
		}
		catch (JSONException e) {
		}
		
		try {
			this.description=json.getString("description");
			this.__tag__description=true;
		}
		catch (JSONException e) {
		}
		
		try {
			this.outfits=SelneriaModel.loadJsonArray(json.getJSONArray("outfits"), ActivityContentDataOutfit.class, jsonCheck,this.isCheckJson());
			this.__tag__outfits=true;
		}
		catch (JSONException e) {
		}
		
	}
	
	//can be null
	public ArrayList<ActivityContentDataElement> getElements() {
		return elements;
	}
	/**
	 * Stores the given list itself rather than a copy, and tags it, so tojson will include it.
	 */
	public void setElements(ArrayList<ActivityContentDataElement> elements) {
		this.elements = elements;
		this.__tag__elements=true;
	}
	
	//can be null
	public ActivityContentDataItem getRecommend_products() {
		return recommend_products;
	}
	public void setRecommend_products(ActivityContentDataItem recommend_products) {
		this.recommend_products = recommend_products;
		this.__tag__recommend_products=true;
	}
	
	//can be null
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
		this.__tag__description=true;
	}
	
	//can be null
	public ArrayList<ActivityContentDataOutfit> getOutfits() {
		return outfits;
	}
	public void setOutfits(ArrayList<ActivityContentDataOutfit> outfits) {
		this.outfits = outfits;
		this.__tag__outfits=true;
	}

	/**
	 * Each list prints its size and only its first entry. The nested item is printed between
	 * markers, and only if it is tagged and non-null.
	 */
	public String toString() {
		StringBuilder sb=new StringBuilder("=== class ActivityContentData ===\n");
		
		if(this.__tag__elements&&this.elements!=null)
		{
			sb.append("elements<class ActivityContentDataElement> size: "+this.elements.size()+"\n");
			if(this.elements.size()>0){
				sb.append("--- the first ActivityContentDataElement begin ---\n");
				sb.append(this.elements.get(0).toString()+"\n");
				sb.append("--- the first ActivityContentDataElement end -----\n");
			}
		}
		
		if(this.recommend_products!=null&&this.__tag__recommend_products)
		{
			sb.append("--- the class ActivityContentDataItem begin ---\n");
			sb.append(this.recommend_products.toString()+"\n");
			sb.append("--- the class ActivityContentDataItem end -----\n");
		}
		
		if(this.__tag__description&&this.description!=null)
			sb.append("description: "+this.description+"\n");
		
		if(this.__tag__outfits&&this.outfits!=null)
		{
			sb.append("outfits<class ActivityContentDataOutfit> size: "+this.outfits.size()+"\n");
			if(this.outfits.size()>0){
				sb.append("--- the first ActivityContentDataOutfit begin ---\n");
				sb.append(this.outfits.get(0).toString()+"\n");
				sb.append("--- the first ActivityContentDataOutfit end -----\n");
			}
		}
		
		return sb.toString().trim();
	}

}
