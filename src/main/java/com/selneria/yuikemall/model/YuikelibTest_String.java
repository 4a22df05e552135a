/*
 * Wraps one string under the JSON key string, with a flag recording whether it was set. Only a
 * flagged value is written by tojson or copied by update.
 */
package com.selneria.yuikemall.model;

import org.json.JSONObject;

public class YuikelibTest_String extends YuikelibModel {
	//tag:start%generate;  
	
	private static final long serialVersionUID = 4534699772168828643L;
	@Override
	public void initclear() {
		
		// The field returns to STRING_DEFAULT and the flag to false, so the string is left out of
		// tojson until it is set again.
		this.string = STRING_DEFAULT; this.__tag__string = false;
		
	}
	
	@Override
	public YuikelibTest_String nullclear() {



		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try {
			if (this.__tag__string) json.put("string", this.string); 
		} catch (org.json.JSONException e) {}
		
		return json;
	}

	@Override
	public YuikelibTest_String update(YuikelibModel _other) {
		if (_other==null || this==_other) return this;
		YuikelibTest_String other = (YuikelibTest_String)_other;
		
		if (other.__tag__string) {this.string = other.string; this.__tag__string=true;}

		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		
		// A missing key or an unconvertible value leaves the string and its flag unchanged.
		try {this.string = json.getString("string");  this.__tag__string=true;} catch (org.json.JSONException e) {}
	}










	private String  string; private boolean  __tag__string;




	public String getString() {
		return this.string;
	}
	public void setString(String string) {
		this.string = string;
		this.__tag__string = true;
	}



	//tag:stop%generate;
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YuikelibTest_String ===\n");
		
		// toString also requires a non-null value, since a setter may flag null.
		if (this.__tag__string && this.string!=null) {
			sb.append("string: " + this.string + "\n");
		}
		
		
		
		
		
		return sb.toString().trim();
	}
}
