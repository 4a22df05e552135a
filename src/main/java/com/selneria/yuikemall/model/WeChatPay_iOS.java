/*
 * Holds six string parameters for a payment call on iOS, using the camel-case JSON keys nonceStr,
 * partnerId, prepayId and timeStamp plus sign and package, each paired with a set flag. Values
 * enter through setters, loadjson or update, and each of these raises the flag, while initclear
 * lowers every flag. tojson, update and toString then act only on flagged fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付-iOS
 */
public class WeChatPay_iOS extends SelneriaModel {
	private static final long serialVersionUID = -765646445324088701L;

	private String nonceStr;
	
	/**
	 * The $ios suffix avoids the Java keyword package; JSON uses the key package, and toString
	 * uses the label package$ios.
	 */
	private String package$ios;
	
	private String partnerId;
	
	private String prepayId;
	
	private String timeStamp;
	
	private String sign;
	
	/**
	 * One flag per field, false until assigned; it separates a never-set field from one set to
	 * null or a default.
	 */
	private boolean __tag__nonceStr = false;
	private boolean __tag__package$ios = false;
	private boolean __tag__partnerId = false;
	private boolean __tag__prepayId = false;
	private boolean __tag__timeStamp = false;
	private boolean __tag__sign = false;
	
	@Override
	public void initclear() {
		// Returns every field to STRING_DEFAULT and every flag to false.
		nonceStr = STRING_DEFAULT;
		__tag__nonceStr = false;
		package$ios = STRING_DEFAULT;
		__tag__package$ios = false;
		partnerId = STRING_DEFAULT;
		__tag__partnerId = false;
		prepayId = STRING_DEFAULT;
		__tag__prepayId = false;
		timeStamp = STRING_DEFAULT;
		__tag__timeStamp = false;
		sign = STRING_DEFAULT;
		__tag__sign = false;
	}
	@Override
	public WeChatPay_iOS nullclear() {
		// No fields change; the same object is returned.
		return this;
	}
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();

		// Each put has its own try, so an error on one key doesn't stop the rest; only flagged
		// fields are written.
		try{
			if(__tag__nonceStr){
				json.put("nonceStr", nonceStr);
			}
		}catch(JSONException e){}

		try{
			if(__tag__package$ios){
				json.put("package", package$ios);
			}
		}catch(JSONException e){}

		try{
			if(__tag__partnerId){
				json.put("partnerId", partnerId);
			}
		}catch(JSONException e){}

		try{
			if(__tag__prepayId){
				json.put("prepayId", prepayId);
			}
		}catch(JSONException e){}

		try{
			if(__tag__timeStamp){
				json.put("timeStamp", timeStamp);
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
	public WeChatPay_iOS update(YuikelibModel _other) {
		// Null or self leaves this as it is; another model type fails at the cast.
		if(_other == null) return this;
		if(this == _other) return this;
		
		WeChatPay_iOS other = (WeChatPay_iOS)_other;
		
		// A field is overwritten only if the source flagged it, so merging an object with just
		// prepayId set changes prepayId alone.
		if(other.__tag__nonceStr){
			nonceStr = other.nonceStr;
			__tag__nonceStr = true;
		}
		
		if(other.__tag__package$ios){
			package$ios = other.package$ios;
			__tag__package$ios = true;
		}
		
		if(other.__tag__partnerId){
			partnerId = other.partnerId;
			__tag__partnerId = true;
		}
		
		if(other.__tag__prepayId){
			prepayId = other.prepayId;
			__tag__prepayId = true;
		}
		
		if(other.__tag__timeStamp){
			timeStamp = other.timeStamp;
			__tag__timeStamp = true;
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
			// When jsonCheck is true, the base class check sees the keys before any field is read.
			super.keysCheck(json);
		}
	
		// A key that is missing or can't be read throws, is ignored, and leaves that field and its
		// flag unchanged.
		try{
			nonceStr = json.getString("nonceStr");
			__tag__nonceStr = true;
		}catch(JSONException e){}
	
		try{
			package$ios = json.getString("package");
			__tag__package$ios = true;
		}catch(JSONException e){}
	
		try{
			partnerId = json.getString("partnerId");
			__tag__partnerId = true;
		}catch(JSONException e){}
	
		try{
			prepayId = json.getString("prepayId");
			__tag__prepayId = true;
		}catch(JSONException e){}
	
		try{
			timeStamp = json.getString("timeStamp");
			__tag__timeStamp = true;
		}catch(JSONException e){}
	
		try{
			sign = json.getString("sign");
			__tag__sign = true;
		}catch(JSONException e){}
	
	}
	
	public String getNonceStr() {
		return nonceStr;
	}
	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
		__tag__nonceStr = true;
	}

	public String getPackage$ios() {
		return package$ios;
	}
	public void setPackage$ios(String package$ios) {
		this.package$ios = package$ios;
		__tag__package$ios = true;
	}

	public String getPartnerId() {
		return partnerId;
	}
	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
		__tag__partnerId = true;
	}

	public String getPrepayId() {
		return prepayId;
	}
	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
		__tag__prepayId = true;
	}

	public String getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
		__tag__timeStamp = true;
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
		sb.append("=== class WeChatPay_iOS ===\n");
		
		// Only fields that are flagged and non-null are listed; with nothing set the result is the
		// header alone, as trim strips its newline.
		if(__tag__nonceStr) if(nonceStr != null) sb.append("nonceStr: " + nonceStr + "\n");
		if(__tag__package$ios) if(package$ios != null) sb.append("package$ios: " + package$ios + "\n");
		if(__tag__partnerId) if(partnerId != null) sb.append("partnerId: " + partnerId + "\n");
		if(__tag__prepayId) if(prepayId != null) sb.append("prepayId: " + prepayId + "\n");
		if(__tag__timeStamp) if(timeStamp != null) sb.append("timeStamp: " + timeStamp + "\n");
		if(__tag__sign) if(sign != null) sb.append("sign: " + sign + "\n");
		
		return sb.toString().trim();
	}
	
}
