/*
 * Holds one page of brands: the Brand list, a separately stored brand count and two cursor values,
 * mapped to and from org.json. Each field has a __tag__ flag that is set by loadjson, the setters
 * and update, and cleared by initclear; tojson and toString emit only flagged fields. The cursor
 * accessors implement YuikelibModel.SelneriaIterable, so callers going through that interface read
 * and write the same fields and flags as direct callers.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged brand list. next_cursor and previous_cursor come from SelneriaIterable, whose getters and
 * setters are overridden below.
 */
public class Brandlist extends SelneriaModel implements YuikelibModel.SelneriaIterable {

    private static final long serialVersionUID = 1718354817465553115L;


    private long next_cursor;
    private long previous_cursor;
    private ArrayList<Brand> brands;
    /**
     * Stored as received rather than computed from brands, so it can differ from brands.size().
     */
    private long brands_count;


    private boolean __tag__next_cursor = false;
    private boolean __tag__previous_cursor = false;
    private boolean __tag__brands = false;
    private boolean __tag__brands_count = false;

    @Override
    public void initclear() {
        next_cursor = 0L;
        __tag__next_cursor = false;

        previous_cursor = 0L;
        __tag__previous_cursor = false;

        brands = null;
        __tag__brands = false;

        brands_count = 0L;
        __tag__brands_count = false;
    }


    @Override
    public Brandlist nullclear() {
        // Returns this instance unchanged.
        return this;

    }


    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

        try {
            if (__tag__next_cursor) {
                json.put("next_cursor", next_cursor);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__previous_cursor) {
                json.put("previous_cursor", previous_cursor);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__brands) {
                // The list goes through the inherited tojson overload for lists.
                json.put("brands", tojson(brands));
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__brands_count) {
                json.put("brands_count", brands_count);
            }
        } catch (JSONException e) {
        }

        return json;
    }


    @Override
    public Brandlist update(YuikelibModel _other) {

        // Null and the instance itself are skipped; any type other than Brandlist makes the cast
        // throw ClassCastException.
        if (_other != null && (this == _other) == false) {

            Brandlist other = (Brandlist) _other;

            if (other.__tag__next_cursor) {
                this.next_cursor = other.next_cursor;
                __tag__next_cursor = true;
            }

            if (other.__tag__previous_cursor) {
                this.previous_cursor = other.previous_cursor;
                __tag__previous_cursor = true;
            }

            if (other.__tag__brands) {
                // The list object is shared with other, not copied.
                this.brands = other.brands;
                __tag__brands = true;
            }

            if (other.__tag__brands_count) {
                this.brands_count = other.brands_count;
                __tag__brands_count = true;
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
            // Missing or non-numeric keys throw JSONException, which is swallowed, so the cursor
            // keeps its prior value and flag and the remaining keys still load.
            this.next_cursor = json.getLong("next_cursor");
            __tag__next_cursor = true;

        } catch (JSONException e) {
        }

        try {
            this.previous_cursor = json.getLong("previous_cursor");
            __tag__previous_cursor = true;

        } catch (JSONException e) {
        }

        try {
            // jsonCheck and the inherited isCheckJson value are passed on to loadJsonArray for the
            // Brand elements.
            this.brands = SelneriaModel.loadJsonArray(json.getJSONArray("brands"), Brand.class, jsonCheck, super.isCheckJson());
            __tag__brands = true;
        } catch (JSONException e) {
        }

        try {
            this.brands_count = json.getLong("brands_count");
            __tag__brands_count = true;

        } catch (JSONException e) {
        }

    }


    @Override
    public long getNext_cursor() {
        return this.next_cursor;
    }


    @Override
    public void setNext_cursor(long next_cursor) {
        // Setting a cursor also flags it, so tojson writes it afterwards even when the value is 0.
        this.next_cursor = next_cursor;
        __tag__next_cursor = true;
    }


    @Override
    public long getPrevious_cursor() {
        return this.previous_cursor;
    }


    @Override
    public void setPrevious_cursor(long previous_cursor) {
        this.previous_cursor = previous_cursor;
        __tag__previous_cursor = true;
    }


    public ArrayList<Brand> getBrands() {
        return this.brands;
    }


    public void setBrands(ArrayList<Brand> brands) {
        this.brands = brands;
        __tag__brands = true;
    }


    public long getBrands_count() {
        return this.brands_count;
    }


    public void setBrands_count(long brands_count) {
        this.brands_count = brands_count;
        __tag__brands_count = true;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class Brandlist ===\n");

        // Cursors and the count print whenever they are flagged, even when 0, since primitives
        // cannot be null.
        if (__tag__next_cursor) {
            sb.append("next_cursor: " + this.next_cursor + "\n");
        }

        if (__tag__previous_cursor) {
            sb.append("previous_cursor: " + this.previous_cursor + "\n");
        }

        if (__tag__brands) {
            if (this.brands != null) {
                sb.append("brands<class Brand> size: " + this.brands.size() + "\n");
                // Only the first Brand is printed, not the whole list.
                if (this.brands.size() > 0) {
                    sb.append("--- the first Brand begin ---\n");
                    sb.append(this.brands.get(0).toString() + "\n");
                    sb.append("--- the first Brand end -----\n");
                }
            }
        }

        if (__tag__brands_count) {
            sb.append("brands_count: " + this.brands_count + "\n");
        }

        return sb.toString().trim();
    }

}
