/*
 * Holds a nonce string and a payment-phone signature as a JSON model. It uses the same per-field
 * "has been set" flags as its sibling models, which decide what tojson writes, what update copies
 * and what toString prints.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查支付手机验证码 WalletCheck: {
  nonce_str      string
pay_phone_sign  string       //支付手机签名
}
 * 
 */
public class WalletCheck extends SelneriaModel {
	
	
	private static final long serialVersionUID = 1771750583838659548L;

	private String nonce_str;
	/**
	 * Starts false and becomes true through setNonce_str, loadjson or update; only initclear
	 * lowers it again.
	 */
	private boolean __tag__nonce_str = false;
	private String pay_phone_sign;                 /** 支付手机签名 */
	private boolean __tag__pay_phone_sign = false;

	/**
	 * Restores both strings to the shared default and lowers both flags, so a reused instance
	 * serializes to {} until filled again.
	 */
	@Override
	public void initclear() {
		this.nonce_str = STRING_DEFAULT;
		this.__tag__nonce_str = false;
		this.pay_phone_sign = STRING_DEFAULT;
		this.__tag__pay_phone_sign = false;
	}

    @Override
    public WalletCheck nullclear() { 
        
        return this;
    }

    /**
     * Writes only flagged keys. With org.json, putting a null value removes the key, so a flagged
     * but null string is still left out.
     */
    @Override
    public JSONObject tojson() {
 
        JSONObject json = new JSONObject();
        try {
            if ( this.__tag__nonce_str ) {
                json.put("nonce_str", this.nonce_str);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__pay_phone_sign ) {
                json.put("pay_phone_sign", this.pay_phone_sign);
            }
        } catch (JSONException e) { }
        
        return json;
    }

    /**
     * Overlays only the fields other has flagged, keeps this object's other values, and returns
     * this. Passing null or the same instance changes nothing.
     */
    @Override
    public WalletCheck update(YuikelibModel _other) {
        if ( _other == null ) return this;
        if ( this == _other ) return this;
        
        WalletCheck other = (WalletCheck)_other;
        
        if ( other.__tag__nonce_str ) {
            this.nonce_str = other.nonce_str;
            this.__tag__nonce_str = true;
        }
        if ( other.__tag__pay_phone_sign ) {
            this.pay_phone_sign = other.pay_phone_sign;
            this.__tag__pay_phone_sign = true;
        }

        return this; 
    }

    /**
     * When jsonCheck is true, keysCheck runs before any field is read. A key that is absent, or
     * that getString cannot read, leaves the old value and flag untouched.
     */
    @Override
    public void loadjson(final JSONObject json, final boolean jsonCheck) {
        
        if ( jsonCheck ) { super.keysCheck(json); } 
        
        try {
            this.nonce_str = json.getString("nonce_str");
            this.__tag__nonce_str = true; 
        } catch (JSONException e) { }
        try {
            this.pay_phone_sign = json.getString("pay_phone_sign");
            this.__tag__pay_phone_sign = true; 
        } catch (JSONException e) { }
        
    }

	public String getNonce_str() {
		return nonce_str;
	}

	public void setNonce_str(String nonce_str) {
		this.nonce_str = nonce_str;
		this.__tag__nonce_str = true; 

	}

	/**
	 * 支付手机签名
	 * @return string
	 */
	public String getPay_phone_sign() {
		return pay_phone_sign;
	}

	/**
	 * 支付手机签名
	 * @param pay_phone_sign string
	 */
	public void setPay_phone_sign(String pay_phone_sign) {
		this.pay_phone_sign = pay_phone_sign;
		this.__tag__pay_phone_sign = true; 

	}

    /**
     * Prints a field only when it is both flagged and non-null, so an explicitly set null does not
     * appear.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        
        sb.append("=== class WalletCheck ===\n");
        
        if ( this.__tag__nonce_str && nonce_str != null ) {
            sb.append("nonce_str: "); sb.append(this.nonce_str); sb.append("\n"); 
        }
        if ( this.__tag__pay_phone_sign && pay_phone_sign != null ) {
            sb.append("pay_phone_sign: "); sb.append(this.pay_phone_sign); sb.append("\n"); 
        }
        
        return sb.toString().trim();
    }
	
}
