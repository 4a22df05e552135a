/*
 * Holds a cart summary, a count and a list of CartBrand groups, mapped to and from org.json. Each
 * data field has a __tag__ flag that marks it as supplied and decides whether tojson, toString and
 * update touch it; loadjson and the setters raise the flags and initclear lowers them. One public
 * UI flag sits outside that scheme.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Cart extends SelneriaModel {

    private static final long serialVersionUID = 2834033517623970483L;


    /**
     * carts_count is loaded as given and is not derived from cart_groups, so the two can disagree.
     */
    private long carts_count;
    private ArrayList<CartBrand> cart_groups;


    private boolean __tag__carts_count = false;
    private boolean __tag__cart_groups = false;
    
    

    @Override
    public void initclear() {
        carts_count = 0L;
        __tag__carts_count = false;

        cart_groups = null;
        __tag__cart_groups = false;

    }


    @Override
    public Cart nullclear() {
        return this;
    }


    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

        try {
            if (__tag__carts_count) {
                json.put("carts_count", carts_count);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__cart_groups) {
                json.put("cart_groups", tojson(cart_groups));
            }
        } catch (JSONException e) {
        }

        return json;
    }


    @Override
    public Cart update(YuikelibModel _other) {

        // The cast requires a Cart, and other model types throw ClassCastException. Only flagged
        // fields of other are copied, and the list reference is shared rather than copied.
        if (_other != null && (this == _other) == false) {

            Cart other = (Cart) _other;

            if (other.__tag__carts_count) {
                this.carts_count = other.carts_count;
                __tag__carts_count = true;
            }

            if (other.__tag__cart_groups) {
                this.cart_groups = other.cart_groups;
                __tag__cart_groups = true;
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
            this.carts_count = json.getLong("carts_count");
            __tag__carts_count = true;

        } catch (JSONException e) {
        }

        try {
            // A missing or non-array key leaves cart_groups and its flag as they were.
            this.cart_groups = SelneriaModel.loadJsonArray(json.getJSONArray("cart_groups"), CartBrand.class, jsonCheck, super.isCheckJson());
            __tag__cart_groups = true;
        } catch (JSONException e) {
        }

    }


    public long getCarts_count() {
        return this.carts_count;
    }


    public void setCarts_count(long carts_count) {
        this.carts_count = carts_count;
        __tag__carts_count = true;
    }


    public ArrayList<CartBrand> getCart_groups() {
        return this.cart_groups;
    }


    public void setCart_groups(ArrayList<CartBrand> cart_groups) {
        this.cart_groups = cart_groups;
        __tag__cart_groups = true;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class Cart ===\n");

        if (__tag__carts_count) {
            sb.append("carts_count: " + this.carts_count + "\n");
        }

        if (__tag__cart_groups) {
            if (this.cart_groups != null) {
                sb.append("cart_groups<class CartBrand> size: " + this.cart_groups.size() + "\n");
                if (this.cart_groups.size() > 0) {
                    sb.append("--- the first CartBrand begin ---\n");
                    sb.append(this.cart_groups.get(0).toString() + "\n");
                    sb.append("--- the first CartBrand end -----\n");
                }
            }
        }

        return sb.toString().trim();
    }

    
    /**
     * Has no tag and is not touched by initclear, tojson, update, loadjson or toString, so it is
     * never written to JSON, copied by update or reset by initclear; being public, it is read and
     * written directly.
     */
    public boolean isNotSelected_forUI = false;
    
}
