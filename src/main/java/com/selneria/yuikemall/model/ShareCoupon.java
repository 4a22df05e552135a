/*
 * Holds one coupon entry (id, money and title text, description, coupon type id and an applied
 * flag) and converts between JSON and fields. Every field has a __tag__ presence flag. Setters,
 * loadjson and update raise it, and initclear clears it. tojson and toString include only flagged
 * fields. is_applied is the one boxed field: it is parsed leniently from booleans, numbers or
 * strings, and its getter hides null by returning false.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareCoupon extends SelneriaModel {

    private static final long serialVersionUID = -1802294846718295933L;
    
    private boolean __tag__id = false;
    private long id;
    private boolean __tag__money = false;
    private String money;
    private boolean __tag__title = false;
    private String title;
    private boolean __tag__desc = false;
    private String desc;
    private boolean __tag__coupon_type_id = false;
    private long coupon_type_id;
    private boolean __tag__is_applied = false;
    /**
     * Boxed so it can hold null. toString skips it when null even if flagged, and getIs_applied
     * maps null to false.
     */
    private Boolean is_applied;

    public void initclear() {
        id = 0L; __tag__id = false;
        // money is kept as text rather than a number, and it is written and read back unchanged
        // through getString.
        money = STRING_DEFAULT; __tag__money = false;
        title = STRING_DEFAULT; __tag__title = false;
        desc = STRING_DEFAULT; __tag__desc = false;
        coupon_type_id = 0L; __tag__coupon_type_id = false;
        is_applied = BOOLEAN_DEFAULT; __tag__is_applied = false;
    }

    public ShareCoupon nullclear() {
        return this;
    }

    /**
     * Only flagged fields become keys, each inside its own try so one failing put leaves the rest
     * intact. With org.json, putting a null value removes the key, so a flagged but null string is
     * left out as well.
     */
    public JSONObject tojson() {
        JSONObject ret = new JSONObject();
        try {
            if (__tag__id)
                ret.put("id", id);
        } catch (JSONException e) { }
        try {
            if (__tag__money)
                ret.put("money", money);
        } catch (JSONException e) { }
        try {
            if (__tag__title)
                ret.put("title", title);
        } catch (JSONException e) { }
        try {
            if (__tag__desc)
                ret.put("desc", desc);
        } catch (JSONException e) { }
        try {
            if (__tag__coupon_type_id)
                ret.put("coupon_type_id", coupon_type_id);
        } catch (JSONException e) { }
        try {
            if (__tag__is_applied)
                ret.put("is_applied", is_applied);
        } catch (JSONException e) { }
        return ret;
    }

    /**
     * Copies only the fields flagged on _other and sets the matching flags here, while absent
     * fields keep their current values. null or the same instance returns at once, and another
     * model type fails the cast.
     */
    public ShareCoupon update(YuikelibModel _other) {
        if (_other == null || this == _other) {
            return this;
        }
        ShareCoupon _m = (ShareCoupon)_other;
        if (_m.__tag__id) {
            id = _m.id;
            __tag__id = true;
        }
        if (_m.__tag__money) {
            money = _m.money;
            __tag__money = true;
        }
        if (_m.__tag__title) {
            title = _m.title;
            __tag__title = true;
        }
        if (_m.__tag__desc) {
            desc = _m.desc;
            __tag__desc = true;
        }
        if (_m.__tag__coupon_type_id) {
            coupon_type_id = _m.coupon_type_id;
            __tag__coupon_type_id = true;
        }
        if (_m.__tag__is_applied) {
            is_applied = _m.is_applied;
            __tag__is_applied = true;
        }
        return this;
    }

    /**
     * Each key is read independently. A JSONException from a missing or mistyped key is swallowed,
     * leaving that field and its flag as they were.
     */
    public void loadjson(JSONObject jsonObject, boolean isCheck) {
        if (isCheck)
            super.keysCheck(jsonObject);
        try {
            id = jsonObject.getLong("id");
            __tag__id = true;
        } catch (JSONException e) { }
        try {
            money = jsonObject.getString("money");
            __tag__money = true;
        } catch (JSONException e) { }
        try {
            title = jsonObject.getString("title");
            __tag__title = true;
        } catch (JSONException e) { }
        try {
            desc = jsonObject.getString("desc");
            __tag__desc = true;
        } catch (JSONException e) { }
        try {
            coupon_type_id = jsonObject.getLong("coupon_type_id");
            __tag__coupon_type_id = true;
        } catch (JSONException e) { }
        // accepts a boolean, a number or a string for is_applied
        try {
            // First attempt: getBoolean takes a JSON boolean or the strings "true"/"false" in any
            // case.
            is_applied = jsonObject.getBoolean("is_applied");
            __tag__is_applied = true;
        } catch (JSONException e) {
            // Second attempt reads a number or numeric string as an int, and only values above
            // zero count as true. So 2 gives true, while 0 and -1 give false.
            try {
                is_applied = jsonObject.getInt("is_applied") > 0 ? true : false;
                __tag__is_applied = true;
            } catch (JSONException e1) {
                // Last attempt passes the value's string form to BaseModel.boolValue. If the key
                // is missing, get throws and the flag stays unset.
                try {
                    is_applied = BaseModel.boolValue("" + jsonObject.get("is_applied"));
                    __tag__is_applied = true;
                } catch (JSONException e2) { }
            }
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        __tag__id = true;
    }
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        __tag__money = true;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        __tag__title = true;
    }
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        __tag__desc = true;
    }
    public long getCoupon_type_id() {
        return coupon_type_id;
    }

    public void setCoupon_type_id(long coupon_type_id) {
        this.coupon_type_id = coupon_type_id;
        __tag__coupon_type_id = true;
    }
    /**
     * Never returns null: an unset or null is_applied reads as false, while the raw field may
     * still be null for tojson and toString.
     */
    public Boolean getIs_applied() {
        return is_applied == null ? false : is_applied;
    }

    public void setIs_applied(Boolean is_applied) {
        this.is_applied = is_applied;
        __tag__is_applied = true;
    }


    /**
     * One line per flagged, non-null field, with the trailing newline trimmed off.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class ShareCoupon ===\n");
        if (__tag__id)
            sb.append("id: " + id + "\n");
        if (__tag__money && money != null)
            sb.append("money: " + money + "\n");
        if (__tag__title && title != null)
            sb.append("title: " + title + "\n");
        if (__tag__desc && desc != null)
            sb.append("desc: " + desc + "\n");
        if (__tag__coupon_type_id)
            sb.append("coupon_type_id: " + coupon_type_id + "\n");
        if (__tag__is_applied && is_applied != null)
            sb.append("is_applied: " + is_applied + "\n");
        String ret = sb.toString().trim();
        return ret;
    }

}
