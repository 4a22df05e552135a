/*
 * Holds a string key and a string value, each with a private flag that its setter or a successful
 * loadjson read sets and initclear clears. tojson and update handle only flagged fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscTagPropItemKV extends SelneriaModel {
	private static final long serialVersionUID = -4630930578840329461L; 


	 
	private boolean __tag__key = false;
	private String key;
	
	
	private boolean __tag__value = false;
	private String value;
	
	@Override public void initclear(){
 
		key = STRING_DEFAULT;
		__tag__key = false;
 
		value = STRING_DEFAULT;
		__tag__value = false;
	}
	
	@Override public DiscTagPropItemKV nullclear(){
 
 
		return this;
	}
	
	@Override public JSONObject tojson(){
		JSONObject json = new JSONObject();
 
		try{
			if (__tag__key) {
				json.put("key", key);
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__value) {
				// A flagged but null value leaves no value entry, since JSONObject.put with null
				// removes the key.
				json.put("value", value);
			}
		}catch(JSONException e){
		}

		return json;
	}
	
	@Override public DiscTagPropItemKV update(YuikelibModel _other){ 
		if (_other == null) {
			return this;
		}
		if (this == _other) {
			return this;
		}
		// Another model type fails here with ClassCastException.
		DiscTagPropItemKV other = (DiscTagPropItemKV)_other; 
	  
		if (other.__tag__key) {
			key = other.key;
			__tag__key = true;
		}

		if (other.__tag__value) {
			value = other.value;
			__tag__value = true;
		}

		return this;
	}
	
	@Override public void loadjson(JSONObject json, boolean jsonCheck){ 
		if (jsonCheck) {
			super.keysCheck(json);
		}

		try{
			// If key is absent, the read throws and the old key and flag are kept; value is still
			// tried.
			key = json.getString("key");
			__tag__key = true;
		}catch(JSONException e){ 
		}
 
		
		try{
			value = json.getString("value");
			__tag__value = true;
		}catch(JSONException e){ 
		}

	}
	
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		
		this.key = key;
		__tag__key = true;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		
		this.value = value;
		__tag__value = true;
	}
 
	
	@Override public String toString(){
		StringBuilder sbstring = new StringBuilder("=== class DiscTagPropItemKV ===\n");
		// Flagged fields that are null are left out of the text.
		if (__tag__key&&key!=null) {
			sbstring.append("key: "+key+"\n");
		}
		if (__tag__value&&value!=null) {
			sbstring.append("value: "+value+"\n");
		}

		// trim drops the last newline.
		return sbstring.toString().trim();
	} 
}
