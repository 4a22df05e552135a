/*
 * Pairs a long trade_id with a string tn, each guarded by its own __tag__ flag that records
 * whether it was assigned. Every JSON key is written, read and merged in its own try block, so one
 * missing or malformed key does not stop the other from being handled.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderUnionPayTN extends SelneriaModel {
	private static final long serialVersionUID = -8966066904743451740L;
	@Override
	public void initclear(){
		trade_id = 0;
		__tag__trade_id = false;
		tn = STRING_DEFAULT;
		__tag__tn = false;
	}
	@Override
	public OrderUnionPayTN nullclear(){
		return this;
	}
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try{
			if(__tag__trade_id){
				json.put("trade_id",trade_id);
			}
		} catch(JSONException e){
		}
		try{
			if(__tag__tn){
				json.put("tn",tn);
			}
		} catch(JSONException e){
		}
		return json;
	}
	@Override
	public OrderUnionPayTN update(YuikelibModel _other){
	// other must be an OrderUnionPayTN or the cast throws ClassCastException. Only fields flagged
	// in other overwrite this one, so merging a copy that holds just tn keeps the current
	// trade_id.
	if(_other == null || this == _other) return this; OrderUnionPayTN other = (OrderUnionPayTN)_other;
		if(other.__tag__trade_id){
			trade_id = other.trade_id;
			__tag__trade_id = true;
		}
		if(other.__tag__tn){
			tn = other.tn;
			__tag__tn = true;
		}
		return this;
	}
	@Override
	public void loadjson(JSONObject json,boolean jsonCheck){
		if(jsonCheck) super.keysCheck(json);
		try{
			// A failed read leaves the field and its flag untouched, which lets loadjson act as a
			// partial merge onto existing values.
			trade_id = json.getLong("trade_id");
			__tag__trade_id = true;
		} catch(JSONException e){
		}
		try{
			tn = json.getString("tn");
			__tag__tn = true;
		} catch(JSONException e){
		}
	}
	private long trade_id;
	public long getTrade_id(){
		return trade_id;
	}
	public void setTrade_id(long trade_id){
		this.trade_id = trade_id;
		__tag__trade_id = true;
	}
	private boolean __tag__trade_id = false;
	private String tn;
	public String getTn(){
		return tn;
	}
	public void setTn(String tn){
		this.tn = tn;
		__tag__tn = true;
	}
	private boolean __tag__tn = false;
	public String toString(){	
		StringBuilder sb = new StringBuilder();
		sb.append("=== class OrderUnionPayTN ===\n");
		if(__tag__trade_id) sb.append("trade_id: " + trade_id + "\n");
		if(__tag__tn && tn != null) sb.append("tn: " + tn + "\n");
		return sb.toString().trim();
	}
}
