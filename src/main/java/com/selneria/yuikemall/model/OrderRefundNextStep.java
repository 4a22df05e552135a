/*
 * Carries a single long next_step between JSON and code, paired with a flag that marks whether the
 * value was ever assigned. tojson writes the key only when flagged, update copies it only when the
 * other instance flagged it, and initclear resets the value to 0 and the flag to false.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderRefundNextStep extends SelneriaModel {
	private static final long serialVersionUID = -8150901219774458700L;
	@Override
	public void initclear(){
		next_step = 0;
		__tag__next_step = false;
	}
	@Override
	public OrderRefundNextStep nullclear(){
		return this;
	}
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try{
			if(__tag__next_step){
				json.put("next_step",next_step);
			}
		} catch(JSONException e){
		}
		return json;
	}
	@Override
	public OrderRefundNextStep update(YuikelibModel _other){
	if(_other == null || this == _other) return this; OrderRefundNextStep other = (OrderRefundNextStep)_other;
		if(other.__tag__next_step){
			next_step = other.next_step;
			__tag__next_step = true;
		}
		return this;
	}
	@Override
	public void loadjson(JSONObject json,boolean jsonCheck){
		if(jsonCheck) super.keysCheck(json);
		try{
			// If the key is absent or getLong throws JSONException, the catch leaves next_step and
			// its flag as they were, so a flagged 0 and an unset 0 stay distinguishable.
			next_step = json.getLong("next_step");
			__tag__next_step = true;
		} catch(JSONException e){
		}
	}
	private long next_step;
	public long getNext_step(){
		return next_step;
	}
	public void setNext_step(long next_step){
		this.next_step = next_step;
		__tag__next_step = true;
	}
	private boolean __tag__next_step = false;
	public String toString(){	
		StringBuilder sb = new StringBuilder();
		sb.append("=== class OrderRefundNextStep ===\n");
		if(__tag__next_step) sb.append("next_step: " + next_step + "\n");
		return sb.toString().trim();
	}
}
