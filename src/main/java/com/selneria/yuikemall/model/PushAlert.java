/*
 * a title and message pair read from and written to the "title" and "message" keys; fillFromJson
 * overwrites only the keys that are present, and toString prints only fields that differ from the
 * string default
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PushAlert extends JsonModel {

    private static final long serialVersionUID = 5778944022697709696L;

    private String title;
    private String message;

    @Override
    public void initFields() {
        title = defaultString;
        message = defaultString;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try { obj.put("title", title); } catch (JSONException e) { }
        try { obj.put("message", message); } catch (JSONException e) { }
        return obj;
    }

    @Override
    public void fillFromJson(JSONObject obj, boolean final_model) {

        if (final_model)
            super.checkModel(obj);

        // the two keys are read separately, so a missing one leaves that field as it was without
        // blocking the other
        try { title = obj.getString("title"); } catch (JSONException e) { }
        try { message = obj.getString("message"); } catch (JSONException e) { }
    }

    public String getTitle() { return title; }

    public String getMessage() { return message; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcPushAlert ===\n");

        if (title != defaultString)
            sb.append("title: " + title + "\n");

        if (message != defaultString)
            sb.append("message: " + message + "\n");

        // with both fields at their default only the header remains, since trim removes its
        // newline
        return sb.toString().trim();
    }

}
