/*
 * Carries a user id, three long coin amounts and a name, each with a flag marking it as set.
 * loadjson fills fields from a JSONObject, setters and update fill them in code, tojson and
 * toString emit only flagged fields, and initclear resets values to defaults and lowers every
 * flag. Because the flags, not the values, decide what is emitted, a flagged 0 is written while an
 * unflagged 0 is not.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinInfo extends SelneriaModel {
    
    private static final long serialVersionUID = 273445736152033817L;
    
    private long yk_user_id;
    private boolean __tag__yk_user_id = false;
    private long ykcoin_amount;
    private boolean __tag__ykcoin_amount = false;
    private long share_ykcoin_amount;
    private boolean __tag__share_ykcoin_amount = false;
    private long sign_ykcoin_amount;
    private boolean __tag__sign_ykcoin_amount = false;
    private String ykcoin_name;
    private boolean __tag__ykcoin_name = false;

    
    /**
     * After this runs every flag is false, so tojson returns an empty object and toString returns
     * only the header line.
     */
    @Override
    public void initclear() {
        yk_user_id = 0;
        __tag__yk_user_id=false;
        ykcoin_amount = 0;
        __tag__ykcoin_amount=false;
        share_ykcoin_amount = 0;
        __tag__share_ykcoin_amount=false;
        sign_ykcoin_amount = 0;
        __tag__sign_ykcoin_amount=false;
        ykcoin_name = STRING_DEFAULT;
        __tag__ykcoin_name=false;
    }

    @Override
    public CoinInfo nullclear() {
        return this;
    }
    
    @Override
    public JSONObject tojson() {
    	JSONObject json = new JSONObject();
        // Example: after initclear and setYkcoin_amount(50) alone, this method yields
        // {"ykcoin_amount":50}, and the other four keys are absent.
        try {if(__tag__yk_user_id) json.put("yk_user_id", yk_user_id);} catch (JSONException e) {}
        try {if(__tag__ykcoin_amount) json.put("ykcoin_amount", ykcoin_amount);} catch (JSONException e) {}
        try {if(__tag__share_ykcoin_amount) json.put("share_ykcoin_amount", share_ykcoin_amount);} catch (JSONException e) {}
        try {if(__tag__sign_ykcoin_amount) json.put("sign_ykcoin_amount", sign_ykcoin_amount);} catch (JSONException e) {}
        try {if(__tag__ykcoin_name) json.put("ykcoin_name", ykcoin_name);} catch (JSONException e) {}
        return json;
    }
    
    @Override
    public CoinInfo update(YuikelibModel _other) {
    	// A null argument or this same object makes no change.
    	if(_other==null || this==_other)
    		return this;
    	CoinInfo other = (CoinInfo)_other;
        // The merge is partial: if this holds ykcoin_amount 10 and other has only ykcoin_name
        // flagged, this keeps 10 and takes the name. An unflagged field in other never clears one
        // here.
        if (other.__tag__yk_user_id){
        	this.yk_user_id = other.yk_user_id;
            this.__tag__yk_user_id = true;
        }
        if (other.__tag__ykcoin_amount){
        	this.ykcoin_amount = other.ykcoin_amount;
            this.__tag__ykcoin_amount = true;
        }
        if (other.__tag__share_ykcoin_amount){
        	this.share_ykcoin_amount = other.share_ykcoin_amount;
            this.__tag__share_ykcoin_amount = true;
        }
        if (other.__tag__sign_ykcoin_amount){
        	this.sign_ykcoin_amount = other.sign_ykcoin_amount;
            this.__tag__sign_ykcoin_amount = true;
        }
        if (other.__tag__ykcoin_name){
        	this.ykcoin_name = other.ykcoin_name;
            this.__tag__ykcoin_name = true;
        }
        return this;
    }
    
    @Override
    public void loadjson(JSONObject json, boolean allField) {
        // keysCheck runs on the whole object before any field is read, and only when allField is
        // true.
        if(allField) super.keysCheck(json);
        // getLong accepts a number or a numeric string, so "120" loads as 120 and 3.7 as 3. A
        // missing key or other text throws, and the catch leaves the field and its flag as before.
        try {yk_user_id = json.getLong("yk_user_id"); __tag__yk_user_id=true;} catch (JSONException e) {}
        try {ykcoin_amount = json.getLong("ykcoin_amount"); __tag__ykcoin_amount=true;} catch (JSONException e) {}
        try {share_ykcoin_amount = json.getLong("share_ykcoin_amount"); __tag__share_ykcoin_amount=true;} catch (JSONException e) {}
        try {sign_ykcoin_amount = json.getLong("sign_ykcoin_amount"); __tag__sign_ykcoin_amount=true;} catch (JSONException e) {}
        try {ykcoin_name = json.getString("ykcoin_name"); __tag__ykcoin_name=true;} catch (JSONException e) {}
        
    }
    
    
    // [   Getters and Setters   ] // <editor-fold defaultstate="collapsed">
    
    public long getYk_user_id() {
        return this.yk_user_id;
    }
    
    public void setYk_user_id(long value) {
        this.yk_user_id = value;
        this.__tag__yk_user_id = true;
    }
    
    public long getYkcoin_amount() {
        return this.ykcoin_amount;
    }
    
    public void setYkcoin_amount(long value) {
        this.ykcoin_amount = value;
        this.__tag__ykcoin_amount = true;
    }
    
    public long getShare_ykcoin_amount() {
        return this.share_ykcoin_amount;
    }
    
    public void setShare_ykcoin_amount(long value) {
        this.share_ykcoin_amount = value;
        this.__tag__share_ykcoin_amount = true;
    }
    
    public long getSign_ykcoin_amount() {
        return this.sign_ykcoin_amount;
    }
    
    public void setSign_ykcoin_amount(long value) {
        this.sign_ykcoin_amount = value;
        this.__tag__sign_ykcoin_amount = true;
    }
    
    public String getYkcoin_name() {
        return this.ykcoin_name;
    }
    
    public void setYkcoin_name(String value) {
        this.ykcoin_name = value;
        this.__tag__ykcoin_name = true;
    }
    
    // </editor-fold>
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class CoinInfo ===\n");
        // Long fields need no null check, and a flagged 0 still prints as "yk_user_id: 0".
        if (__tag__yk_user_id) {
            sb.append("yk_user_id: " + this.yk_user_id + "\n");
        }
        if (__tag__ykcoin_amount) {
            sb.append("ykcoin_amount: " + this.ykcoin_amount + "\n");
        }
        if (__tag__share_ykcoin_amount) {
            sb.append("share_ykcoin_amount: " + this.share_ykcoin_amount + "\n");
        }
        if (__tag__sign_ykcoin_amount) {
            sb.append("sign_ykcoin_amount: " + this.sign_ykcoin_amount + "\n");
        }
        // The name needs both checks, since setYkcoin_name(null) raises the flag with a null
        // value.
        if (__tag__ykcoin_name && this.ykcoin_name!=null) {
            sb.append("ykcoin_name: " + this.ykcoin_name + "\n");
        }
        return sb.toString().trim();
    }

}
