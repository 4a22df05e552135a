/*
 * Holds seven string parameters for a payment call on Android, each with a set flag, and maps them
 * to and from JSON whose keys are all lowercase. Setters, loadjson and update raise the flags, and
 * initclear clears them. tojson, update and toString act only on flagged fields, so an object
 * built from partial JSON or a few setters emits and merges only those fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付-Android
 */
public class WeChatPay_Android extends SelneriaModel {
	private static final long serialVersionUID = 2546664360228568135L;

	private String appid;
	
	private String noncestr;
	
	/**
	 * Named with a $ suffix because package is a reserved word in Java. It maps to the JSON key
	 * package in tojson and loadjson, while toString labels it package$android.
	 */
	private String package$android;
	
	private String partnerid;
	
	private String prepayid;
	
	private String timestamp;
	
	private String sign;
	
	/**
	 * True once the matching field is assigned by a setter, loadjson or update; false at
	 * construction and after initclear.
	 */
	private boolean __tag__appid = false;
	private boolean __tag__noncestr = false;
	private boolean __tag__package$android = false;
	private boolean __tag__partnerid = false;
	private boolean __tag__prepayid = false;
	private boolean __tag__timestamp = false;
	private boolean __tag__sign = false;
	
	@Override
	public void initclear() {
		// Resets all seven values and flags, after which tojson returns an empty object.
		appid = STRING_DEFAULT;
		__tag__appid = false;
		noncestr = STRING_DEFAULT;
		__tag__noncestr = false;
		package$android = STRING_DEFAULT;
		__tag__package$android = false;
		partnerid = STRING_DEFAULT;
		__tag__partnerid = false;
		prepayid = STRING_DEFAULT;
		__tag__prepayid = false;
		timestamp = STRING_DEFAULT;
		__tag__timestamp = false;
		sign = STRING_DEFAULT;
		__tag__sign = false;
	}
	@Override
	public WeChatPay_Android nullclear() {
		// Returns this instance unchanged.
		return this;
	}
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();

		// Each key is put in its own try, so one failure doesn't drop the others. Only flagged
		// fields appear, and a flagged null adds no key.
		try{
			if(__tag__appid){
				json.put("appid", appid);
			}
		}catch(JSONException e){}

		try{
			if(__tag__noncestr){
				json.put("noncestr", noncestr);
			}
		}catch(JSONException e){}

		try{
			if(__tag__package$android){
				// Written under the key package, not under the field name.
				json.put("package", package$android);
			}
		}catch(JSONException e){}

		try{
			if(__tag__partnerid){
				json.put("partnerid", partnerid);
			}
		}catch(JSONException e){}

		try{
			if(__tag__prepayid){
				json.put("prepayid", prepayid);
			}
		}catch(JSONException e){}

		try{
			if(__tag__timestamp){
				json.put("timestamp", timestamp);
			}
		}catch(JSONException e){}

		try{
			if(__tag__sign){
				json.put("sign", sign);
			}
		}catch(JSONException e){}

		return json;
	}
	@Override
	public WeChatPay_Android update(YuikelibModel _other) {
		// Null or self input returns at once; a different model type fails at the cast with
		// ClassCastException.
		if(_other == null) return this;
		if(this == _other) return this;
		
		WeChatPay_Android other = (WeChatPay_Android)_other;
		
		// Copies a field only when the other object has flagged it, and then flags it here too.
		// Repeated updates therefore accumulate fields: updating with appid and then with sign
		// leaves both set.
		if(other.__tag__appid){
			appid = other.appid;
			__tag__appid = true;
		}
		
		if(other.__tag__noncestr){
			noncestr = other.noncestr;
			__tag__noncestr = true;
		}
		
		if(other.__tag__package$android){
			package$android = other.package$android;
			__tag__package$android = true;
		}
		
		if(other.__tag__partnerid){
			partnerid = other.partnerid;
			__tag__partnerid = true;
		}
		
		if(other.__tag__prepayid){
			prepayid = other.prepayid;
			__tag__prepayid = true;
		}
		
		if(other.__tag__timestamp){
			timestamp = other.timestamp;
			__tag__timestamp = true;
		}
		
		if(other.__tag__sign){
			sign = other.sign;
			__tag__sign = true;
		}
		
		return this;
	}
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck){
			// The base class key check runs first when jsonCheck is true.
			super.keysCheck(json);
		}
	
		// A missing or unreadable key is swallowed per field, leaving its value and flag as they
		// were.
		try{
			appid = json.getString("appid");
			__tag__appid = true;
		}catch(JSONException e){}
	
		try{
			noncestr = json.getString("noncestr");
			__tag__noncestr = true;
		}catch(JSONException e){}
	
		try{
			package$android = json.getString("package");
			// Set only after reading the JSON key package into package$android succeeds.
			__tag__package$android = true;
		}catch(JSONException e){}
	
		try{
			partnerid = json.getString("partnerid");
			__tag__partnerid = true;
		}catch(JSONException e){}
	
		try{
			prepayid = json.getString("prepayid");
			__tag__prepayid = true;
		}catch(JSONException e){}
	
		try{
			timestamp = json.getString("timestamp");
			__tag__timestamp = true;
		}catch(JSONException e){}
	
		try{
			sign = json.getString("sign");
			__tag__sign = true;
		}catch(JSONException e){}
	
	}
	
	public String getAppid() {
		return appid;
	}
	public void setAppid(String appid) {
		this.appid = appid;
		__tag__appid = true;
	}

	public String getNoncestr() {
		return noncestr;
	}
	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
		__tag__noncestr = true;
	}

	public String getPackage$android() {
		return package$android;
	}
	public void setPackage$android(String package$android) {
		this.package$android = package$android;
		__tag__package$android = true;
	}

	public String getPartnerid() {
		return partnerid;
	}
	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
		__tag__partnerid = true;
	}

	public String getPrepayid() {
		return prepayid;
	}
	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
		__tag__prepayid = true;
	}

	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
		__tag__timestamp = true;
	}

	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
		__tag__sign = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class WeChatPay_Android ===\n");
		
		// Prints only flagged, non-null fields after the header; trim removes the trailing
		// newline, so an untouched object prints just the header.
		if(__tag__appid) if(appid != null) sb.append("appid: " + appid + "\n");
		if(__tag__noncestr) if(noncestr != null) sb.append("noncestr: " + noncestr + "\n");
		if(__tag__package$android) if(package$android != null) sb.append("package$android: " + package$android + "\n");
		if(__tag__partnerid) if(partnerid != null) sb.append("partnerid: " + partnerid + "\n");
		if(__tag__prepayid) if(prepayid != null) sb.append("prepayid: " + prepayid + "\n");
		if(__tag__timestamp) if(timestamp != null) sb.append("timestamp: " + timestamp + "\n");
		if(__tag__sign) if(sign != null) sb.append("sign: " + sign + "\n");
		
		return sb.toString().trim();
	}
	
}
