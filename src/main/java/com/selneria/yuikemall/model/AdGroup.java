/*
 * Holds a long stay interval and a list of Ad models, and converts the group to and from a
 * JSONObject under the keys stay_interval and items. parseJson reads the interval directly and
 * hands the items array to the inherited parseModelList, while toJson hands the list to
 * toJsonArray. toString summarises the list by its size and its first element.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdGroup extends BaseModel {
    private static final long serialVersionUID = 6858204894882064750L;
    
    private long stayInterval;
    private ArrayList<Ad> items;

    @Override
    public void resetFields() {
        this.stayInterval = NULL_LONG;
        // items is set to null, not emptied, so callers of getItems must handle null until parsing
        // or setItems supplies a list.
        this.items = null;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try { json.put("stay_interval", this.stayInterval); } catch (JSONException e) { }
        try { json.put("items", toJsonArray(this.items)); } catch (JSONException e) { }

        return json;
    }

    @Override
    public void parseJson(JSONObject json, boolean isCheck) {
        if (isCheck) {
            super.checkJson(json);
        }
        
        try { this.stayInterval = json.getLong("stay_interval"); } catch (JSONException e) { }
        // isCheck is passed on to parseModelList so the same checking setting applies to each
        // nested Ad; if items is absent the JSONException is caught and the list stays as it was.
        try { this.items = parseModelList(json.getJSONArray("items"), Ad.class, isCheck); } catch (JSONException e) { }
    }

    
    public long getStayInterval() {
        return stayInterval;
    }
    
    public void setStayInterval(long stayInterval) {
        this.stayInterval = stayInterval;
    }

    public ArrayList<Ad> getItems() {
        return items;
    }
    
    /**
     * Stores the caller's list itself, so later changes to that list show up in this group and in
     * toJson.
     */
    public void setItems(ArrayList<Ad> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        value.append("=== class Ads ===\n");
        if (this.stayInterval != NULL_LONG) {
            value.append("stay_interval: ");
            value.append(this.stayInterval);
            value.append("\n");
        }
        if (this.items != null) {
            value.append("items<class Ad> size: " + this.items.size() + "\n");
            // Only the first Ad is printed, and the size check means an empty list yields just the
            // size line.
            if (this.items.size() > 0) {
                value.append("--- the first Ad begin ---\n");
                value.append(this.items.get(0).toString() + "\n");
                value.append("--- the first Ad end -----\n");
            }
        }
        
        return value.toString().trim();
    }
}
