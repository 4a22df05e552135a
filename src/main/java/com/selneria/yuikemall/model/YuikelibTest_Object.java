/*
 * Wraps a single nested YuikelibTest under the JSON key object, with a flag recording whether it
 * was set.
 */
package com.selneria.yuikemall.model;

import org.json.JSONObject;

public class YuikelibTest_Object extends YuikelibModel {
	//tag:start%generate;  
	
	private static final long serialVersionUID = 4534699772168828642L;
	@Override
	public void initclear() {
		
		this.object = null; this.__tag__object = false;
		
	}
	
	@Override
	public YuikelibTest_Object nullclear() {


		// Both branches end by clearing the nested object, so a new one also gets its own nested
		// YuikelibTest, which fills two levels. Neither level gets a flag, so tojson output does
		// not change.
		if (this.object==null) {
			this.object = new YuikelibTest();
			this.object.nullclear();
		}
		else {
			this.object.nullclear();
		}

		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try {
			// The null check is needed because setObject(null), or an update from an object
			// holding null, leaves the flag true.
			if (this.__tag__object && this.object!=null) json.put("object", this.object.tojson());
		} catch (org.json.JSONException e) {}
		
		return json;
	}

	@Override
	public YuikelibTest_Object update(YuikelibModel _other) {
		if (_other==null || this==_other) return this;
		YuikelibTest_Object other = (YuikelibTest_Object)_other;
		
		// The nested object is assigned by reference, so both wrappers then share one instance.
		if (other.__tag__object) {this.object = other.object; this.__tag__object=true;}

		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		
		try {
			{this.object = (YuikelibTest)YuikelibModel.loadJsonObject(json.getJSONObject("object"), YuikelibTest.class, jsonCheck, this.isCheckJson()); this.__tag__object=true;}
		}
		catch (org.json.JSONException e) {}
	}










	private YuikelibTest  object; private boolean  __tag__object;




	public YuikelibTest getObject() {
		return this.object;
	}
	public void setObject(YuikelibTest object) {
		this.object = object;
		this.__tag__object = true;
	}



	//tag:stop%generate;
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YuikelibTest_Object ===\n");
		
		// The nested text sits between begin and end marker lines to set it apart from this
		// object's header.
		if (this.object!=null && this.__tag__object) {
			sb.append("--- the class YuikelibTest begin ---\n");
			sb.append(this.object.toString() + "\n");
			sb.append("--- the class YuikelibTest end -----\n");
		}
		
		
		
		
		
		
		
		return sb.toString().trim();
	}
}
