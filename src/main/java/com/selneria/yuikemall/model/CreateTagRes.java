/*
 * Holds a boolean is_success and a string new_tags, each beside a private flag recording whether
 * it has been set. Setters and successful loadjson reads raise a flag. tojson and update act only
 * on flagged fields, and initclear lowers both flags while resetting the values.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTagRes extends SelneriaModel {
	private static final long serialVersionUID = 8525482900144798821L; 


	
 
	
	private boolean __tag__is_success = false;
	private Boolean is_success;
	
	
	private boolean __tag__new_tags = false;
	private String new_tags;
	
	@Override public void initclear(){
 
		is_success = BOOLEAN_DEFAULT;
		__tag__is_success = false;
 
		new_tags = STRING_DEFAULT;
		__tag__new_tags = false;
	}
	
	@Override public CreateTagRes nullclear(){
 
 
		return this;
	}
	
	@Override public JSONObject tojson(){
		JSONObject json = new JSONObject();
 
		try{
			if (__tag__is_success) {
				json.put("is_success", is_success);
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__new_tags) {
				json.put("new_tags", new_tags);
			}
		}catch(JSONException e){
		}

		return json;
	}
	
	/**
	 * A null argument or this same object leaves it unchanged; any other model type fails with
	 * ClassCastException at the cast.
	 */
	@Override public CreateTagRes update(YuikelibModel _other){ 
		if (_other == null) {
			return this;
		}
		if (this == _other) {
			return this;
		}
		CreateTagRes other = (CreateTagRes)_other; 
	  
		if (other.__tag__is_success) {
			is_success = other.is_success;
			__tag__is_success = true;
		}

		if (other.__tag__new_tags) {
			new_tags = other.new_tags;
			__tag__new_tags = true;
		}

		return this;
	}
	
	@Override public void loadjson(JSONObject json, boolean jsonCheck){ 
		if (jsonCheck) {
			super.keysCheck(json);
		}

		// Tries three readings in turn: a JSON boolean, then an int where above zero means true (1
		// gives true, 0 gives false), then boolValue on the value's string form. If the key is
		// absent, all three throw and the old value and flag stay.
		try{
			is_success = json.getBoolean("is_success");
			__tag__is_success = true;
		}catch(JSONException e){
			try{
				is_success = json.getInt("is_success") > 0 ? true : false;
				__tag__is_success = true;
			}catch(JSONException e2){
				try{
					is_success = BaseModel.boolValue(""+json.get("is_success"));
					__tag__is_success = true;
				}catch(JSONException e3){
				} 
			}
		}
 
		
		// A failed read is swallowed, so one bad field never stops the others from loading.
		try{
			new_tags = json.getString("new_tags");
			__tag__new_tags = true;
		}catch(JSONException e){ 
		}

	}
	
	public Boolean getIs_success() {
		// A null value reads as false here.
		return is_success==null?false:is_success;
	}
	public void setIs_success(Boolean is_success) {
		
		this.is_success = is_success;
		__tag__is_success = true;
	}
	public String getNew_tags() {
		return new_tags;
	}
	public void setNew_tags(String new_tags) {
		
		this.new_tags = new_tags;
		__tag__new_tags = true;
	}
 
	
	@Override public String toString(){
		StringBuilder sbstring = new StringBuilder("=== class CreateTagRes ===\n");
		if (__tag__is_success&&is_success!=null) {
			sbstring.append("is_success: "+is_success+"\n");
		}
		if (__tag__new_tags&&new_tags!=null) {
			sbstring.append("new_tags: "+new_tags+"\n");
		}

		return sbstring.toString().trim();
	} 
}
