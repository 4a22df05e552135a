/*
 * Holds an icon URL and two nested parts, a left part of type ModeboxPrtHB and a right part of
 * type ModeboxPrtCR, and pairs each field with a flag recording whether it has been set. Setters,
 * loadjson and update raise the flags, and initclear lowers them. tojson, toString and the source
 * side of update read the flags, so only fields that were set are written out, printed or merged.
 * Nested parts are read through the inherited loadJsonObject helper and written through their own
 * tojson.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeboxContent6 extends SelneriaModel {

    private static final long serialVersionUID = -3066953448890836368L;
    private String icon_url;
    /**
     * Each __tag__ flag marks its field as set. Only initclear lowers it again, and the flag alone
     * decides whether the field is serialized or merged.
     */
    private boolean __tag__icon_url = false;
    private ModeboxPrtHB tqg_left_part;
    private boolean __tag__tqg_left_part = false;
    private ModeboxPrtCR tqg_right_part;
    private boolean __tag__tqg_right_part = false;

    @Override
    public void initclear() {
        this.icon_url = STRING_DEFAULT;
        this.__tag__icon_url = false;
        this.tqg_left_part = null;
        this.__tag__tqg_left_part = false;
        this.tqg_right_part = null;
        this.__tag__tqg_right_part = false;
    }

    @Override
    public ModeboxContent6 nullclear() {
        if (this.tqg_left_part == null) {
            this.tqg_left_part = new ModeboxPrtHB();
            this.tqg_left_part.nullclear();
        } else {
            this.tqg_left_part.nullclear();
        }
        if (this.tqg_right_part == null) {
            this.tqg_right_part = new ModeboxPrtCR();
            this.tqg_right_part.nullclear();
        } else {
            this.tqg_right_part.nullclear();
        }
        return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();
        try {
            if (this.__tag__icon_url) {
                json.put("icon_url", this.icon_url);
            }
        } catch (JSONException e) {
        }
        try {
            // The null check is needed as well as the flag, because setTqg_left_part(null) or a
            // merged null raises the flag while leaving the reference null.
            if (this.__tag__tqg_left_part && this.tqg_left_part != null) {
                json.put("tqg_left_part", this.tqg_left_part.tojson());
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__tqg_right_part && this.tqg_right_part != null) {
                json.put("tqg_right_part", this.tqg_right_part.tojson());
            }
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public ModeboxContent6 update(YuikelibModel _other) {
        // A null argument or a self-merge changes nothing. Any other argument must be a
        // ModeboxContent6, or the cast below throws ClassCastException.
        if (_other == null || this == _other) {
            return this;
        }
        ModeboxContent6 other = (ModeboxContent6) _other;
        if (other.__tag__icon_url) {
            this.icon_url = other.icon_url;
            this.__tag__icon_url = true;
        }
        if (other.__tag__tqg_left_part) {
            // The nested part is shared by reference, so later edits through either object show in
            // both.
            this.tqg_left_part = other.tqg_left_part;
            this.__tag__tqg_left_part = true;
        }
        if (other.__tag__tqg_right_part) {
            this.tqg_right_part = other.tqg_right_part;
            this.__tag__tqg_right_part = true;
        }
        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck) {
            super.keysCheck(json);
        }
        try {
            // Each key is read in its own try block. When a key is missing or has the wrong type,
            // the JSONException is swallowed, the field keeps its previous value and its flag, and
            // the remaining keys still load.
            this.icon_url = json.getString("icon_url");
            this.__tag__icon_url = true;
        } catch (JSONException e) {
        }
        try {
            // The inherited helper gets both the caller's jsonCheck and this instance's
            // isCheckJson() setting.
            this.tqg_left_part = SelneriaModel.loadJsonObject(json.getJSONObject("tqg_left_part"), ModeboxPrtHB.class, jsonCheck, isCheckJson());
            this.__tag__tqg_left_part = true;
        } catch (JSONException e) {
        }
        try {
            this.tqg_right_part = SelneriaModel.loadJsonObject(json.getJSONObject("tqg_right_part"), ModeboxPrtCR.class, jsonCheck, isCheckJson());
            this.__tag__tqg_right_part = true;
        } catch (JSONException e) {
        }
    }

    public String getIcon_url() {
        return this.icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
        this.__tag__icon_url = true;
    }
    public ModeboxPrtHB getTqg_left_part() {
        return this.tqg_left_part;
    }

    public void setTqg_left_part(ModeboxPrtHB tqg_left_part) {
        this.tqg_left_part = tqg_left_part;
        this.__tag__tqg_left_part = true;
    }
    public ModeboxPrtCR getTqg_right_part() {
        return this.tqg_right_part;
    }

    public void setTqg_right_part(ModeboxPrtCR tqg_right_part) {
        this.tqg_right_part = tqg_right_part;
        this.__tag__tqg_right_part = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class ModeboxContent6 ===\n");
        if (this.__tag__icon_url && this.icon_url != null) {
            sb.append("icon_url: ").append(this.icon_url).append("\n");
        }
        if (this.tqg_left_part != null && this.__tag__tqg_left_part) {
            sb.append("--- the class ModeboxPrtHB begin ---\n");
            sb.append(this.tqg_left_part.toString()).append("\n");
            sb.append("--- the class ModeboxPrtHB end -----\n");
        }
        if (this.tqg_right_part != null && this.__tag__tqg_right_part) {
            sb.append("--- the class ModeboxPrtCR begin ---\n");
            sb.append(this.tqg_right_part.toString()).append("\n");
            sb.append("--- the class ModeboxPrtCR end -----\n");
        }
        // trim removes the final newline, so with nothing set the result is just the header line.
        return sb.toString().trim();
    }

}
