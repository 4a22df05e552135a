/*
 * Holds one page of shares: a list of Share objects, a total count, and next and previous cursor
 * values, read from and written to JSON. Each field has a __tag__ flag that setters, loadjson and
 * update raise and initclear clears, and only flagged fields are serialized or printed. The shares
 * array is parsed into Share objects by the inherited loadJsonArray helper and written back
 * through the inherited tojson overload for lists.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Sharelist extends SelneriaModel implements YuikelibModel.SelneriaIterable {

    private static final long serialVersionUID = 787767188369817869L;
    
    private boolean __tag__next_cursor = false;
    private long next_cursor;
    private boolean __tag__previous_cursor = false;
    private long previous_cursor;
    private boolean __tag__shares = false;
    /**
     * Null until loaded or set, and initclear returns it to null rather than an empty list, so
     * getShares callers must handle null.
     */
    private ArrayList<Share> shares;
    private boolean __tag__shares_count = false;
    /**
     * Stored separately from shares.size(); nothing here keeps the two in step.
     */
    private long shares_count;

    public void initclear() {
        next_cursor = 0L; __tag__next_cursor = false;
        previous_cursor = 0L; __tag__previous_cursor = false;
        shares = null; __tag__shares = false;
        shares_count = 0L; __tag__shares_count = false;
    }

    public Sharelist nullclear() {
        return this;
    }

    public JSONObject tojson() {
        JSONObject ret = new JSONObject();
        try {
            if (__tag__next_cursor)
                ret.put("next_cursor", next_cursor);
        } catch (JSONException e) { }
        try {
            if (__tag__previous_cursor)
                ret.put("previous_cursor", previous_cursor);
        } catch (JSONException e) { }
        // The list is serialized through the inherited collection overload of tojson, and only
        // when flagged.
        try {
            if (__tag__shares)
                ret.put("shares", tojson(shares));
        } catch (JSONException e) { }
        try {
            if (__tag__shares_count)
                ret.put("shares_count", shares_count);
        } catch (JSONException e) { }
        return ret;
    }

    /**
     * Merges flagged fields from _other. For shares the list reference itself is assigned, so both
     * objects then share one ArrayList and later changes to it show in both.
     */
    public Sharelist update(YuikelibModel _other) {
        if (_other == null || this == _other) {
            return this;
        }
        Sharelist _m = (Sharelist)_other;
        if (_m.__tag__next_cursor) {
            next_cursor = _m.next_cursor;
            __tag__next_cursor = true;
        }
        if (_m.__tag__previous_cursor) {
            previous_cursor = _m.previous_cursor;
            __tag__previous_cursor = true;
        }
        if (_m.__tag__shares) {
            shares = _m.shares;
            __tag__shares = true;
        }
        if (_m.__tag__shares_count) {
            shares_count = _m.shares_count;
            __tag__shares_count = true;
        }
        return this;
    }

    public void loadjson(JSONObject jsonObject, boolean isCheck) {
        if (isCheck)
            super.keysCheck(jsonObject);
        try {
            next_cursor = jsonObject.getLong("next_cursor");
            __tag__next_cursor = true;
        } catch (JSONException e) { }
        try {
            previous_cursor = jsonObject.getLong("previous_cursor");
            __tag__previous_cursor = true;
        } catch (JSONException e) { }
        // The whole array goes to loadJsonArray with Share.class, isCheck and isCheckJson(). If
        // "shares" is missing or not an array, getJSONArray throws and shares stays as it was.
        try {
            this.shares = loadJsonArray(jsonObject.getJSONArray("shares"), Share.class, isCheck, this.isCheckJson());
            __tag__shares = true;
        } catch (JSONException e) { }
        try {
            shares_count = jsonObject.getLong("shares_count");
            __tag__shares_count = true;
        } catch (JSONException e) { }
    }

    public long getNext_cursor() {
        return next_cursor;
    }

    public void setNext_cursor(long next_cursor) {
        this.next_cursor = next_cursor;
        __tag__next_cursor = true;
    }
    public long getPrevious_cursor() {
        return previous_cursor;
    }

    public void setPrevious_cursor(long previous_cursor) {
        this.previous_cursor = previous_cursor;
        __tag__previous_cursor = true;
    }
    public ArrayList<Share> getShares() {
        return shares;
    }

    /**
     * The given list is stored as is, not copied, and passing null still flags the field.
     */
    public void setShares(ArrayList<Share> shares) {
        this.shares = shares;
        __tag__shares = true;
    }
    public long getShares_count() {
        return shares_count;
    }

    public void setShares_count(long shares_count) {
        this.shares_count = shares_count;
        __tag__shares_count = true;
    }


    /**
     * Shows only the list size and the first Share's toString to keep output short. An empty list
     * prints just the size line, and a null list prints nothing for shares.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class Sharelist ===\n");
        if (__tag__next_cursor)
            sb.append("next_cursor: " + next_cursor + "\n");
        if (__tag__previous_cursor)
            sb.append("previous_cursor: " + previous_cursor + "\n");
        if (__tag__shares && shares != null) {
            sb.append("shares<class Share> size: " + shares.size() + "\n");
            if (shares.size() > 0) {
                sb.append("--- the first Share begin ---\n");
                sb.append(shares.get(0).toString() + "\n");
                sb.append("--- the first Share end -----\n");
            }
        }
        if (__tag__shares_count)
            sb.append("shares_count: " + shares_count + "\n");
        String ret = sb.toString().trim();
        return ret;
    }

}
