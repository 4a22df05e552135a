/*
 * Bundles the data of one payment for conversion to and from JSON: trade_id, subject, body, price,
 * a list of Integer values in notifylist, and a result flag with a message. Each field has a
 * __tag__ flag that setters, loadjson and update raise and initclear clears; tojson, update and
 * toString act only on flagged fields. loadjson reads each key in its own try block, so a missing
 * key leaves that field as it was. result alone accepts several JSON forms.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPack extends SelneriaModel {
	private static final long serialVersionUID = 7181491855827536147L;
	@Override
	public void initclear(){
		trade_id = 0;
		__tag__trade_id = false;
		subject = STRING_DEFAULT;
		__tag__subject = false;
		body = STRING_DEFAULT;
		__tag__body = false;
		price = STRING_DEFAULT;
		__tag__price = false;
		// Unlike the string fields, the list is reset to null rather than to a default, so
		// getNotifylist can return null until a list is set or loaded.
		notifylist = null;
		__tag__notifylist = false;
		result = BOOLEAN_DEFAULT;
		__tag__result = false;
		result_msg = STRING_DEFAULT;
		__tag__result_msg = false;
	}
	@Override
	public PayPack nullclear(){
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
			if(__tag__subject){
				json.put("subject",subject);
			}
		} catch(JSONException e){
		}
		try{
			if(__tag__body){
				json.put("body",body);
			}
		} catch(JSONException e){
		}
		try{
			if(__tag__price){
				json.put("price",price);
			}
		} catch(JSONException e){
		}
		try{
			// The list is turned into JSON through the inherited tojson helper for lists.
			if(__tag__notifylist){
				json.put("notifylist",tojson(notifylist));
			}
		} catch(JSONException e){
		}
		try{
			if(__tag__result){
				json.put("result",result);
			}
		} catch(JSONException e){
		}
		try{
			if(__tag__result_msg){
				json.put("result_msg",result_msg);
			}
		} catch(JSONException e){
		}
		return json;
	}
	@Override
	public PayPack update(YuikelibModel _other){
	if(_other == null || this == _other) return this; PayPack other = (PayPack)_other;
		if(other.__tag__trade_id){
			trade_id = other.trade_id;
			__tag__trade_id = true;
		}
		if(other.__tag__subject){
			subject = other.subject;
			__tag__subject = true;
		}
		if(other.__tag__body){
			body = other.body;
			__tag__body = true;
		}
		if(other.__tag__price){
			price = other.price;
			__tag__price = true;
		}
		if(other.__tag__notifylist){
			// The list reference itself is shared, not copied, so later changes to other's list
			// are seen through this PayPack too.
			notifylist = other.notifylist;
			__tag__notifylist = true;
		}
		if(other.__tag__result){
			result = other.result;
			__tag__result = true;
		}
		if(other.__tag__result_msg){
			result_msg = other.result_msg;
			__tag__result_msg = true;
		}
		return this;
	}
	@Override
	public void loadjson(JSONObject json,boolean jsonCheck){
		if(jsonCheck) super.keysCheck(json);
		try{
			trade_id = json.getLong("trade_id");
			__tag__trade_id = true;
		} catch(JSONException e){
		}
		try{
			subject = json.getString("subject");
			__tag__subject = true;
		} catch(JSONException e){
		}
		try{
			body = json.getString("body");
			__tag__body = true;
		} catch(JSONException e){
		}
		try{
			price = json.getString("price");
			__tag__price = true;
		} catch(JSONException e){
		}
		try{
			// Elements are read as Integer through the shared loadJsonArray helper, which receives
			// both jsonCheck and isCheckJson().
			notifylist = SelneriaModel.loadJsonArray(json.getJSONArray("notifylist"),Integer.class,jsonCheck,isCheckJson());
			__tag__notifylist = true;
		} catch(JSONException e){
		}
		// result is tried in three forms, in order: a JSON boolean, then an integer where any
		// value above 0 is true, then BaseModel.boolValue on the value's string form. For example,
		// 1 fails getBoolean and getInt gives 1, so result is true, while -3 gives false. A
		// missing key makes all three throw, leaving result and its flag unchanged.
		try{
			result = json.getBoolean("result");
			__tag__result = true;
		} catch(JSONException e2){
		try{
			result = (json.getInt("result") > 0);
			__tag__result = true;
		} catch(JSONException e1){

		try{
			result = BaseModel.boolValue("" + json.get("result"));
			__tag__result = true;
		} catch(JSONException e){}
		}
		}
		try{
			result_msg = json.getString("result_msg");
			__tag__result_msg = true;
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
	private String subject;
	public String getSubject(){
		return subject;
	}
	public void setSubject(String subject){
		this.subject = subject;
		__tag__subject = true;
	}
	private boolean __tag__subject = false;
	private String body;
	public String getBody(){
		return body;
	}
	public void setBody(String body){
		this.body = body;
		__tag__body = true;
	}
	private boolean __tag__body = false;
	private String price;
	public String getPrice(){
		return price;
	}
	public void setPrice(String price){
		this.price = price;
		__tag__price = true;
	}
	private boolean __tag__price = false;
	private ArrayList<Integer> notifylist;
	public ArrayList<Integer> getNotifylist(){
		return notifylist;
	}
	public void setNotifylist(ArrayList<Integer> notifylist){
		this.notifylist = notifylist;
		__tag__notifylist = true;
	}
	private boolean __tag__notifylist = false;
	private Boolean result;
	/**
	 * A null result, possible after setResult(null), is reported as false here, while toString
	 * skips it entirely.
	 */
	public Boolean getResult(){
		return result == null ? false : this.result;
	}
	public void setResult(Boolean result){
		this.result = result;
		__tag__result = true;
	}
	private boolean __tag__result = false;
	private String result_msg;
	public String getResult_msg(){
		return result_msg;
	}
	public void setResult_msg(String result_msg){
		this.result_msg = result_msg;
		__tag__result_msg = true;
	}
	private boolean __tag__result_msg = false;
	public String toString(){	
		StringBuilder sb = new StringBuilder();
		sb.append("=== class PayPack ===\n");
		if(__tag__trade_id) sb.append("trade_id: " + trade_id + "\n");
		if(__tag__subject && subject != null) sb.append("subject: " + subject + "\n");
		if(__tag__body && body != null) sb.append("body: " + body + "\n");
		if(__tag__price && price != null) sb.append("price: " + price + "\n");
		// Only the list size and its first element are printed; an empty list prints the size line
		// alone.
		if(__tag__notifylist && notifylist != null){
			sb.append("notifylist" + "<class Integer> size: " + notifylist.size() + "\n");
			if(notifylist.size() > 0){
				sb.append("--- the first Integer begin ---\n");
				sb.append(notifylist.get(0).toString() + "\n");
				sb.append("--- the first Integer end -----\n");
			}
		}
		if(__tag__result && result != null) sb.append("result: " + result + "\n");
		if(__tag__result_msg && result_msg != null) sb.append("result_msg: " + result_msg + "\n");
		return sb.toString().trim();
	}
}
