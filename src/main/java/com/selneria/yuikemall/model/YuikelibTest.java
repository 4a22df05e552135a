/*
 * Holds two long values, a nested instance of the same type and a string, and pairs each with a
 * boolean flag that records whether the value was set. Setters, update and loadjson raise a flag,
 * and initclear lowers all four. tojson and toString emit only flagged values, so a field left at
 * its default stays out of the output, while one explicitly set to zero appears. update copies
 * only the other object's flagged fields, so a partly filled object can be laid over a full one.
 */
package com.selneria.yuikemall.model;

import org.json.JSONObject;

public class YuikelibTest extends YuikelibModel {
	//tag:start%generate;  
	
	private static final long serialVersionUID = 705442722112607202L;
	@Override
	public void initclear() {
		
		// Resetting each flag along with its value makes the object look never filled to tojson,
		// update and toString.
		this.testk = 0L; this.__tag__testk = false;
		this.testz = 0L; this.__tag__testz = false;
		this.object_info$test = null; this.__tag__object_info$test = false;
		this.object_str$test = STRING_DEFAULT; this.__tag__object_str$test = false;
		
	}
	
	@Override
	public YuikelibTest nullclear() {


		// The placeholder gets no flag, so it fills a null slot for callers without showing up in
		// tojson or toString. Only one missing level is created per call, because the new instance
		// is not cleared in turn.
		if (this.object_info$test==null) {
			this.object_info$test = new YuikelibTest();
		}
		else {
			this.object_info$test.nullclear();
		}




		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try {
			if (this.__tag__testk) json.put("testk", this.testk); 
		} catch (org.json.JSONException e) {}
		try {
			if (this.__tag__testz) json.put("testz", this.testz); 
		} catch (org.json.JSONException e) {}
		try {
			// Null is checked as well as the flag, because setObject_info$test(null) or an update
			// from an object holding null leaves the flag true with no object.
			if (this.__tag__object_info$test && this.object_info$test!=null) json.put("object_info", this.object_info$test.tojson());
		} catch (org.json.JSONException e) {}
		try {
			if (this.__tag__object_str$test) json.put("object_str", this.object_str$test); 
		} catch (org.json.JSONException e) {}
		
		return json;
	}

	@Override
	public YuikelibTest update(YuikelibModel _other) {
		// The cast below throws ClassCastException if other is a different model type. The nested
		// object is copied by reference, so both instances then share it.
		if (_other==null || this==_other) return this;
		YuikelibTest other = (YuikelibTest)_other;
		
		if (other.__tag__testk) {this.testk = other.testk; this.__tag__testk=true;}
		if (other.__tag__testz) {this.testz = other.testz; this.__tag__testz=true;}
		if (other.__tag__object_info$test) {this.object_info$test = other.object_info$test; this.__tag__object_info$test=true;}
		if (other.__tag__object_str$test) {this.object_str$test = other.object_str$test; this.__tag__object_str$test=true;}

		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		
		// Each key is read in its own try, so a missing or unconvertible key leaves that field and
		// its flag untouched while the rest still load. For example, {"testk":5} sets only testk.
		try {this.testk = json.getLong("testk");  this.__tag__testk=true;} catch (org.json.JSONException e) {}
		try {this.testz = json.getLong("testz");  this.__tag__testz=true;} catch (org.json.JSONException e) {}
		try {
			{this.object_info$test = (YuikelibTest)YuikelibModel.loadJsonObject(json.getJSONObject("object_info"), YuikelibTest.class, jsonCheck, this.isCheckJson(), true); this.__tag__object_info$test=true;}
		}
		catch (org.json.JSONException e) {}
		try {this.object_str$test = json.getString("object_str");  this.__tag__object_str$test=true;} catch (org.json.JSONException e) {}
	}










	private long  testk; private boolean  __tag__testk;
	private long  testz; private boolean  __tag__testz;
	private YuikelibTest  object_info$test; private boolean  __tag__object_info$test;
	private String  object_str$test; private boolean  __tag__object_str$test;




	public long getTestk() {
		return this.testk;
	}
	public void setTestk(long testk) {
		this.testk = testk;
		this.__tag__testk = true;
	}
	public long getTestz() {
		return this.testz;
	}
	public void setTestz(long testz) {
		this.testz = testz;
		this.__tag__testz = true;
	}
	public YuikelibTest getObject_info$test() {
		return this.object_info$test;
	}
	public void setObject_info$test(YuikelibTest object_info$test) {
		this.object_info$test = object_info$test;
		this.__tag__object_info$test = true;
	}
	public String getObject_str$test() {
		return this.object_str$test;
	}
	public void setObject_str$test(String object_str$test) {
		this.object_str$test = object_str$test;
		this.__tag__object_str$test = true;
	}



	//tag:stop%generate;
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YuikelibTest ===\n");
		
		if (this.__tag__testk) {
			sb.append("testk: " + this.testk + "\n");
		}
		if (this.__tag__testz) {
			sb.append("testz: " + this.testz + "\n");
		}
		if (this.object_info$test!=null && this.__tag__object_info$test) {
			sb.append("--- the class YuikelibTest begin ---\n");
			sb.append(this.object_info$test.toString() + "\n");
			sb.append("--- the class YuikelibTest end -----\n");
		}
		if (this.__tag__object_str$test && this.object_str$test!=null) {
			sb.append("object_str$test: " + this.object_str$test + "\n");
		}
		
		
		
		
		return sb.toString().trim();
	}
}
