/*
 * Wraps one Boolean under the JSON key bool, with a flag recording whether it was set, and reads
 * that value leniently from JSON.
 */
package com.selneria.yuikemall.model;

import org.json.JSONObject;

public class YuikelibTest_Boolean extends YuikelibModel {
	//tag:start%generate;  
	
	private static final long serialVersionUID = -7686556999199708315L;
	@Override
	public void initclear() {
		
		this.bool = BOOLEAN_DEFAULT; this.__tag__bool = false;
		
	}
	
	@Override
	public YuikelibTest_Boolean nullclear() {


		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try {
			if (this.__tag__bool) json.put("bool", this.bool); 
		} catch (org.json.JSONException e) {}
		
		return json;
	}

	@Override
	public YuikelibTest_Boolean update(YuikelibModel _other) {
		if (_other==null || this==_other) return this;
		YuikelibTest_Boolean other = (YuikelibTest_Boolean)_other;
		
		if (other.__tag__bool) {this.bool = other.bool; this.__tag__bool=true;}

		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		
		// Three reads are tried in turn: a JSON boolean; then a number, where any value above zero
		// is true (2 gives true, 0 or -1 gives false); then the value's string form passed to
		// BaseModel.boolValue. If the key is missing, each read throws and the field and flag stay
		// unchanged.
		try {this.bool = json.getBoolean("bool");  this.__tag__bool=true;} catch (org.json.JSONException e) {
			try {this.bool = json.getInt("bool")>0?true:false;  this.__tag__bool=true;} catch (org.json.JSONException e2) {
				try {this.bool = BaseModel.boolValue(json.get("bool")+"");  this.__tag__bool=true;} catch (org.json.JSONException e3) {}
			}
		}
	}










	private Boolean  bool; private boolean  __tag__bool;




	public Boolean getBool() {
		// A null field reads as false here, while toString skips it.
		return bool == null ? false : this.bool;
	}
	public void setBool(Boolean bool) {
		this.bool = bool;
		this.__tag__bool = true;
	}



	//tag:stop%generate;
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YuikelibTest_Boolean ===\n");
		
		if (this.__tag__bool && this.bool!=null) {
			sb.append("bool: " + this.bool + "\n");
		}
		
		
		
		return sb.toString().trim();
	}
}
