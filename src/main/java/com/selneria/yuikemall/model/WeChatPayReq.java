/*
 * Carries the parameters of a payment request as eight strings plus a numeric mid, each paired
 * with a flag that marks it as explicitly set. Setters, loadjson and update raise the flags, and
 * initclear lowers them all and resets the values. tojson, update and toString read the flags, so
 * a field is serialized, merged or printed only after it was assigned. This lets a partial object
 * be merged onto a fuller one without blanking fields it never set.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付请求参数
 */
public class WeChatPayReq extends SelneriaModel {
	private static final long serialVersionUID = -3083517534441655324L;

	/**
	 * appId，公众号唯一标识
	 */
	private String appId;
	
	/**
	 * partnerId，商家向财付通申请的商家id。
	 */
	private String partnerId;
	
	/**
	 * prepayId，预支付交易会话ID
	 */
	private String prepayId;
	
	/**
	 * packageValue，扩展字段
	 */
	private String packageValue;
	
	/**
	 * nonceStr，随机字符串
	 */
	private String nonceStr;
	
	/**
	 * timeStamp，时间戳
	 */
	private String timeStamp;
	
	/**
	 * sign，签名
	 */
	private String sign;
	
	/**
	 * 微信支付结果回调返回字段extdata
	 */
	private String extData;
	
	/**
	 * The only numeric field: it is read with getLong, written as a JSON number and printed
	 * without a null check.
	 */
	private long mid;
	
	/**
	 * One flag per field, true once the field is assigned, so an explicit null or default value
	 * can be told apart from a value that was never set.
	 */
	private boolean __tag__appId = false;
	private boolean __tag__partnerId = false;
	private boolean __tag__prepayId = false;
	private boolean __tag__nonceStr = false;
	private boolean __tag__timeStamp = false;
	private boolean __tag__packageValue = false;
	private boolean __tag__sign = false;
	private boolean __tag__extData = false;
	private boolean __tag__mid = false;
	
	@Override
	public void initclear() {
		// Resets every value and lowers every flag. Afterwards tojson yields an empty object, and
		// an update taken from this instance changes nothing.
		appId = STRING_DEFAULT;
		__tag__appId = false;
		partnerId = STRING_DEFAULT;
		__tag__partnerId = false;
		prepayId = STRING_DEFAULT;
		__tag__prepayId = false;
		nonceStr = STRING_DEFAULT;
		__tag__nonceStr = false;
		timeStamp = STRING_DEFAULT;
		__tag__timeStamp = false;
		packageValue = STRING_DEFAULT;
		__tag__packageValue = false;
		sign = STRING_DEFAULT;
		__tag__sign = false;
		extData = STRING_DEFAULT;
		__tag__extData = false;
		mid = 0;
		__tag__mid = false;
	}
	@Override
	public WeChatPayReq nullclear() {
		// Returns the same instance without changing any field.
		return this;
	}
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();

