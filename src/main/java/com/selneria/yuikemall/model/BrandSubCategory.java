/*
 * Holds a subcategory record: several numeric ids and a sort order, plus title, type and query
 * strings, mapped to and from a flat org.json object. Every field has a __tag__ flag that marks it
 * as supplied. loadjson and the setters raise the flags, initclear lowers them all, and tojson,
 * toString and update consider only flagged fields. Because the long fields default to 0, the flag
 * is the only way to tell a field that was never supplied from one supplied as 0.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandSubCategory extends SelneriaModel {

    private static final long serialVersionUID = -6489942771205024812L;


    private long taobao_cid;
    private String taobao_title;
    private long brand_id;
    private long taobao_parent_cid;
    private long taobao_sort_order;
    private String taobao_type;
    private String query_string;


    /**
     * There are seven flags, one per data field; adding a field means adding a flag and handling
     * it in initclear, tojson, update, loadjson and toString alike.
     */
    private boolean __tag__taobao_cid = false;
    private boolean __tag__taobao_title = false;
    private boolean __tag__brand_id = false;
    private boolean __tag__taobao_parent_cid = false;
    private boolean __tag__taobao_sort_order = false;
    private boolean __tag__taobao_type = false;
    private boolean __tag__query_string = false;


    @Override
    public void initclear() {
        // Values and flags are reset in pairs; resetting only the value would leave tojson still
        // emitting the old key.
        taobao_cid = 0L;
        __tag__taobao_cid = false;

        taobao_title = STRING_DEFAULT;
        __tag__taobao_title = false;

        brand_id = 0L;
        __tag__brand_id = false;

        taobao_parent_cid = 0L;
        __tag__taobao_parent_cid = false;

        taobao_sort_order = 0L;
        __tag__taobao_sort_order = false;

        taobao_type = STRING_DEFAULT;
        __tag__taobao_type = false;

        query_string = STRING_DEFAULT;
        __tag__query_string = false;

    }


    @Override
    public BrandSubCategory nullclear() {
        // Returns this instance unchanged, so it can be chained.
        return this;
    }


    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

        // Each put has its own try, so one failed key does not block the rest; a key whose flag is
        // false is simply absent from the output.
        try {
            if (__tag__taobao_cid) {
                json.put("taobao_cid", taobao_cid);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__taobao_title) {
                json.put("taobao_title", taobao_title);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__brand_id) {
                // brand_id is written as a long, the same type that loadjson reads back with
                // getLong.
                json.put("brand_id", brand_id);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__taobao_parent_cid) {
                json.put("taobao_parent_cid", taobao_parent_cid);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__taobao_sort_order) {
                json.put("taobao_sort_order", taobao_sort_order);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__taobao_type) {
                json.put("taobao_type", taobao_type);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__query_string) {
                json.put("query_string", query_string);
            }
        } catch (JSONException e) {
        }

        return json;
    }


    @Override
    public BrandSubCategory update(YuikelibModel _other) {

        // Null and the instance itself are skipped; otherwise _other must be a BrandSubCategory,
        // or the cast throws ClassCastException.
        if (_other != null && (this == _other) == false) {

            BrandSubCategory other = (BrandSubCategory) _other;

            // Merge rule: a flagged field in other overwrites the field here and flags it here
            // too, while unflagged fields in other leave this one untouched. For example, if other
            // has only taobao_title flagged, just the title changes.
            if (other.__tag__taobao_cid) {
                this.taobao_cid = other.taobao_cid;
                __tag__taobao_cid = true;
            }

            if (other.__tag__taobao_title) {
                this.taobao_title = other.taobao_title;
                __tag__taobao_title = true;
            }

            if (other.__tag__brand_id) {
                this.brand_id = other.brand_id;
                __tag__brand_id = true;
            }

            if (other.__tag__taobao_parent_cid) {
                this.taobao_parent_cid = other.taobao_parent_cid;
                __tag__taobao_parent_cid = true;
            }

            if (other.__tag__taobao_sort_order) {
                this.taobao_sort_order = other.taobao_sort_order;
                __tag__taobao_sort_order = true;
            }

            if (other.__tag__taobao_type) {
                this.taobao_type = other.taobao_type;
                __tag__taobao_type = true;
            }

            if (other.__tag__query_string) {
                this.query_string = other.query_string;
                __tag__query_string = true;
            }

        }
        return this;
    }


    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        // The key check happens before any field is read, and only when jsonCheck is true.
        if (jsonCheck == true) {
            super.keysCheck(json);
        }
        try {
            // A missing key, or a value getLong cannot convert, throws JSONException; it is
            // swallowed, so that field keeps its earlier value and flag while the other keys still
            // load.
            this.taobao_cid = json.getLong("taobao_cid");
            __tag__taobao_cid = true;

        } catch (JSONException e) {
        }

        try {
            this.taobao_title = json.getString("taobao_title");
            __tag__taobao_title = true;

        } catch (JSONException e) {
        }

        try {
            this.brand_id = json.getLong("brand_id");
            __tag__brand_id = true;

        } catch (JSONException e) {
        }

        try {
            this.taobao_parent_cid = json.getLong("taobao_parent_cid");
            __tag__taobao_parent_cid = true;

        } catch (JSONException e) {
        }

        try {
            // The sort order is kept as the long it was received as; nothing here sorts by it or
            // checks it.
            this.taobao_sort_order = json.getLong("taobao_sort_order");
            __tag__taobao_sort_order = true;

        } catch (JSONException e) {
        }

        try {
            this.taobao_type = json.getString("taobao_type");
            __tag__taobao_type = true;

        } catch (JSONException e) {
        }

        try {
            // query_string is stored exactly as getString returns it, with no decoding or
            // checking.
            this.query_string = json.getString("query_string");
            __tag__query_string = true;

        } catch (JSONException e) {
        }

    }


    public long getTaobao_cid() {
        return this.taobao_cid;
    }


    public void setTaobao_cid(long taobao_cid) {
        this.taobao_cid = taobao_cid;
        __tag__taobao_cid = true;
    }


    public String getTaobao_title() {
        return this.taobao_title;
    }


    public void setTaobao_title(String taobao_title) {
        this.taobao_title = taobao_title;
        __tag__taobao_title = true;
    }


    public long getBrand_id() {
        return this.brand_id;
    }


    public void setBrand_id(long brand_id) {
        this.brand_id = brand_id;
        __tag__brand_id = true;
    }


    public long getTaobao_parent_cid() {
        return this.taobao_parent_cid;
    }


    public void setTaobao_parent_cid(long taobao_parent_cid) {
        this.taobao_parent_cid = taobao_parent_cid;
        __tag__taobao_parent_cid = true;
    }


    public long getTaobao_sort_order() {
        return this.taobao_sort_order;
    }


    public void setTaobao_sort_order(long taobao_sort_order) {
        this.taobao_sort_order = taobao_sort_order;
        __tag__taobao_sort_order = true;
    }


    public String getTaobao_type() {
        return this.taobao_type;
    }


    public void setTaobao_type(String taobao_type) {
        this.taobao_type = taobao_type;
        __tag__taobao_type = true;
    }


    public String getQuery_string() {
        return this.query_string;
    }


    public void setQuery_string(String query_string) {
        this.query_string = query_string;
        __tag__query_string = true;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class BrandSubCategory ===\n");

        // Primitive fields print whenever they are flagged, including 0, while string fields must
        // also be non-null.
        if (__tag__taobao_cid) {
            sb.append("taobao_cid: " + this.taobao_cid + "\n");
        }

        if (__tag__taobao_title) {
            if (this.taobao_title != null) {
                sb.append("taobao_title: " + this.taobao_title + "\n");
            }
        }

        if (__tag__brand_id) {
            sb.append("brand_id: " + this.brand_id + "\n");
        }

        if (__tag__taobao_parent_cid) {
            sb.append("taobao_parent_cid: " + this.taobao_parent_cid + "\n");
        }

        if (__tag__taobao_sort_order) {
            sb.append("taobao_sort_order: " + this.taobao_sort_order + "\n");
        }

        if (__tag__taobao_type) {
            if (this.taobao_type != null) {
                sb.append("taobao_type: " + this.taobao_type + "\n");
            }
        }

        if (__tag__query_string) {
            if (this.query_string != null) {
                sb.append("query_string: " + this.query_string + "\n");
            }
        }

        // trim drops the trailing newline of the last line; when no field is flagged, only the
        // header line remains.
        return sb.toString().trim();
    }

}
