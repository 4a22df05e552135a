/*
 * Wraps a string-keyed map of YuikelibTest under the JSON key mapa, with a flag that decides
 * whether tojson, update and toString use the map.
 */
package com.selneria.yuikemall.model;

import java.util.HashMap;

import org.json.JSONObject;

public class YuikelibTest_HashMap extends YuikelibModel {
	//tag:start%generate;  
	
	private static final long serialVersionUID = -8481497952632921293L;
	@Override
	public void initclear() {
		
		this.mapa = null; this.__tag__mapa = false;
		
	}
	
	@Override
	public YuikelibTest_HashMap nullclear() {


		// An empty map replaces null, but the flag is left unset, so tojson still omits mapa until
		// a setter, update or loadjson raises it.
		if (this.mapa==null) {
			this.mapa = new HashMap<String, YuikelibTest>();



		}

		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try {
			if (this.__tag__mapa) json.put("mapa", tojson(this.mapa));
		} catch (org.json.JSONException e) {}
		
		return json;
	}

	@Override
	public YuikelibTest_HashMap update(YuikelibModel _other) {
		if (_other==null || this==_other) return this;
		YuikelibTest_HashMap other = (YuikelibTest_HashMap)_other;
		
		// The map reference is shared, not copied, so changes through either object show in both.
		if (other.__tag__mapa) {this.mapa = other.mapa; this.__tag__mapa=true;}

		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		
		// The value under mapa must be a JSON object. Otherwise the JSONException is swallowed and
		// the old map and flag remain.
		try {
			{this.mapa = (HashMap<String, YuikelibTest>)YuikelibModel.loadJsonDictionary(json.getJSONObject("mapa"), YuikelibTest.class, jsonCheck, this.isCheckJson());  this.__tag__mapa=true;}
		}
		catch (org.json.JSONException e) {}
	}










	private HashMap<String, YuikelibTest>  mapa; private boolean  __tag__mapa;




	public HashMap<String, YuikelibTest> getMapa() {
		return this.mapa;
	}
	public void setMapa(HashMap<String, YuikelibTest> mapa) {
		this.mapa = mapa;
		this.__tag__mapa = true;
	}



	//tag:stop%generate;
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YuikelibTest_HashMap ===\n");
		
		if (this.__tag__mapa && this.mapa!=null) {
			sb.append("mapa<class YuikelibTest> size: " + this.mapa.size() + "\n");
			if (this.mapa.size()>0) {
				sb.append("--- the justone YuikelibTest begin ---\n");
				// HashMap iteration order is unspecified, so the single entry shown can differ
				// between runs or after inserts. A null value prints as null through string
				// concatenation.
				String key = this.mapa.keySet().iterator().next();
				sb.append("key: " + key + "\n");
				sb.append("value: " + this.mapa.get(key) + "\n");
				sb.append("--- the justone YuikelibTest end -----\n");
			}
		}
		
		
		
		
		
		
		return sb.toString().trim();
	}
}
