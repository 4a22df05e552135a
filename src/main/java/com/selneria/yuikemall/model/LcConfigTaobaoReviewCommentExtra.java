/*
 * Holds eight string fields, each with a flag marking whether it has been set, and is the
 * innermost model of the review chain, with no nested objects. Setters, loadjson and update raise
 * the flags, and initclear resets all values and flags. tojson, toString and the copying side of
 * update read only flagged fields. nullclear has nothing to build and returns the object as it is.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigTaobaoReviewCommentExtra extends YuikelibModel {

	private static final long serialVersionUID = 4118922687733873818L;
	
	private String date;
	private String items;
	private String user;
	private String text;
	private String ul;
	private String ul_text;
	private String ul_user;
	private String ul_date;
	
	/**
	 * Flags start false and turn on only through the matching setter, a successful loadjson read,
	 * or update from an instance whose flag is set; only initclear clears them again.
	 */
	private boolean __tag__date = false;
	private boolean __tag__items = false;
	private boolean __tag__user = false;
	private boolean __tag__text = false;
	private boolean __tag__ul = false;
	private boolean __tag__ul_text = false;
	private boolean __tag__ul_user = false;
	private boolean __tag__ul_date = false;
	
	/**
	 * After this call tojson returns an empty JSONObject and toString prints only the header line,
	 * because every flag is false.
	 */
	@Override
	public void initclear() {
		
		date = STRING_DEFAULT;
		__tag__date = false;
		
		items = STRING_DEFAULT;
		__tag__items = false;
		
		user = STRING_DEFAULT;
		__tag__user = false;
		
		text = STRING_DEFAULT;
		__tag__text = false;
		
		ul = STRING_DEFAULT;
		__tag__ul = false;
		
		ul_text = STRING_DEFAULT;
		__tag__ul_text = false;
		
		ul_user = STRING_DEFAULT;
		__tag__ul_user = false;
		
		ul_date = STRING_DEFAULT;
		__tag__ul_date = false;
	}
	
	@Override
	public LcConfigTaobaoReviewCommentExtra nullclear() {
		
		
		return this;
	}
	
	/**
	 * Writes each flagged field under its own key whatever its value, with one try block per key
	 * so a failure on one leaves the others in place; unflagged fields are left out rather than
	 * written as defaults.
	 */
	@Override
	public JSONObject tojson() {
		
		JSONObject json = new JSONObject();
		
		try {
			if(__tag__date){
				json.put("date", date);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__items){
				json.put("items", items);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__user){
				json.put("user", user);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__text){
				json.put("text", text);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__ul){
				json.put("ul", ul);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__ul_text){
				json.put("ul_text", ul_text);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__ul_user){
				json.put("ul_user", ul_user);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__ul_date){
				json.put("ul_date", ul_date);
			}
		} catch (JSONException e) {}

		return json;
	}
	
	/**
	 * Merges field by field: if other has only user and text flagged, just those two are copied
	 * and flagged here, and the other six keep their values. A null argument or the same instance
	 * returns this unchanged.
	 */
	@Override
	public LcConfigTaobaoReviewCommentExtra update(YuikelibModel _other) {

		if(_other != null && this != _other){
			
			LcConfigTaobaoReviewCommentExtra other = (LcConfigTaobaoReviewCommentExtra)_other;
			
			if(other.__tag__date){
				date = other.date;
				__tag__date = true;
			}
			
			if(other.__tag__items){
				items = other.items;
				__tag__items = true;
			}
			
			if(other.__tag__user){
				user = other.user;
				__tag__user = true;
			}
			
			if(other.__tag__text){
				text = other.text;
				__tag__text = true;
			}
			
			if(other.__tag__ul){
				ul = other.ul;
				__tag__ul = true;
			}
			
			if(other.__tag__ul_text){
				ul_text = other.ul_text;
				__tag__ul_text = true;
			}
			
			if(other.__tag__ul_user){
				ul_user = other.ul_user;
				__tag__ul_user = true;
			}
			
			if(other.__tag__ul_date){
				ul_date = other.ul_date;
				__tag__ul_date = true;
			}
			
		}
		
		return this;
	}
	
	/**
	 * Fields are read independently, and a key that is missing or fails getString leaves its field
	 * and flag untouched. For example, loading {"date":"d","ul":"u"} into a fresh object flags
	 * only date and ul, so tojson then returns just those two keys. With jsonCheck set, keysCheck
	 * runs on the whole object before any field is read.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		
		if(jsonCheck){
			super.keysCheck(json);
		}
		
		try {
			date = json.getString("date");
			__tag__date = true;
		} catch (JSONException e) {}
		
		try {
			items = json.getString("items");
			__tag__items = true;
		} catch (JSONException e) {}
		
		try {
			user = json.getString("user");
			__tag__user = true;
		} catch (JSONException e) {}
		
		try {
			text = json.getString("text");
			__tag__text = true;
		} catch (JSONException e) {}
		
		try {
			ul = json.getString("ul");
			__tag__ul = true;
		} catch (JSONException e) {}
		
		try {
			ul_text = json.getString("ul_text");
			__tag__ul_text = true;
		} catch (JSONException e) {}
		
		try {
			ul_user = json.getString("ul_user");
			__tag__ul_user = true;
		} catch (JSONException e) {}
		
		try {
			ul_date = json.getString("ul_date");
			__tag__ul_date = true;
		} catch (JSONException e) {}
		
	}
	
	public String getDate(){
		return this.date;
	}

	public void setDate(String date){
		this.date = date;
		__tag__date = true;
	}
	
	public String getItems(){
		return this.items;
	}

	public void setItems(String items){
		this.items = items;
		__tag__items = true;
	}
	
	public String getUser(){
		return this.user;
	}

	public void setUser(String user){
		this.user = user;
		__tag__user = true;
	}
	
	public String getText(){
		return this.text;
	}

	public void setText(String text){
		this.text = text;
		__tag__text = true;
	}
	
	public String getUl(){
		return this.ul;
	}

	public void setUl(String ul){
		this.ul = ul;
		__tag__ul = true;
	}
	
	public String getUl_text(){
		return this.ul_text;
	}

	public void setUl_text(String ul_text){
		this.ul_text = ul_text;
		__tag__ul_text = true;
	}
	
	public String getUl_user(){
		return this.ul_user;
	}

	public void setUl_user(String ul_user){
		this.ul_user = ul_user;
		__tag__ul_user = true;
	}
	
	public String getUl_date(){
		return this.ul_date;
	}

	public void setUl_date(String ul_date){
		this.ul_date = ul_date;
		__tag__ul_date = true;
	}
	
	/**
	 * Prints a header, then one "name: value" line for each field that is both flagged and
	 * non-null, in declaration order; trim removes the last newline.
	 */
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder("=== class LcConfigTaobaoReviewCommentExtra ===\n");
		
		if(__tag__date && date != null){
			sb.append("date: "+date+"\n");
		}
		
		if(__tag__items && items != null){
			sb.append("items: "+items+"\n");
		}
		
		if(__tag__user && user != null){
			sb.append("user: "+user+"\n");
		}
		
		if(__tag__text && text != null){
			sb.append("text: "+text+"\n");
		}
		
		if(__tag__ul && ul != null){
			sb.append("ul: "+ul+"\n");
		}
		
		if(__tag__ul_text && ul_text != null){
			sb.append("ul_text: "+ul_text+"\n");
		}
		
		if(__tag__ul_user && ul_user != null){
			sb.append("ul_user: "+ul_user+"\n");
		}
		
		if(__tag__ul_date && ul_date != null){
			sb.append("ul_date: "+ul_date+"\n");
		}
		
		return sb.toString().trim();
	}

}
