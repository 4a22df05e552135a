/*
 * Holds a push alert's title and message strings, each paired with a __tag__ flag that marks it as
 * set. Setters, loadjson and update raise the flags. tojson, update and toString read them, so
 * only set fields are serialized, merged or printed, and initclear resets both.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送提醒：标题与消息内容
 */
public class LcPushAlert extends SelneriaModel {
    private static final long serialVersionUID = 5778944022697709696L;

    private String title;
    private boolean __tag__title = false;
    private String message;
    private boolean __tag__message = false;

    @Override
    public void initclear() {
        title = STRING_DEFAULT; 
        __tag__title = false;
        message = STRING_DEFAULT; 
        __tag__message = false;
    }

    @Override
    public LcPushAlert nullclear() {
        return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();
        // Example: with only the title set, tojson yields an object with the single key "title",
        // and message is left out even though it holds STRING_DEFAULT.
        try { if (__tag__title) json.put("title", title); } catch (JSONException e1) { }
        try { if (__tag__message) json.put("message", message); } catch (JSONException e1) { }
        return json;
    }

    @Override
    public LcPushAlert update(YuikelibModel _other) {
        // Null or self is a no-op; another model class fails the cast below.
        if (_other == null || this == _other) {
            return this;
        }
        LcPushAlert other = (LcPushAlert) _other;
        // An unflagged field in other never overwrites or unflags the one here.
        if (other.__tag__title) { title = other.title; __tag__title = true; }
        if (other.__tag__message) { message = other.message; __tag__message = true; }
        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck) {
            super.keysCheck(json);
        }
        // A missing or non-string key is skipped silently and leaves that field and flag as
        // before, so an alert carrying only a message still loads.
        try { title = json.getString("title"); __tag__title = true; } catch (JSONException e1) { }
        try { message = json.getString("message"); __tag__message = true; } catch (JSONException e1) { }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        this.__tag__title = true;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        this.__tag__message = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcPushAlert ===\n");
        // Each line appears only for a flagged, non-null field, and trim removes the final
        // newline.
        if (__tag__title && title != null) sb.append("title: " + title + "\n");
        if (__tag__message && message != null) sb.append("message: " + message + "\n");
        return sb.toString().trim();
    }

}
