/*
 * Holds a title and a list of text lines, moving them between fields and JSON with a set flag
 * beside each field. Setters, loadjson and update raise a flag, while initclear lowers both.
 * tojson, update and toString act only on flagged fields, so an unset field is left out rather
 * than written with its default.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientDetailFaq extends SelneriaModel {
    
    private static final long serialVersionUID = -6673583364890353370L;
    
    private java.util.ArrayList<String> contents;
    private boolean __tag__contents = false;
    private String title;
    private boolean __tag__title = false;

    
    @Override
    public void initclear() {
        contents = null;
        __tag__contents=false;
        title = STRING_DEFAULT;
        __tag__title=false;
    }

    @Override
    public ClientDetailFaq nullclear() {
        return this;
    }
    
    @Override
    public JSONObject tojson() {
    	JSONObject json = new JSONObject();
        try {if(__tag__contents) json.put("contents", tojson(contents));} catch (JSONException e) {}
        try {if(__tag__title) json.put("title", title);} catch (JSONException e) {}
        return json;
    }
    
    @Override
    public ClientDetailFaq update(YuikelibModel _other) {
    	if(_other==null || this==_other)
    	return this;
    	ClientDetailFaq other = (ClientDetailFaq)_other;
        if (other.__tag__contents){
        	// Copies the list reference, not its items, so both instances share one list and a
        	// change made through either shows in both.
        	this.contents = other.contents;
            this.__tag__contents = true;
        }
        if (other.__tag__title){
        	this.title = other.title;
            this.__tag__title = true;
        }
        return this;
    }
    
    @Override
    public void loadjson(JSONObject json, boolean allField) {
        if(allField) super.keysCheck(json);
        // The flag rises only if the array is read and converted without a JSONException; a
        // missing or non-array key leaves contents and its flag as they were.
        try {contents = SelneriaModel.loadJsonArray(json.getJSONArray("contents"), String.class, allField, isCheckJson()); __tag__contents=true;} catch (JSONException e) {}
        try {title = json.getString("title"); __tag__title=true;} catch (JSONException e) {}
        
    }
    
    // [   Getters and Setters   ] // <editor-fold defaultstate="collapsed">
    
    public java.util.ArrayList<String> getContents() {
        return this.contents;
    }
    
    public void setContents(java.util.ArrayList<String> value) {
        this.contents = value;
        this.__tag__contents = true;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public void setTitle(String value) {
        this.title = value;
        this.__tag__title = true;
    }
    
    // </editor-fold>
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class ClientDetailFaq ===\n");
        if (__tag__contents && this.contents!=null) {
            sb.append("contents<class String> size: " + this.contents.size() + "\n");
            if (this.contents.size() > 0) {
                sb.append("--- the first String begin ---\n");
                sb.append(this.contents.get(0).toString() + "\n");
                sb.append("--- the first String end -----\n");
            }
        }
        if (__tag__title && this.title!=null) {
            sb.append("title: " + this.title + "\n");
        }
        // Only element 0 is printed: a flagged list of 3 lines shows size 3 and then the first
        // line, and trim drops the closing newline.
        return sb.toString().trim();
    }

    
    /**
     * initclear, tojson, update, loadjson and toString never touch this field, so it is not
     * carried into or out of JSON.
     */
    public boolean is_expand=false;
}
