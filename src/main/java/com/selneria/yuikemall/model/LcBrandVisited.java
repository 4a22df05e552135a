/*
 * Holds a brand id with a visit count and a last-visit time, all as longs, and converts them to
 * and from JSON. Each value has a tag flag. Setters, loadjson and update set the tag to true, and
 * initclear clears it. tojson, update and toString act only on tagged values, so a record that
 * received only some keys writes, merges and prints only those keys.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcBrandVisited extends SelneriaModel {

    private static final long serialVersionUID = -7910586053171740125L;
    
    private long visited_count;
    /**
     * The tag, not the value, decides presence: a count of 0 that was set or loaded is still
     * written out, while an untagged count is left out whatever it holds.
     */
    private boolean __tag__visited_count = false;

    private long lastvisited_time;
    private boolean __tag__lastvisited_time = false;

    private long brand_id;
    private boolean __tag__brand_id = false;

    
  /*/--- for Apapter ---*/
    public Brand brand_bak_forAdapter = null;
    
    /**
     * Resets all three values to 0 and clears every tag, so tojson afterwards yields an empty
     * object; brand_bak_forAdapter is not touched here, and tojson, update, loadjson and toString
     * never read or write it either.
     */
    @Override
    public void initclear() {
        visited_count = 0;
        __tag__visited_count = false;

        lastvisited_time = 0;
        __tag__lastvisited_time = false;
        
        brand_id = 0;
        __tag__brand_id = false;
    }

    /**
     * There is nothing to fill because the three fields are primitives and cannot be null, so this
     * only returns the instance for chaining.
     */
    @Override
    public LcBrandVisited nullclear() {
        
        
        return this;
    }
    
    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();
        
        // Each key has its own try so a failed put skips only that key while the remaining keys
        // are still written.
        try {
            if(__tag__visited_count) {
                json.put("visited_count", visited_count);
            }
        } 
        catch (JSONException e) {}
        
        try {
            if(__tag__lastvisited_time) {
                json.put("lastvisited_time", lastvisited_time);
            }
        } 
        catch (JSONException e) {}
        
        try {
            if(__tag__brand_id) {
                json.put("brand_id", brand_id);
            }
        } 
        catch (JSONException e) {}
        
        
        return json;
    }

    @Override
    public LcBrandVisited update(YuikelibModel _other) {
        // A null argument or this instance itself is a no-op; any other argument is cast to
        // LcBrandVisited, so a different model type throws ClassCastException. Only tagged values
        // of other overwrite this one: if other has just brand_id tagged, visited_count and
        // lastvisited_time keep their current values.
        if(_other != null && this != _other) {
            LcBrandVisited other = (LcBrandVisited) _other;
            
            if(other.__tag__visited_count) {
                visited_count = other.visited_count;
                __tag__visited_count = true;
            }

            if(other.__tag__lastvisited_time) {
                lastvisited_time = other.lastvisited_time;
                __tag__lastvisited_time = true;
            }

            if(other.__tag__brand_id) {
                brand_id = other.brand_id;
                __tag__brand_id = true;
            }

            
        }
        
        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        // With jsonCheck the base keysCheck runs on the whole object before any field is read.
        if(jsonCheck) {super.keysCheck(json);}
        
        try {
            // getLong throws when the key is absent or its value cannot be read as a long; the
            // assignment and the tag both come after it, so such a key leaves the field and its
            // tag as they were.
            visited_count = json.getLong("visited_count");
            __tag__visited_count = true;
        } 
        catch (JSONException e) {}
        
        try {
            lastvisited_time = json.getLong("lastvisited_time");
            __tag__lastvisited_time = true;
        } 
        catch (JSONException e) {}
        
        try {
            brand_id = json.getLong("brand_id");
            __tag__brand_id = true;
        } 
        catch (JSONException e) {}
        
        
    }

    public long getVisited_count() {
        return visited_count;
    }
    /**
     * Setting any value, 0 included, marks the field present for tojson, update and toString.
     */
    public void setVisited_count(long visited_count) {
        this.visited_count = visited_count;
        this.__tag__visited_count = true;
    }

    public long getLastvisited_time() {
        return lastvisited_time;
    }
    public void setLastvisited_time(long lastvisited_time) {
        this.lastvisited_time = lastvisited_time;
        this.__tag__lastvisited_time = true;
    }

    public long getBrand_id() {
        return brand_id;
    }
    public void setBrand_id(long brand_id) {
        this.brand_id = brand_id;
        this.__tag__brand_id = true;
    }

    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class LcBrandVisited ===\n");
        
        if(__tag__visited_count)
            sb.append("visited_count: " + visited_count + "\n");
        
        if(__tag__lastvisited_time)
            sb.append("lastvisited_time: " + lastvisited_time + "\n");
        
        if(__tag__brand_id)
            sb.append("brand_id: " + brand_id + "\n");
        
        
        // trim drops the trailing newline; with no field tagged the result is just the header
        // line.
        return sb.toString().trim();
    }
    
}
