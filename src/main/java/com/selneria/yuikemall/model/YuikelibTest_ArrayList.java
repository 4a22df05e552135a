/*
 * Wraps a list of YuikelibTest under the JSON key array, with a flag that marks whether the list
 * was set. tojson, update and toString act on the list only when the flag is set.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class YuikelibTest_ArrayList extends YuikelibModel {
	//tag:start%generate;  
	
	private static final long serialVersionUID = 8224575404863969875L;
	@Override
	public void initclear() {
		
		this.array = null; this.__tag__array = false;
		
	}
	
	@Override
	public YuikelibTest_ArrayList nullclear() {



		// Unlike the map and object wrappers, a null list is left null here.
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try {
			if (this.__tag__array) json.put("array", tojson(this.array));
		} catch (org.json.JSONException e) {}
		
		return json;
	}

	@Override
	public YuikelibTest_ArrayList update(YuikelibModel _other) {
		if (_other==null || this==_other) return this;
		YuikelibTest_ArrayList other = (YuikelibTest_ArrayList)_other;
		
		// The list reference is shared, not copied, so later edits through either object show in
		// both.
		if (other.__tag__array) {this.array = other.array; this.__tag__array=true;}

		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		
		// A missing key, or a value that is not a JSON array, leaves the list and its flag as they
		// were.
		try {
			{this.array = (ArrayList<YuikelibTest>)YuikelibModel.loadJsonArray(json.getJSONArray("array"), YuikelibTest.class, jsonCheck, this.isCheckJson());  this.__tag__array=true;}
		}
		catch (org.json.JSONException e) {}
	}










	private ArrayList<YuikelibTest>  array; private boolean  __tag__array;




	public ArrayList<YuikelibTest> getArray() {
		return this.array;
	}
	public void setArray(ArrayList<YuikelibTest> array) {
		this.array = array;
		this.__tag__array = true;
	}



	//tag:stop%generate;
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YuikelibTest_ArrayList ===\n");
		
		if (this.__tag__array && this.array!=null) {
			sb.append("array<class YuikelibTest> size: " + this.array.size() + "\n");
			// Only the size and the first element are printed, which keeps the text short for
			// large lists.
			if (this.array.size()>0) {
				sb.append("--- the first YuikelibTest begin ---\n");
				sb.append(this.array.get(0).toString() + "\n");
				sb.append("--- the first YuikelibTest end -----\n");
			}
		}
		
		
		
		
		
		return sb.toString().trim();
	}
}
