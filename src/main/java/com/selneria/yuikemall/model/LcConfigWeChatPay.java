/*
 * Carries five payment credential strings (app_secert, partner_id, app_key, app_id, partner_key)
 * and converts them to and from JSON. Each string is paired with a __tag__ flag, which setters and
 * successful loadjson reads raise. update copies only the fields flagged in another instance.
 * tojson and toString emit only flagged fields, and initclear resets the strings to STRING_DEFAULT
 * with all flags false.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付配置
 */
public class LcConfigWeChatPay extends YuikelibModel {
    private static final long serialVersionUID = -2427462288613157809L;

    private String app_secert;
    /**
     * Tracks whether app_secert was given a value by a setter, loadjson or update; a value that
     * happens to equal STRING_DEFAULT still counts as present once flagged.
     */
    private boolean __tag__app_secert = false;
    private String partner_id;
    private boolean __tag__partner_id = false;
    private String app_key;
    private boolean __tag__app_key = false;
    private String app_id;
    private boolean __tag__app_id = false;
    private String partner_key;
    private boolean __tag__partner_key = false;

    @Override
    public void initclear() {
        app_secert = STRING_DEFAULT;
        __tag__app_secert = false;
        partner_id = STRING_DEFAULT;
        __tag__partner_id = false;
        app_key = STRING_DEFAULT;
        __tag__app_key = false;
        app_id = STRING_DEFAULT;
        __tag__app_id = false;
        partner_key = STRING_DEFAULT;
        __tag__partner_key = false;
    }

    @Override
    public LcConfigWeChatPay nullclear() {
        return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

// Keys are written independently, and a field whose flag is false is left out entirely even though
// it holds STRING_DEFAULT.
try { if (__tag__app_secert) json.put("app_secert", app_secert); } catch (JSONException e1) { }
try { if (__tag__partner_id) json.put("partner_id", partner_id); } catch (JSONException e1) { }
try { if (__tag__app_key) json.put("app_key", app_key); } catch (JSONException e1) { }
try { if (__tag__app_id) json.put("app_id", app_id); } catch (JSONException e1) { }
try { if (__tag__partner_key) json.put("partner_key", partner_key); } catch (JSONException e1) { }

        return json;
    }

    @Override
    public LcConfigWeChatPay update(YuikelibModel _other) {
        // Null or self input leaves this instance unchanged; an argument of another model class
        // fails the cast with ClassCastException.
        if (_other == null || this == _other) {
            return this;
        }
        LcConfigWeChatPay other = (LcConfigWeChatPay) _other;

// Only flagged fields travel: if other has just partner_id flagged, partner_id and its flag change
// here and the other four fields stay as they were.
if (other.__tag__app_secert) { app_secert = other.app_secert; __tag__app_secert = true; }
if (other.__tag__partner_id) { partner_id = other.partner_id; __tag__partner_id = true; }
if (other.__tag__app_key) { app_key = other.app_key; __tag__app_key = true; }
if (other.__tag__app_id) { app_id = other.app_id; __tag__app_id = true; }
if (other.__tag__partner_key) { partner_key = other.partner_key; __tag__partner_key = true; }
        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck) {
            super.keysCheck(json);
        }
// Each key is read in its own try. A missing or non-string value raises JSONException, which is
// ignored, so the remaining keys still load and this field keeps its prior value and flag.
try { app_secert = json.getString("app_secert"); __tag__app_secert = true; } catch (JSONException e1) { }
try { partner_id = json.getString("partner_id"); __tag__partner_id = true; } catch (JSONException e1) { }
try { app_key = json.getString("app_key"); __tag__app_key = true; } catch (JSONException e1) { }
try { app_id = json.getString("app_id"); __tag__app_id = true; } catch (JSONException e1) { }
try { partner_key = json.getString("partner_key"); __tag__partner_key = true; } catch (JSONException e1) { }
    }

    public String getApp_secert() {
        return app_secert;
    }

    public void setApp_secert(String app_secert) {
        // Passing null still raises the flag; tojson then hands null to put, while toString skips
        // the field.
        this.app_secert = app_secert;
        this.__tag__app_secert = true;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
        this.__tag__partner_id = true;
    }

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
        this.__tag__app_key = true;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
        this.__tag__app_id = true;
    }

    public String getPartner_key() {
        return partner_key;
    }

    public void setPartner_key(String partner_key) {
        this.partner_key = partner_key;
        this.__tag__partner_key = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcConfigWeChatPay ===\n");
// A field appears only when it is both flagged and non-null; the trim below removes the trailing
// newline.
if (__tag__app_secert && app_secert != null) sb.append("app_secert: " + app_secert + "\n");
if (__tag__partner_id && partner_id != null) sb.append("partner_id: " + partner_id + "\n");
if (__tag__app_key && app_key != null) sb.append("app_key: " + app_key + "\n");
if (__tag__app_id && app_id != null) sb.append("app_id: " + app_id + "\n");
if (__tag__partner_key && partner_key != null) sb.append("partner_key: " + partner_key + "\n");
        return sb.toString().trim();
    }

}
