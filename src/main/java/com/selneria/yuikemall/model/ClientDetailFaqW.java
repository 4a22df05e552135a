/*
 * Wraps a list of ClientDetailFaq entries under the JSON key faq, using the same set-flag scheme.
 * loadjson builds the entries through loadJsonArray and raises the flag, tojson writes the list
 * only when it is flagged, and update takes the other wrapper's list when that list is flagged.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientDetailFaqW extends SelneriaModel {
    
    private static final long serialVersionUID = -4449644746007352425L;
    
    private java.util.ArrayList<ClientDetailFaq> faq;
    private boolean __tag__faq = false;

    
    @Override
    public void initclear() {
        faq = null;
        __tag__faq=false;
    }

    @Override
    public ClientDetailFaqW nullclear() {
        return this;
    }
    
    @Override
    public JSONObject tojson() {
    	JSONObject json = new JSONObject();
        try {if(__tag__faq) json.put("faq", tojson(faq));} catch (JSONException e) {}
        return json;
    }
    
    @Override
    public ClientDetailFaqW update(YuikelibModel _other) {
    	if(_other==null || this==_other)
    		return this;
    	// _other must be a ClientDetailFaqW; any other model type makes this cast throw
    	// ClassCastException.
    	ClientDetailFaqW other = (ClientDetailFaqW)_other;
        if (other.__tag__faq){
        	// Shares the other wrapper's list object, so the entries are the same ClientDetailFaq
        	// instances, not copies.
        	this.faq = other.faq;
            this.__tag__faq = true;
        }
        return this;
    }
    
    @Override
    public void loadjson(JSONObject json, boolean allField) {
        if(allField) super.keysCheck(json);
        // allField and the result of isCheckJson are passed through to the element conversion; a
        // JSONException here leaves faq and its flag unchanged.
        try {faq = SelneriaModel.loadJsonArray(json.getJSONArray("faq"), ClientDetailFaq.class, allField, isCheckJson()); __tag__faq=true;} catch (JSONException e) {}
        
    }
    
    // [   Getters and Setters   ] // <editor-fold defaultstate="collapsed">
    
    public java.util.ArrayList<ClientDetailFaq> getFaq() {
        return this.faq;
    }
    
    public void setFaq(java.util.ArrayList<ClientDetailFaq> value) {
        this.faq = value;
        this.__tag__faq = true;
    }
    
    // </editor-fold>
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class ClientDetailFaqW ===\n");
        if (__tag__faq && this.faq!=null) {
            sb.append("faq<class ClientDetailFaq> size: " + this.faq.size() + "\n");
            if (this.faq.size() > 0) {
                sb.append("--- the first ClientDetailFaq begin ---\n");
                // Prints the first entry's own toString, so the nested ClientDetailFaq output
                // appears between the begin and end markers.
                sb.append(this.faq.get(0).toString() + "\n");
                sb.append("--- the first ClientDetailFaq end -----\n");
            }
        }
        return sb.toString().trim();
    }
}
