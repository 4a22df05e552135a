/*
 * Pairs a day value with a coin count, both longs with set flags, and converts them to and from
 * JSON. CoinSign's loadjson converts its rules array into instances of this class.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinRule extends SelneriaModel {
    
    private static final long serialVersionUID = 8228304786861282839L;
    
    private long day;
    private boolean __tag__day = false;
    private long coin_num;
    private boolean __tag__coin_num = false;

    
    /**
     * Resets both values to 0 and lowers both flags, so a reused instance emits nothing until it
     * is set again.
     */
    @Override
    public void initclear() {
        day = 0;
        __tag__day=false;
        coin_num = 0;
        __tag__coin_num=false;
    }

    @Override
    public CoinRule nullclear() {
        return this;
    }
    
    @Override
    public JSONObject tojson() {
    	JSONObject json = new JSONObject();
        try {if(__tag__day) json.put("day", day);} catch (JSONException e) {}
        try {if(__tag__coin_num) json.put("coin_num", coin_num);} catch (JSONException e) {}
        return json;
    }
    
    @Override
    public CoinRule update(YuikelibModel _other) {
    	if(_other==null || this==_other)
    	return this;
    	// _other must be a CoinRule; another model type makes the cast throw ClassCastException.
    	CoinRule other = (CoinRule)_other;
        if (other.__tag__day){
        	this.day = other.day;
            this.__tag__day = true;
        }
        if (other.__tag__coin_num){
        	this.coin_num = other.coin_num;
            this.__tag__coin_num = true;
        }
        return this;
    }
    
    @Override
    public void loadjson(JSONObject json, boolean allField) {
        if(allField) super.keysCheck(json);
        // Example: {"day":3} sets day to 3 and flags it, while coin_num keeps its earlier value
        // and flag because its read throws and is caught.
        try {day = json.getLong("day"); __tag__day=true;} catch (JSONException e) {}
        try {coin_num = json.getLong("coin_num"); __tag__coin_num=true;} catch (JSONException e) {}
        
    }
    
    
    // [   Getters and Setters   ] // <editor-fold defaultstate="collapsed">
    
    public long getDay() {
        return this.day;
    }
    
    public void setDay(long value) {
        this.day = value;
        this.__tag__day = true;
    }
    
    public long getCoin_num() {
        return this.coin_num;
    }
    
    public void setCoin_num(long value) {
        this.coin_num = value;
        this.__tag__coin_num = true;
    }
    
    // </editor-fold>
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class CoinRule ===\n");
        // Untagged fields are left out, so a rule holding only day 3 prints the header and "day:
        // 3".
        if (__tag__day) {
            sb.append("day: " + this.day + "\n");
        }
        if (__tag__coin_num) {
            sb.append("coin_num: " + this.coin_num + "\n");
        }
        return sb.toString().trim();
    }
}
