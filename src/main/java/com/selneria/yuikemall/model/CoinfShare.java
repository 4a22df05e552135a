/*
 * Represents one record with a title, a description, a coin amount and a created_time value, each
 * tracked by a set flag, and moves it between fields and JSON. Reads, setters and update raise
 * flags field by field, and initclear lowers them all. tojson emits only flagged fields, and
 * toString lists them in the fixed order title, description, amount, time.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinfShare extends SelneriaModel {
    
    private static final long serialVersionUID = -5386244321559797633L;
    
    private String title;
    private boolean __tag__title = false;
    private String description;
    private boolean __tag__description = false;
    private long ykcoin_amount;
    private boolean __tag__ykcoin_amount = false;
    private long created_time;
    private boolean __tag__created_time = false;

    
    @Override
    public void initclear() {
        // Strings return to STRING_DEFAULT and longs to 0, and all four flags drop, so a cleared
        // record serialises to an empty object.
        title = STRING_DEFAULT;
        __tag__title=false;
        description = STRING_DEFAULT;
        __tag__description=false;
        ykcoin_amount = 0;
        __tag__ykcoin_amount=false;
        created_time = 0;
        __tag__created_time=false;
    }

    @Override
    public CoinfShare nullclear() {
        return this;
    }
    
    @Override
    public JSONObject tojson() {
    	JSONObject json = new JSONObject();
        try {if(__tag__title) json.put("title", title);} catch (JSONException e) {}
        try {if(__tag__description) json.put("description", description);} catch (JSONException e) {}
        try {if(__tag__ykcoin_amount) json.put("ykcoin_amount", ykcoin_amount);} catch (JSONException e) {}
        try {if(__tag__created_time) json.put("created_time", created_time);} catch (JSONException e) {}
        return json;
    }
    
    @Override
    public CoinfShare update(YuikelibModel _other) {
    	// Null or the same instance returns at once; any type other than CoinfShare fails the cast
    	// below with ClassCastException.
    	if(_other==null || this==_other)
    	return this;
    	CoinfShare other = (CoinfShare)_other;
        // Each field is copied only when other flagged it, so merging a record that carries just
        // created_time leaves this title and description untouched.
        if (other.__tag__title){
        	this.title = other.title;
            this.__tag__title = true;
        }
        if (other.__tag__description){
        	this.description = other.description;
            this.__tag__description = true;
        }
        if (other.__tag__ykcoin_amount){
        	this.ykcoin_amount = other.ykcoin_amount;
            this.__tag__ykcoin_amount = true;
        }
        if (other.__tag__created_time){
        	this.created_time = other.created_time;
            this.__tag__created_time = true;
        }
        return this;
    }
    
    @Override
    public void loadjson(JSONObject json, boolean allField) {
        // keysCheck is given the full object before any field is parsed, and only when allField is
        // true.
        if(allField) super.keysCheck(json);
        try {title = json.getString("title"); __tag__title=true;} catch (JSONException e) {}
        try {description = json.getString("description"); __tag__description=true;} catch (JSONException e) {}
        try {ykcoin_amount = json.getLong("ykcoin_amount"); __tag__ykcoin_amount=true;} catch (JSONException e) {}
        // created_time is read as a long; a key that is absent or not convertible throws, and the
        // catch keeps the previous value and flag.
        try {created_time = json.getLong("created_time"); __tag__created_time=true;} catch (JSONException e) {}
        
    }
    
    
    // [   Getters and Setters   ] // <editor-fold defaultstate="collapsed">
    
    public String getTitle() {
        return this.title;
    }
    
    public void setTitle(String value) {
        this.title = value;
        this.__tag__title = true;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public void setDescription(String value) {
        this.description = value;
        this.__tag__description = true;
    }
    
    public long getYkcoin_amount() {
        return this.ykcoin_amount;
    }
    
    public void setYkcoin_amount(long value) {
        this.ykcoin_amount = value;
        this.__tag__ykcoin_amount = true;
    }
    
    public long getCreated_time() {
        return this.created_time;
    }
    
    public void setCreated_time(long value) {
        this.created_time = value;
        this.__tag__created_time = true;
    }
    
    // </editor-fold>
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class CoinfShare ===\n");
        // Strings need the null check as well as the flag, since setTitle(null) or
        // setDescription(null) flag a null value that would otherwise print as "null".
        if (__tag__title && this.title!=null) {
            sb.append("title: " + this.title + "\n");
        }
        if (__tag__description && this.description!=null) {
            sb.append("description: " + this.description + "\n");
        }
        if (__tag__ykcoin_amount) {
            sb.append("ykcoin_amount: " + this.ykcoin_amount + "\n");
        }
        // A flagged created_time of 0 is still printed, because only the flag decides.
        if (__tag__created_time) {
            sb.append("created_time: " + this.created_time + "\n");
        }
        return sb.toString().trim();
    }
}
