/*
 * Holds the two platform-specific parameter objects for a payment request, one for iOS and one for
 * Android, each paired with a flag that records whether it was explicitly set. Setters, update and
 * loadjson raise a flag; tojson, update and toString act only on flagged parts, so an unset part
 * is left out of the JSON and is not copied onto another instance. initclear drops both parts and
 * clears the flags, while nullclear fills in empty child objects without raising any flag.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayk extends SelneriaModel {

	private static final long serialVersionUID = 2173250956858158739L;
	
	private WeChatPay_iOS ios_request_paras;
	private boolean __tag__ios_request_paras = false;
	private WeChatPay_Android android_request_paras;
	private boolean __tag__android_request_paras = false;
	
	@Override
	public void initclear() {
		ios_request_paras = null;
		__tag__ios_request_paras = false;
		android_request_paras = null;
		__tag__android_request_paras = false;
	}
	
	/**
	 * Replaces null children with new instances and clears existing ones in place; the flags stay
	 * untouched, so a freshly filled child is still omitted by tojson until a setter or update
	 * flags it.
	 */
	@Override
	public WeChatPayk nullclear() {
		if(ios_request_paras==null){
			ios_request_paras = new WeChatPay_iOS();
			ios_request_paras.nullclear();
		}else{
			ios_request_paras.nullclear();
		}
		if(android_request_paras==null){
			android_request_paras = new WeChatPay_Android();
			android_request_paras.nullclear();
		}else{
			android_request_paras.nullclear();
		}
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// A child that is flagged but null is skipped, so the key is absent rather than written as
		// null; a JSONException is swallowed and just that key is missing.
		try{ if(__tag__ios_request_paras){if(ios_request_paras!=null){json.put("ios_request_paras", ios_request_paras.tojson());}} }catch(JSONException e){}
		try{ if(__tag__android_request_paras){if(android_request_paras!=null){json.put("android_request_paras", android_request_paras.tojson());}} }catch(JSONException e){}
		return json;
	}
	
	@Override
	public WeChatPayk update(YuikelibModel _other) {
		// Null or self input is a no-op; any other model type fails the cast with
		// ClassCastException. Children are assigned by reference, so both instances share the same
		// child objects afterwards.
		if(_other!=null && this!=_other){
			WeChatPayk other = (WeChatPayk)_other;
			if(other.__tag__ios_request_paras){
				ios_request_paras = other.ios_request_paras;
				__tag__ios_request_paras = true;
			}
			if(other.__tag__android_request_paras){
				android_request_paras = other.android_request_paras;
				__tag__android_request_paras = true;
			}
		}
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
		// A missing key or a non-object value throws JSONException before the flag assignment
		// runs, so that part and its flag keep their previous values.
		try{ ios_request_paras = SelneriaModel.loadJsonObject(json.getJSONObject("ios_request_paras"), WeChatPay_iOS.class ,jsonCheck, isCheckJson()); __tag__ios_request_paras = true; }catch(JSONException e){}
		try{ android_request_paras = SelneriaModel.loadJsonObject(json.getJSONObject("android_request_paras"), WeChatPay_Android.class ,jsonCheck, isCheckJson()); __tag__android_request_paras = true; }catch(JSONException e){}
	}
	
	public WeChatPay_iOS getIos_request_paras() {
		return ios_request_paras;
	}
	
	public void setIos_request_paras(WeChatPay_iOS ios_request_paras) {
		this.ios_request_paras = ios_request_paras;
		__tag__ios_request_paras = true;
	}
	
	public WeChatPay_Android getAndroid_request_paras() {
		return android_request_paras;
	}
	
	public void setAndroid_request_paras(WeChatPay_Android android_request_paras) {
		this.android_request_paras = android_request_paras;
		__tag__android_request_paras = true;
	}
	
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("=== class WeChatPayk ===\n");
		if(ios_request_paras!=null && __tag__ios_request_paras){
			sb.append("--- the class WeChatPay_iOS begin ---\n");
			sb.append(ios_request_paras.toString()+"\n");
			sb.append("--- the class WeChatPay_iOS end -----\n");
		}
		if(android_request_paras!=null && __tag__android_request_paras){
			sb.append("--- the class WeChatPay_Android begin ---\n");
			sb.append(android_request_paras.toString()+"\n");
			sb.append("--- the class WeChatPay_Android end -----\n");
		}
		return sb.toString().trim();
	}
	
}
