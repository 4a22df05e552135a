/*
 * Holds a creation time and a list of Brand objects, converted to and from org.json. Each field
 * has a __tag__ flag that records whether it was supplied. loadjson and the setters raise the
 * flags and initclear clears them, while tojson, toString and update read only the tagged fields.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandSection extends SelneriaModel {

    private static final long serialVersionUID = -556232064975271609L;


    private long created_time;
    private ArrayList<Brand> brands;


    private boolean __tag__created_time = false;
    private boolean __tag__brands = false;


    @Override
    public void initclear() {
        // 0 is also a legal loaded value, so only the tag, not the value, tells whether
        // created_time was set.
        created_time = 0L;
        __tag__created_time = false;

        brands = null;
        __tag__brands = false;

    }


    @Override
    public BrandSection nullclear() {
        // Returns this instance unchanged.
        return this;
    }


    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

        try {
            if (__tag__created_time) {
                json.put("created_time", created_time);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__brands) {
                json.put("brands", tojson(brands));
            }
        } catch (JSONException e) {
        }

        return json;
    }


    @Override
    public BrandSection update(YuikelibModel _other) {

        // The cast below requires a BrandSection, and a different model type throws
        // ClassCastException. Fields that other has not tagged keep their current values.
        if (_other != null && (this == _other) == false) {

            BrandSection other = (BrandSection) _other;

            if (other.__tag__created_time) {
                this.created_time = other.created_time;
                __tag__created_time = true;
            }

            if (other.__tag__brands) {
                // After this assignment both instances hold the same list object.
                this.brands = other.brands;
                __tag__brands = true;
            }

        }
        return this;
    }


    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck == true) {
            super.keysCheck(json);
        }
        try {
            // getLong fails on a missing or non-numeric key; the exception is swallowed and the
            // previous value and tag stay.
            this.created_time = json.getLong("created_time");
            __tag__created_time = true;

        } catch (JSONException e) {
        }

        try {
            // A missing or non-array "brands" key leaves the list untouched; jsonCheck and the
            // inherited isCheckJson value are passed on to loadJsonArray.
            this.brands = SelneriaModel.loadJsonArray(json.getJSONArray("brands"), Brand.class, jsonCheck, super.isCheckJson());
            __tag__brands = true;
        } catch (JSONException e) {
        }

    }


    public long getCreated_time() {
        return this.created_time;
    }


    public void setCreated_time(long created_time) {
        this.created_time = created_time;
        __tag__created_time = true;
    }


    public ArrayList<Brand> getBrands() {
        return this.brands;
    }


    public void setBrands(ArrayList<Brand> brands) {
        this.brands = brands;
        __tag__brands = true;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class BrandSection ===\n");

        if (__tag__created_time) {
            // There is no null check here because created_time is a primitive long.
            sb.append("created_time: " + this.created_time + "\n");
        }

        if (__tag__brands) {
            if (this.brands != null) {
                sb.append("brands<class Brand> size: " + this.brands.size() + "\n");
                // Only the count and the first Brand are printed.
                if (this.brands.size() > 0) {
                    sb.append("--- the first Brand begin ---\n");
                    sb.append(this.brands.get(0).toString() + "\n");
                    sb.append("--- the first Brand end -----\n");
                }
            }
        }

        return sb.toString().trim();
    }

}