		// Each key gets its own try, so a failure on one put does not stop the rest. A tagged
		// field holding null adds no key, since org.json's put with a null value removes the
		// mapping.
		try{
			if(__tag__appId){
				json.put("appId", appId);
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
			if(__tag__nonceStr){
				json.put("nonceStr", nonceStr);
			}
		}catch(JSONException e){}

		try{
			if(__tag__timeStamp){
				json.put("timeStamp", timeStamp);
			}
		}catch(JSONException e){}

		try{
			if(__tag__packageValue){
				json.put("packageValue", packageValue);
			}
		}catch(JSONException e){}

		try{
			if(__tag__sign){
				json.put("sign", sign);
			}
		}catch(JSONException e){}

		try{
			if(__tag__extData){
				json.put("extData", extData);
			}
		}catch(JSONException e){}

		// mid is put as a long, so it keeps a numeric JSON type rather than becoming text.
		try{
			if(__tag__mid){
				json.put("mid", mid);
			}
		}catch(JSONException e){}

		return json;
	}
	@Override
	public WeChatPayReq update(YuikelibModel _other) {
		// A null argument, or the object itself, leaves this unchanged.
		if(_other == null) return this;
		if(this == _other) return this;
		
		// The cast throws ClassCastException if another model type is passed.
		WeChatPayReq other = (WeChatPayReq)_other;
		
		// Only fields the other object has set overwrite this one. For example, if other has only
		// sign tagged, just sign is copied and appId keeps its current value.
		if(other.__tag__appId){
			appId = other.appId;
			__tag__appId = true;
		}
		
		if(other.__tag__partnerId){
			partnerId = other.partnerId;
			__tag__partnerId = true;
		}
		
		if(other.__tag__prepayId){
			prepayId = other.prepayId;
			__tag__prepayId = true;
		}
		
		if(other.__tag__nonceStr){
			nonceStr = other.nonceStr;
			__tag__nonceStr = true;
		}
		
		if(other.__tag__timeStamp){
			timeStamp = other.timeStamp;
			__tag__timeStamp = true;
		}
		
		if(other.__tag__packageValue){
			packageValue = other.packageValue;
			__tag__packageValue = true;
		}
		
		if(other.__tag__sign){
			sign = other.sign;
			__tag__sign = true;
		}
		
		if(other.__tag__extData){
			extData = other.extData;
			__tag__extData = true;
		}
		
		if(other.__tag__mid){
			mid = other.mid;
			__tag__mid = true;
		}
		
		return this;
	}
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck){
			// With jsonCheck true, the keys go through the base class check before any field is
			// read.
			super.keysCheck(json);
		}
	
		// A missing or unreadable key throws inside its own try and is ignored, leaving that field
		// and its flag as before, so loading {"sign":"s"} sets only sign.
		try{
			appId = json.getString("appId");
			__tag__appId = true;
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
			nonceStr = json.getString("nonceStr");
			__tag__nonceStr = true;
		}catch(JSONException e){}
	
		try{
			timeStamp = json.getString("timeStamp");
			__tag__timeStamp = true;
		}catch(JSONException e){}
	
		try{
			packageValue = json.getString("packageValue");
			__tag__packageValue = true;
		}catch(JSONException e){}
	
		try{
			sign = json.getString("sign");
			__tag__sign = true;
		}catch(JSONException e){}
	
		try{
			extData = json.getString("extData");
			__tag__extData = true;
		}catch(JSONException e){}
	
		try{
			// getLong fails on a value it can't read as a number, leaving mid and its flag
			// unchanged.
			mid = json.getLong("mid");
			__tag__mid = true;
		}catch(JSONException e){}
	
	}
	
	/**
	 * appId，公众号唯一标识
	 */
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
		__tag__appId = true;
	}

	/**
	 * partnerId，商家向财付通申请的商家id。
	 */
	public String getPartnerId() {
		return partnerId;
	}
	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
		__tag__partnerId = true;
	}

	/**
	 * prepayId，预支付交易会话ID
	 */
	public String getPrepayId() {
		return prepayId;
	}
	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
		__tag__prepayId = true;
	}

	/**
	 * nonceStr，随机字符串
	 */
	public String getNonceStr() {
		return nonceStr;
	}
	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
		__tag__nonceStr = true;
	}

	/**
	 * timeStamp，时间戳
	 */
	public String getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
		__tag__timeStamp = true;
	}

	/**
	 * packageValue，扩展字段
	 */
	public String getPackageValue() {
		return packageValue;
	}
	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
		__tag__packageValue = true;
	}

	/**
	 * sign，签名
	 */
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
		__tag__sign = true;
	}

	/**
	 * 微信支付结果回调返回字段extdata
	 */
	public String getExtData() {
		return extData;
	}
	public void setExtData(String extData) {
		this.extData = extData;
		__tag__extData = true;
	}

	public long getMid() {
		return mid;
	}
	public void setMid(long mid) {
		this.mid = mid;
		__tag__mid = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class WeChatPayReq ===\n");
		
		// Each line appears only if the field is set and not null. For example, with only appId
		// set to a, the result is the header line followed by appId: a, with the final newline
		// trimmed.
		if(__tag__appId) if(appId != null) sb.append("appId: " + appId + "\n");
		if(__tag__partnerId) if(partnerId != null) sb.append("partnerId: " + partnerId + "\n");
		if(__tag__prepayId) if(prepayId != null) sb.append("prepayId: " + prepayId + "\n");
		if(__tag__nonceStr) if(nonceStr != null) sb.append("nonceStr: " + nonceStr + "\n");
		if(__tag__timeStamp) if(timeStamp != null) sb.append("timeStamp: " + timeStamp + "\n");
		if(__tag__packageValue) if(packageValue != null) sb.append("packageValue: " + packageValue + "\n");
		if(__tag__sign) if(sign != null) sb.append("sign: " + sign + "\n");
		if(__tag__extData) if(extData != null) sb.append("extData: " + extData + "\n");
		// mid is primitive, so only its flag is checked, and a mid set to zero prints as mid: 0.
		if(__tag__mid) sb.append("mid: " + mid + "\n");
		
		return sb.toString().trim();
	}
	
}
