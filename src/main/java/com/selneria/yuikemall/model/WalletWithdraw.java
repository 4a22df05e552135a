/*
 * Holds one text value for a withdrawal record, together with a flag that records whether the
 * value was ever set. JSON output, merging and printing cover the value only once it has been
 * assigned by the setter, by loadjson or by update.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 */
public class WalletWithdraw extends SelneriaModel {
	private static final long serialVersionUID = -7275304023702868387L;

	private String desc;
	
	/**
	 * Turns true on any assignment through setDesc, loadjson or update, and only initclear turns
	 * it back to false.
	 */
	private boolean __tag__desc = false;
	
	@Override
	public void initclear() {
		desc = STRING_DEFAULT;
		__tag__desc = false;
	}
	@Override
	public WalletWithdraw nullclear() {
		return this;
	}
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();

		try{
			if(__tag__desc){
				json.put("desc", desc);
			}
		}catch(JSONException e){}

		return json;
	}
	@Override
	public WalletWithdraw update(YuikelibModel _other) {
		if(_other == null) return this;
		if(this == _other) return this;
		
		WalletWithdraw other = (WalletWithdraw)_other;
		
		if(other.__tag__desc){
			desc = other.desc;
			__tag__desc = true;
		}
		
		return this;
	}
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck){
			super.keysCheck(json);
		}
	
		try{
			desc = json.getString("desc");
			__tag__desc = true;
		}catch(JSONException e){}
	
	}
	
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
		__tag__desc = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class WalletWithdraw ===\n");
		
		// Skips the line when desc is unset or null; trim drops the final newline, so an untouched
		// object prints only the header.
		if(__tag__desc) if(desc != null) sb.append("desc: " + desc + "\n");
		
		return sb.toString().trim();
	}
	
}
