/*
 * Holds a small record of two Boolean flags and two strings, with a tag per field that marks it as
 * set. The JSON loader accepts each flag as a JSON boolean, a number or another value. Getters
 * turn a null flag into false. As with the other models, only tagged fields are merged, serialized
 * or printed.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class YkCoin extends SelneriaModel {
	private static final long serialVersionUID = 6012537764350614272L;
	
	/**
	 * The flags are Boolean objects, so they can hold null until set or loaded.
	 */
	private Boolean is_enable;
	private String title;
	private Boolean is_select;
	private String amount;
	
	private boolean __tag__is_enable = false;
	private boolean __tag__title = false;
	private boolean __tag__is_select = false;
	private boolean __tag__amount = false;

	/**
	 * Resets the flags to BOOLEAN_DEFAULT and the strings to STRING_DEFAULT, and clears the tags.
	 */
	@Override
	public void initclear() {
		is_enable = BOOLEAN_DEFAULT;
		__tag__is_enable = false;
		title = STRING_DEFAULT;
		__tag__title = false;
		is_select = BOOLEAN_DEFAULT;
		__tag__is_select = false;
		amount = STRING_DEFAULT;
		__tag__amount = false;
	}

	@Override
	public YkCoin nullclear() {
		return this;
	}

	/**
	 * Outputs only tagged fields; a tagged null is dropped, because org.json removes a key that is
	 * put with null.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try{if(__tag__is_enable) json.put("is_enable", is_enable);}catch(JSONException e){};
		try{if(__tag__title) json.put("title", title);}catch(JSONException e){};
		try{if(__tag__is_select) json.put("is_select", is_select);}catch(JSONException e){};
		try{if(__tag__amount) json.put("amount", amount);}catch(JSONException e){};
		
		return json;
	}

	/**
	 * Copies each tagged field from the other YkCoin; null or self returns this unchanged, and any
	 * other class throws ClassCastException.
	 */
	@Override
	public YkCoin update(YuikelibModel _other) {
		if(_other == null || this == _other) return this;
		
		YkCoin other = (YkCoin) _other;
		if(other.__tag__is_enable) {is_enable = other.is_enable; __tag__is_enable = true;}
		if(other.__tag__title) {title = other.title; __tag__title = true;}
		if(other.__tag__is_select) {is_select = other.is_select; __tag__is_select = true;}
		if(other.__tag__amount) {amount = other.amount; __tag__amount = true;}
		
		return this;
	}

	/**
	 * The amount is read as a string, not a number, and is kept exactly as loadjson receives it.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
		
		// Tries three readings in turn: a JSON boolean, then an int where any value above 0 is
		// true (2 gives true, 0 or -1 gives false), then BaseModel.boolValue of the value as text;
		// only a missing key escapes all three.
		try{is_enable = json.getBoolean("is_enable"); __tag__is_enable = true;}catch(JSONException e){try{is_enable = json.getInt("is_enable")>0?true:false; __tag__is_enable = true;}catch(JSONException e1){try{is_enable = BaseModel.boolValue(""+json.get("is_enable")); __tag__is_enable = true;}catch(JSONException e2){}}};
		try{title = json.getString("title"); __tag__title = true;}catch(JSONException e){};
		try{is_select = json.getBoolean("is_select"); __tag__is_select = true;}catch(JSONException e){try{is_select = json.getInt("is_select")>0?true:false; __tag__is_select = true;}catch(JSONException e1){try{is_select = BaseModel.boolValue(""+json.get("is_select")); __tag__is_select = true;}catch(JSONException e2){}}};
		try{amount = json.getString("amount"); __tag__amount = true;}catch(JSONException e){};
	}

	/**
	 * Hides a null flag by returning false, so callers cannot tell an unset flag from false
	 * without toString or tojson.
	 */
	public Boolean getIs_enable() {
		return is_enable==null?false:is_enable;
	}

	public void setIs_enable(Boolean is_enable) {
		this.is_enable = is_enable;
		this.__tag__is_enable = true;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		this.__tag__title = true;
	}

	public Boolean getIs_select() {
		return is_select==null?false:is_select;
	}

	public void setIs_select(Boolean is_select) {
		this.is_select = is_select;
		this.__tag__is_select = true;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
		this.__tag__amount = true;
	}
	
	/**
	 * Reads the raw fields, so unlike the getters, a null flag is left out instead of printed as
	 * false.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YkCoin ===\n");
		
		if(__tag__is_enable && is_enable != null) sb.append("is_enable: "+is_enable+"\n");
		if(__tag__title && title != null) sb.append("title: "+title+"\n");
		if(__tag__is_select && is_select != null) sb.append("is_select: "+is_select+"\n");
		if(__tag__amount && amount != null) sb.append("amount: "+amount+"\n");
		
		return sb.toString().trim();
	}
}
