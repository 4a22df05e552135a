/*
 * Holds a brand group (name, picture URL, expand flag and a list of Brand items) that round-trips
 * through org.json. Each field has a paired __tag__ flag that records whether the value was
 * actually supplied, by loadjson, a setter or update. tojson, toString and update act only on
 * tagged fields, so a field that was never supplied is left out rather than sent as a default.
 * initclear resets every value and flag, and update merges another instance into this one field by
 * field.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandGroup extends SelneriaModel {

    private static final long serialVersionUID = 3299489960507913410L;


    private String group_name;
    private String group_pic_url;
    private Boolean group_is_expand;
    private ArrayList<Brand> items;


    /**
     * Set to true by the setter, by loadjson when the key parses, or by update when the other
     * instance had it tagged; only initclear sets it back to false.
     */
    private boolean __tag__group_name = false;
    private boolean __tag__group_pic_url = false;
    private boolean __tag__group_is_expand = false;
    private boolean __tag__items = false;


    @Override
    public void initclear() {
        group_name = STRING_DEFAULT;
        __tag__group_name = false;

        group_pic_url = STRING_DEFAULT;
        __tag__group_pic_url = false;

        group_is_expand = BOOLEAN_DEFAULT;
        __tag__group_is_expand = false;

        // The list is reset to null rather than emptied, so getItems returns null until a list is
        // loaded or set.
        items = null;
        __tag__items = false;

    }


    @Override
    public BrandGroup nullclear() {
        // Returns this instance unchanged, so callers can chain it.
        return this;
    }


    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

        // Each key sits in its own try block, so a failure on one key does not stop the remaining
        // keys from being written.
        try {
            if (__tag__group_name) {
                json.put("group_name", group_name);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__group_pic_url) {
                json.put("group_pic_url", group_pic_url);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__group_is_expand) {
                json.put("group_is_expand", group_is_expand);
            }
        } catch (JSONException e) {
        }

        try {
            if (__tag__items) {
                // The list goes through the inherited tojson overload for lists; a tagged list is
                // handed over even when it is null.
                json.put("items", tojson(items));
            }
        } catch (JSONException e) {
        }

        return json;
    }


    @Override
    public BrandGroup update(YuikelibModel _other) {

        // Null and the instance itself are skipped; otherwise the cast below requires _other to be
        // a BrandGroup and throws ClassCastException for any other model type. Untagged fields of
        // other never overwrite values here.
        if (_other != null && (this == _other) == false) {

            BrandGroup other = (BrandGroup) _other;

            if (other.__tag__group_name) {
                this.group_name = other.group_name;
                __tag__group_name = true;
            }

            if (other.__tag__group_pic_url) {
                this.group_pic_url = other.group_pic_url;
                __tag__group_pic_url = true;
            }

            if (other.__tag__group_is_expand) {
                this.group_is_expand = other.group_is_expand;
                __tag__group_is_expand = true;
            }

            if (other.__tag__items) {
                // The list reference is shared with other, not copied, so later changes to that
                // list show up in both instances.
                this.items = other.items;
                __tag__items = true;
            }

        }
        return this;
    }


    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        // The key check runs only on request and before any field is read.
        if (jsonCheck == true) {
            super.keysCheck(json);
        }
        // A missing key or a value of the wrong type throws JSONException, which is swallowed and
        // leaves that field and its tag as they were, so loading a partial object keeps earlier
        // values.
        try {
            this.group_name = json.getString("group_name");
            __tag__group_name = true;

        } catch (JSONException e) {
        }

        try {
            this.group_pic_url = json.getString("group_pic_url");
            __tag__group_pic_url = true;

        } catch (JSONException e) {
        }

        try {
            this.group_is_expand = json.getBoolean("group_is_expand");
            __tag__group_is_expand = true;

        } catch (JSONException e) {
            // fall back to a numeric flag, then to a textual one
            try {
                // Any integer above zero counts as true: 1 or 5 gives true, while 0 or -3 gives
                // false.
                this.group_is_expand = json.getInt("group_is_expand") <= 0 ? false : true;
                __tag__group_is_expand = true;
            } catch (JSONException e1) {
                try {
                    // Last resort: the value is turned into a string with "" + and passed to
                    // BaseModel.boolValue; if the key is absent, json.get throws and the flag
                    // stays untagged.
                    this.group_is_expand = BaseModel.boolValue("" + json.get("group_is_expand"));
                    __tag__group_is_expand = true;
                } catch (JSONException e2) {
                }

            }
        }

        try {
            // Both the caller's jsonCheck and the inherited isCheckJson value are passed on to
            // loadJsonArray, which builds the Brand elements.
            this.items = SelneriaModel.loadJsonArray(json.getJSONArray("items"), Brand.class, jsonCheck, super.isCheckJson());
            __tag__items = true;
        } catch (JSONException e) {
        }

    }


    public String getGroup_name() {
        return this.group_name;
    }


    public void setGroup_name(String group_name) {
        this.group_name = group_name;
        __tag__group_name = true;
    }


    public String getGroup_pic_url() {
        return this.group_pic_url;
    }


    public void setGroup_pic_url(String group_pic_url) {
        this.group_pic_url = group_pic_url;
        __tag__group_pic_url = true;
    }


    public Boolean getGroup_is_expand() {
        // Returns false instead of null, so callers can unbox the result directly, even though
        // toString prints nothing for a null flag.
        return this.group_is_expand == null ? false : this.group_is_expand;
    }


    public void setGroup_is_expand(Boolean group_is_expand) {
        this.group_is_expand = group_is_expand;
        __tag__group_is_expand = true;
    }


    public ArrayList<Brand> getItems() {
        return this.items;
    }


    public void setItems(ArrayList<Brand> items) {
        this.items = items;
        __tag__items = true;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class BrandGroup ===\n");

        // Only fields that are both tagged and non-null are printed, so a field explicitly set to
        // null produces no line.
        if (__tag__group_name) {
            if (this.group_name != null) {
                sb.append("group_name: " + this.group_name + "\n");
            }
        }

        if (__tag__group_pic_url) {
            if (this.group_pic_url != null) {
                sb.append("group_pic_url: " + this.group_pic_url + "\n");
            }
        }

        if (__tag__group_is_expand) {
            if (this.group_is_expand != null) {
                sb.append("group_is_expand: " + this.group_is_expand + "\n");
            }
        }

        if (__tag__items) {
            if (this.items != null) {
                // Only the list size and the first Brand are printed, which keeps the text short
                // for long lists; the final trim drops the last newline.
                sb.append("items<class Brand> size: " + this.items.size() + "\n");
                if (this.items.size() > 0) {
                    sb.append("--- the first Brand begin ---\n");
                    sb.append(this.items.get(0).toString() + "\n");
                    sb.append("--- the first Brand end -----\n");
                }
            }
        }

        return sb.toString().trim();
    }

}
