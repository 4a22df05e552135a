/*
 * Holds two long counts, a sign status, a coin number and a list of CoinRule entries, each paired
 * with a set flag. loadjson reads each key separately, so one bad key does not stop the others,
 * and it turns the rules array into CoinRule objects. tojson, update and toString follow the
 * flags, so only fields that were set or read take part.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinSign extends SelneriaModel {
    
    private static final long serialVersionUID = -5156018787029160686L;
    
    private long ykcoin_amount;
    private boolean __tag__ykcoin_amount = false;
    private long con_sign_count;
    private boolean __tag__con_sign_count = false;
    /**
     * A boxed Boolean, so it can hold null; the getter maps null to false.
     */
    private Boolean is_sign;
    private boolean __tag__is_sign = false;
    private long coin_num;
    private boolean __tag__coin_num = false;
    private java.util.ArrayList<CoinRule> rules;
    private boolean __tag__rules = false;

    
    @Override
    public void initclear() {
        ykcoin_amount = 0;
        __tag__ykcoin_amount=false;
        con_sign_count = 0;
        __tag__con_sign_count=false;
        is_sign = BOOLEAN_DEFAULT;
        __tag__is_sign=false;
        coin_num = 0;
        __tag__coin_num=false;
        rules = null;
        __tag__rules=false;
    }

    @Override
    public CoinSign nullclear() {
        return this;
    }
    
    @Override
    public JSONObject tojson() {
    	JSONObject json = new JSONObject();
        try {if(__tag__ykcoin_amount) json.put("ykcoin_amount", ykcoin_amount);} catch (JSONException e) {}
        try {if(__tag__con_sign_count) json.put("con_sign_count", con_sign_count);} catch (JSONException e) {}
        try {if(__tag__is_sign) json.put("is_sign", is_sign);} catch (JSONException e) {}
        try {if(__tag__coin_num) json.put("coin_num", coin_num);} catch (JSONException e) {}
        try {if(__tag__rules) json.put("rules", tojson(rules));} catch (JSONException e) {}
        return json;
    }
    
    @Override
    public CoinSign update(YuikelibModel _other) {
    	if(_other==null || this==_other)
    		return this;
    	CoinSign other = (CoinSign)_other;
        if (other.__tag__ykcoin_amount){
        	this.ykcoin_amount = other.ykcoin_amount;
            this.__tag__ykcoin_amount = true;
        }
        if (other.__tag__con_sign_count){
        	this.con_sign_count = other.con_sign_count;
            this.__tag__con_sign_count = true;
        }
        if (other.__tag__is_sign){
        	this.is_sign = other.is_sign;
            this.__tag__is_sign = true;
        }
        if (other.__tag__coin_num){
        	this.coin_num = other.coin_num;
            this.__tag__coin_num = true;
        }
        if (other.__tag__rules){
        	// The rules list is shared by reference with other, so both objects point at the same
        	// CoinRule instances.
        	this.rules = other.rules;
            this.__tag__rules = true;
        }
        return this;
    }
    
    @Override
    public void loadjson(JSONObject json, boolean allField) {
        if(allField) super.keysCheck(json);
        try {ykcoin_amount = json.getLong("ykcoin_amount"); __tag__ykcoin_amount=true;} catch (JSONException e) {}
        try {con_sign_count = json.getLong("con_sign_count"); __tag__con_sign_count=true;} catch (JSONException e) {}
        // is_sign may arrive as a boolean, a number or a string
        try {is_sign = json.getBoolean("is_sign"); __tag__is_sign=true;} catch (JSONException e) {
        	// Any value above 0 counts as true: 1 or 2 gives true, and 0 or -1 gives false. A
        	// non-numeric value throws and falls through again.
        	try {is_sign = (json.getInt("is_sign")>0); __tag__is_sign=true;} catch (JSONException e1) {
                // As a last resort the value's string form goes to BaseModel.boolValue. If the key
                // is missing, get throws, and is_sign and its flag stay as they were.
                try {is_sign = BaseModel.boolValue(""+json.get("is_sign")); __tag__is_sign=true;} catch (JSONException e2) {}
            }
        }
        try {coin_num = json.getLong("coin_num"); __tag__coin_num=true;} catch (JSONException e) {}
        // Each element of the rules array is converted as a CoinRule, with allField and
        // isCheckJson passed on.
        try {rules = SelneriaModel.loadJsonArray(json.getJSONArray("rules"), CoinRule.class, allField, isCheckJson()); __tag__rules=true;} catch (JSONException e) {}
        
    }
    
    // [   Getters and Setters   ] // <editor-fold defaultstate="collapsed">
    
    public long getYkcoin_amount() {
        return this.ykcoin_amount;
    }
    
    public void setYkcoin_amount(long value) {
        this.ykcoin_amount = value;
        this.__tag__ykcoin_amount = true;
    }
    
    public long getCon_sign_count() {
        return this.con_sign_count;
    }
    
    public void setCon_sign_count(long value) {
        this.con_sign_count = value;
        this.__tag__con_sign_count = true;
    }
    
    public Boolean getIs_sign() {
        // Unboxes for the caller and never returns null: a null is_sign, including one set through
        // setIs_sign(null), reads as false.
        return this.is_sign == null ? false : this.is_sign.booleanValue();
    }
    
    public void setIs_sign(Boolean value) {
        this.is_sign = value;
        this.__tag__is_sign = true;
    }
    
    public long getCoin_num() {
        return this.coin_num;
    }
    
    public void setCoin_num(long value) {
        this.coin_num = value;
        this.__tag__coin_num = true;
    }
    
    public java.util.ArrayList<CoinRule> getRules() {
        return this.rules;
    }
    
    public void setRules(java.util.ArrayList<CoinRule> value) {
        this.rules = value;
        this.__tag__rules = true;
    }
    
    // </editor-fold>
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class CoinSign ===\n");
        if (__tag__ykcoin_amount) {
            sb.append("ykcoin_amount: " + this.ykcoin_amount + "\n");
        }
        if (__tag__con_sign_count) {
            sb.append("con_sign_count: " + this.con_sign_count + "\n");
        }
        // The null check matters here because is_sign is boxed; a flagged null is skipped even
        // though the getter would report false.
        if (__tag__is_sign && this.is_sign!=null) {
            sb.append("is_sign: " + this.is_sign + "\n");
        }
        if (__tag__coin_num) {
            sb.append("coin_num: " + this.coin_num + "\n");
        }
        if (__tag__rules && this.rules!=null) {
            sb.append("rules<class CoinRule> size: " + this.rules.size() + "\n");
            if (this.rules.size() > 0) {
                sb.append("--- the first CoinRule begin ---\n");
                // Only the first rule is shown, through CoinRule.toString, after the total count.
                sb.append(this.rules.get(0).toString() + "\n");
                sb.append("--- the first CoinRule end -----\n");
            }
        }
        return sb.toString().trim();
    }
}
